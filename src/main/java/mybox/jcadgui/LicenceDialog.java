/*
 * Shows the Eclipse Public License in a dialog with a pair of yes/no radio buttons and a Continue
 * button, and remembers the answer across runs in a license.properties file in the working
 * directory. The constructor reads that file through isLicenseAccepted, and a stored YES locks
 * both buttons on "yes". The choice travels through the JVM-wide system property license.agreed:
 * each radio handler sets it, and Continue copies it into the properties file and then disposes
 * the dialog. Any code in the same JVM can read that property, or call the public static
 * isLicenseAccepted, to learn the answer.
 */
package mybox.jcadgui;

import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

public class LicenceDialog extends JDialog {

	/** Creates new form LicenceDialog */
	public LicenceDialog(java.awt.Frame parent, boolean modal) {
		// With modal true, setVisible blocks the caller until the dialog is disposed.
		super(parent, modal);
		// Must run before the check below, because that branch touches the radio buttons, which
		// are null until initComponents creates them.
		initComponents();

		// Once a YES is on file, both buttons are disabled so the user cannot withdraw it, and
		// notAgreeButton, preselected by initComponents, is cleared so only "yes" shows.
		if (isLicenseAccepted()) {
			// Continue writes this property back to the file, so setting it here keeps a stored
			// YES as YES when the user just presses Continue again.
			System.setProperty("license.agreed", "YES");
			yesAgreeButton.setSelected(true);
			yesAgreeButton.setEnabled(false);
			notAgreeButton.setSelected(false);
			notAgreeButton.setEnabled(false);
		} else {
			// Anything but a stored YES, including a missing or unreadable file, starts at NO,
			// which matches the preselected notAgreeButton.
			System.setProperty("license.agreed", "NO");
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		jButton1 = new javax.swing.JButton();
		jScrollPane1 = new javax.swing.JScrollPane();
		jTextArea1 = new javax.swing.JTextArea();
		yesAgreeButton = new javax.swing.JRadioButton();
		notAgreeButton = new javax.swing.JRadioButton();
		jLabel1 = new javax.swing.JLabel();

		// Closing the window disposes it without running the Continue handler, so nothing is
		// written to the file; only the system property keeps the last radio choice.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

		jButton1.setText("Continue");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				jButton1ActionPerformed(evt);
			}
		});

		// The text area is not set to wrap, so lines wider than the 725-pixel pane are cut off
		// rather than scrolled to.
		jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		jScrollPane1.setCursor(new java.awt.Cursor(java.awt.Cursor.SW_RESIZE_CURSOR));

		// These only set the text area's own preferred size; the visible area is fixed by the 725
		// by 247 pane in the layout below.
		jTextArea1.setColumns(20);
		jTextArea1.setRows(5);
		jTextArea1.setText("Eclipse Public License -v 1.0 (http://www.opensource.org/licenses/eclipse-1.0.txt)\n\n"
				+ "THE ACCOMPANYING PROGRAM IS PROVIDED UNDER THE TERMS OF THIS \n"
				+ "ECLIPSE PUBLIC LICENSE (\"AGREEMENT\"). ANY USE, REPRODUCTION \n"
				+ "OR DISTRIBUTION OF THE PROGRAM CONSTITUTES RECIPIENT'S ACCEPTANCE \n"
				+ "OF THIS AGREEMENT.\n\n" + "1. DEFINITIONS\n\n" + "\"Contribution\" means:\n\n"
				+ "a) in the case of the initial Contributor, the initial code and documentation \n"
				+ "distributed under this Agreement, and\n\n" + "b) in the case of each subsequent Contributor:\n\n"
				+ "i) changes to the Program, and\n\n" + "ii) additions to the Program;\n\n"
				+ "where such changes and/or additions to the Program originate from and \n"
				+ "are distributed by that particular Contributor. A Contribution 'originates' from \n"
				+ "a Contributor if it was added to the Program by such Contributor itself or \n"
				+ "anyone acting on such Contributor's behalf. Contributions do not include \n"
				+ "additions to the Program which: (i) are separate modules of software distributed \n"
				+ "in conjunction with the Program under their own license agreement, and (ii) are \n"
				+ "not derivative works of the Program.\n\n"
				+ "\"Contributor\" means any person or entity that distributes the Program.\n\n"
				+ "\"Licensed Patents \" mean patent claims licensable by a Contributor which \n"
				+ "are necessarily infringed by the use or sale of its Contribution alone or when \n"
				+ "combined with the Program.\n\n" + "\"Program\" means the Contributions distributed in accordance with this Agreement.\n\n"
				+ "\"Recipient\" means anyone who receives the Program under this Agreement, including all Contributors.\n\n"
				+ "2. GRANT OF RIGHTS\n\n"
				+ "a) Subject to the terms of this Agreement, each Contributor hereby grants \n"
				+ "Recipient a non-exclusive, worldwide, royalty-free copyright license to reproduce, \n"
				+ "prepare derivative works of, publicly display, publicly perform, distribute and \n"
				+ "sublicense the Contribution of such Contributor, if any, and such derivative works, \n"
				+ "in source code and object code form.\n\n"
				+ "b) Subject to the terms of this Agreement, each Contributor hereby grants Recipient \n"
				+ "a non-exclusive, worldwide, royalty-free patent license under Licensed Patents to make, \n"
				+ "use, sell, offer to sell, import and otherwise transfer the Contribution of such Contributor, \n"
				+ "if any, in source code and object code form. This patent license shall apply to the combination \n"
				+ "of the Contribution and the Program if, at the time the Contribution is added by the Contributor, \n"
				+ "such addition of the Contribution causes such combination to be covered by the Licensed \n"
				+ "Patents. The patent license shall not apply to any other combinations which include the Contribution. \n"
				+ "No hardware per se is licensed hereunder.\n\n"
				+ "c) Recipient understands that although each Contributor grants the licenses to its \n"
				+ "Contributions set forth herein, no assurances are provided by any Contributor that the \n"
				+ "Program does not infringe the patent or other intellectual property rights of any other \n"
				+ "entity. Each Contributor disclaims any liability to Recipient for claims brought by any \n"
				+ "other entity based on infringement of intellectual property rights or otherwise. \n"
				+ "As a condition to exercising the rights and licenses granted hereunder, each Recipient \n"
				+ "hereby assumes sole responsibility to secure any other intellectual property rights needed, \n"
				+ "if any. For example, if a third party patent license is required to allow Recipient to distribute \n"
				+ "the Program, it is Recipient's responsibility to acquire that license before distributing the Program.\n\n"
				+ "d) Each Contributor represents that to its knowledge it has sufficient copyright rights in its \n"
				+ "Contribution, if any, to grant the copyright license set forth in this Agreement.\n\n"
				+ "3. REQUIREMENTS\n\n" + "A Contributor may choose to distribute the Program in object code form under its own \n"
				+ "license agreement, provided that:\n\n" + "a) it complies with the terms and conditions of this Agreement; and\n\n"
				+ "b) its license agreement:\n\n"
				+ "i) effectively disclaims on behalf of all Contributors all warranties and conditions, express \n"
				+ "and implied, including warranties or conditions of title and non-infringement, and implied \n"
				+ "warranties or conditions of merchantability and fitness for a particular purpose;\n\n"
				+ "ii) effectively excludes on behalf of all Contributors all liability for damages, including direct, \n"
				+ "indirect, special, incidental and consequential damages, such as lost profits;\n\n"
				+ "iii) states that any provisions which differ from this Agreement are offered by that \n"
				+ "Contributor alone and not by any other party; and\n\n"
				+ "iv) states that source code for the Program is available from such Contributor, and \n"
				+ "informs licensees how to obtain it in a reasonable manner on or through a medium \n"
				+ "customarily used for software exchange.\n\n" + "When the Program is made available in source code form:\n\n"
				+ "a) it must be made available under this Agreement; and\n\n"
				+ "b) a copy of this Agreement must be included with each copy of the Program.\n\n"
				+ "Contributors may not remove or alter any copyright notices contained within the Program.\n\n"
				+ "Each Contributor must identify itself as the originator of its Contribution, if any, in a \n"
				+ "manner that reasonably allows subsequent Recipients to identify the originator of the Contribution.\n\n"
				+ "4. COMMERCIAL DISTRIBUTION\n\n"
				+ "Commercial distributors of software may accept certain responsibilities with respect \n"
				+ "to end users, business partners and the like. While this license is intended to facilitate \n"
				+ "the commercial use of the Program, the Contributor who includes the Program in a commercial \n"
				+ "product offering should do so in a manner which does not create potential liability for other \n"
				+ "Contributors. Therefore, if a Contributor includes the Program in a commercial product offering, \n"
				+ "such Contributor (\"Commercial Contributor\") hereby agrees to defend and indemnify every \n"
				+ "other Contributor (\"Indemnified Contributor\") against any losses, damages and \n"
				+ "costs (collectively \"Losses\") arising from claims, lawsuits and other legal actions brought by a \n"
				+ "third party against the Indemnified Contributor to the extent caused by the acts or omissions \n"
				+ "of such Commercial Contributor in connection with its distribution of the Program in a commercial \n"
				+ "product offering. The obligations in this section do not apply to any claims or Losses relating to \n"
				+ "any actual or alleged intellectual property infringement. In order to qualify, an Indemnified \n"
				+ "Contributor must: a) promptly notify the Commercial Contributor in writing of such claim, and b) \n"
				+ "allow the Commercial Contributor to control, and cooperate with the Commercial Contributor in, \n"
				+ "the defense and any related settlement negotiations. The Indemnified Contributor may participate \n"
				+ "in any such claim at its own expense.\n\n"
				+ "For example, a Contributor might include the Program in a commercial product offering, Product X. \n"
				+ "That Contributor is then a Commercial Contributor. If that Commercial Contributor then makes \n"
				+ "performance claims, or offers warranties related to Product X, those performance claims and \n"
				+ "warranties are such Commercial Contributor's responsibility alone. Under this section, the \n"
				+ "Commercial Contributor would have to defend claims against the other Contributors related to \n"
				+ "those performance claims and warranties, and if a court requires any other Contributor to pay \n"
				+ "any damages as a result, the Commercial Contributor must pay those damages.\n\n"
				+ "5. NO WARRANTY\n\n"
				+ "EXCEPT AS EXPRESSLY SET FORTH IN THIS AGREEMENT, THE PROGRAM IS PROVIDED ON \n"
				+ "AN \"AS IS\" BASIS, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, EITHER EXPRESS \n"
				+ "OR IMPLIED INCLUDING, WITHOUT LIMITATION, ANY WARRANTIES OR CONDITIONS OF TITLE, \n"
				+ "NON-INFRINGEMENT, MERCHANTABILITY OR FITNESS FOR A PARTICULAR PURPOSE. \n"
				+ "Each Recipient is solely responsible for determining the appropriateness of using and distributing \n"
				+ "the Program and assumes all risks associated with its exercise of rights under this Agreement , \n"
				+ "including but not limited to the risks and costs of program errors, compliance with applicable laws, \n"
				+ "damage to or loss of data, programs or equipment, and unavailability or interruption of operations.\n\n"
				+ "6. DISCLAIMER OF LIABILITY\n\n"
				+ "EXCEPT AS EXPRESSLY SET FORTH IN THIS AGREEMENT, NEITHER RECIPIENT NOR ANY \n"
				+ "CONTRIBUTORS SHALL HAVE ANY LIABILITY FOR ANY DIRECT, INDIRECT, INCIDENTAL, SPECIAL, \n"
				+ "EXEMPLARY, OR CONSEQUENTIAL DAMAGES (INCLUDING WITHOUT LIMITATION LOST PROFITS), \n"
				+ "HOWEVER CAUSED AND ON ANY THEORY OF LIABILITY, WHETHER IN CONTRACT, STRICT LIABILITY, \n"
				+ "OR TORT (INCLUDING NEGLIGENCE OR OTHERWISE) ARISING IN ANY WAY OUT OF THE USE OR \n"
				+ "DISTRIBUTION OF THE PROGRAM OR THE EXERCISE OF ANY RIGHTS GRANTED HEREUNDER, \n"
				+ "EVEN IF ADVISED OF THE POSSIBILITY OF SUCH DAMAGES.\n\n" + "7. GENERAL\n\n"
				+ "If any provision of this Agreement is invalid or unenforceable under applicable law, it \n"
				+ "shall not affect the validity or enforceability of the remainder of the terms of this Agreement, \n"
				+ "and without further action by the parties hereto, such provision shall be reformed to \n"
				+ "the minimum extent necessary to make such provision valid and enforceable.\n\n"
				+ "If Recipient institutes patent litigation against any entity (including a cross-claim or \n"
				+ "counterclaim in a lawsuit) alleging that the Program itself (excluding combinations of \n"
				+ "the Program with other software or hardware) infringes such Recipient's patent(s), \n"
				+ "then such Recipient's rights granted under Section 2(b) shall terminate as of the date such litigation is filed.\n\n"
				+ "All Recipient's rights under this Agreement shall terminate if it fails to comply with \n"
				+ "any of the material terms or conditions of this Agreement and does not cure such failure \n"
				+ "in a reasonable period of time after becoming aware of such noncompliance. If all Recipient's \n"
				+ "rights under this Agreement terminate, Recipient agrees to cease use and distribution \n"
				+ "of the Program as soon as reasonably practicable. However, Recipient's obligations \n"
				+ "under this Agreement and any licenses granted by Recipient relating to the Program shall continue and survive.\n\n"
				+ "Everyone is permitted to copy and distribute copies of this Agreement, but in order to \n"
				+ "avoid inconsistency the Agreement is copyrighted and may only be modified in the following manner. \n"
				+ "The Agreement Steward reserves the right to publish new versions (including revisions) \n"
				+ "of this Agreement from time to time. No one other than the Agreement Steward \n"
				+ "has the right to modify this Agreement. The Eclipse Foundation is the initial Agreement Steward. \n"
				+ "The Eclipse Foundation may assign the responsibility to serve as the Agreement Steward to a \n"
				+ "suitable separate entity. Each new version of the Agreement will be given a distinguishing version number. \n"
				+ "The Program (including Contributions) may always be distributed subject to the version of the \n"
				+ "Agreement under which it was received. In addition, after a new version of the Agreement is published, \n"
				+ "Contributor may elect to distribute the Program (including its Contributions) under the new version. \n"
				+ "Except as expressly stated in Sections 2(a) and 2(b) above, Recipient receives no rights or licenses to \n"
				+ "the intellectual property of any Contributor under this Agreement, whether expressly, by implication, \n"
				+ "estoppel or otherwise. All rights in the Program not expressly granted under this Agreement are reserved.\n\n"
				+ "This Agreement is governed by the laws of the State of New York and the intellectual property laws \n"
				+ "of the United States of America. No party to this Agreement will bring a legal action under this \n"
				+ "Agreement more than one year after the cause of action arose. Each party waives its rights to \n"
				+ "a jury trial in any resulting litigation.\n");
		jTextArea1.setCursor(new java.awt.Cursor(java.awt.Cursor.SW_RESIZE_CURSOR));
		// Putting the text area in the viewport gives vertical scrolling through the long
		// agreement.
		jScrollPane1.setViewportView(jTextArea1);

		// The two radio buttons are not in a ButtonGroup, so their handlers clear each other by
		// hand to keep exactly one selected.
		yesAgreeButton.setText("Yes, I agree with the conditions. ");
		yesAgreeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				yesAgreeButtonActionPerformed(evt);
			}
		});

		// Preselecting "no" makes NO the default, in step with the property set in the
		// constructor's else branch.
		notAgreeButton.setSelected(true);
		notAgreeButton.setText("No, I do not agree.");
		notAgreeButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				notAgreeButtonActionPerformed(evt);
			}
		});

		jLabel1.setText("Eclipse Public License 1.0 (http://www.opensource.org/licenses/eclipse-1.0.txt)");

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// One branch holds the radios indented 24 pixels and Continue indented 307 pixels at a
		// fixed 120 wide, so the button spans x 307 to 427, followed by a stretchable gap of at
		// least 334; the other branch right-aligns the label and the fixed 725-pixel pane behind a
		// stretchable gap of at least 24.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
							.addGap(24, 24, 24)
							.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(yesAgreeButton)
								.addComponent(notAgreeButton)))
						.addGroup(layout.createSequentialGroup()
							.addGap(307, 307, 307)
							.addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap(334, Short.MAX_VALUE))
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
					.addContainerGap(24, Short.MAX_VALUE)
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(jLabel1)
						.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 725, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// Top to bottom: 39 pixels of space, the label, the 247-pixel-high pane, the two radios,
		// 17 pixels, Continue, then 33 pixels at the bottom.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
					.addGap(39, 39, 39)
					.addComponent(jLabel1)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 247, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(yesAgreeButton)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(notAgreeButton)
					.addGap(17, 17, 17)
					.addComponent(jButton1)
					.addGap(33, 33, 33))
		);

		// Sizes the dialog from the layout's preferred sizes; it must follow the layout setup or
		// the dialog would pack to an empty content pane.
		pack();
	}

	/**
	 * Clicking an already selected radio outside a ButtonGroup toggles it off; selecting it again
	 * here keeps "yes" on, and the property always follows the last click.
	 */
	private void yesAgreeButtonActionPerformed(ActionEvent evt) {
		yesAgreeButton.setSelected(true);
		notAgreeButton.setSelected(false);
		System.setProperty("license.agreed", "YES");
	}

	/**
	 * Mirror of the yes handler: keeps "no" selected even on a repeated click and records NO in
	 * the system property.
	 */
	private void notAgreeButtonActionPerformed(ActionEvent evt) {
		yesAgreeButton.setSelected(false);
		notAgreeButton.setSelected(true);
		System.setProperty("license.agreed", "NO");
	}

	/**
	 * Copies only the current system property into a fresh Properties object and stores it, so the
	 * file is rewritten with that single key and nothing else from its earlier contents.
	 */
	private void jButton1ActionPerformed(ActionEvent evt) {
		Properties properties = new Properties();
		properties.setProperty("license.agreed", System.getProperty("license.agreed"));

		try {
			// Writing with a null comment still emits the timestamp comment line that
			// Properties.store always adds before the key.
			properties.store(new FileOutputStream(getLicenseFileStr()), null);
		} catch (IOException ex) {

		}
		// Runs whether or not the write failed; on failure the dialog still closes and the choice
		// lasts only as the system property in this JVM.
		dispose();
	}

	/**
	 * Prints the file path to standard output, then loads the file; a missing or unreadable file
	 * leaves the Properties empty, so the result is false rather than an exception. Only the value
	 * YES, in any case such as "yes" or "Yes", gives true; NO, any other text or a missing key
	 * gives false.
	 */
	public static boolean isLicenseAccepted() {
		Properties properties = new Properties();
		try {
			System.out.println(getLicenseFileStr());
			properties.load(new FileInputStream(getLicenseFileStr()));
		} catch (IOException ex) {

		}

		boolean retVal = false;
		// The null check comes first so a file without the key returns false instead of throwing
		// on equalsIgnoreCase.
		if ((properties.getProperty("license.agreed") != null) && (properties.getProperty("license.agreed").equalsIgnoreCase("YES"))) {
			retVal = true;
		}
		return retVal;
	}

	/**
	 * Resolves the path against the process's current working directory, not the location of the
	 * program's files, so starting the program from directory D reads and writes
	 * D/license.properties. getCanonicalPath may throw IOException, which both callers swallow
	 * along with their own I/O failures.
	 */
	public static String getLicenseFileStr() throws IOException {
		File currentDir = new File("."); // current directory

		return currentDir.getCanonicalPath() + File.separator + "license.properties";
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		// Builds and shows the dialog on the event dispatch thread, where Swing components are
		// meant to be created.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				// The new JFrame is never shown; it only serves as the modal dialog's owner.
				LicenceDialog dialog = new LicenceDialog(new javax.swing.JFrame(), true);

				// System.exit ends the process even if other windows, such as the hidden owner
				// frame, are still around.
				dialog.addWindowListener(new java.awt.event.WindowAdapter() {
					@Override
					public void windowClosed(java.awt.event.WindowEvent e) {
						// dispose(), by Continue or by closing the window, fires windowClosed.
						System.exit(0);
					}
				});
				// For a modal dialog this call does not return until the dialog is disposed, while
				// events keep being pumped.
				dialog.setVisible(true);
			}
		});
	}

	// Variables declaration
	private javax.swing.JButton jButton1;
	private javax.swing.JLabel jLabel1;
	/**
	 * Public so code holding the dialog can reach the scroll pane.
	 */
	public javax.swing.JScrollPane jScrollPane1;
	private javax.swing.JTextArea jTextArea1;
	/**
	 * Public like yesAgreeButton; calling setSelected on either from outside fires no ActionEvent,
	 * so license.agreed is not updated, because only the action handlers set it.
	 */
	public javax.swing.JRadioButton notAgreeButton;
	public javax.swing.JRadioButton yesAgreeButton;
}
