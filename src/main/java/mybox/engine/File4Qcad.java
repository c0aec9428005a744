package mybox.engine;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class File4Qcad {
	private String outputFileStr;
	private File outputFile = null;
	private PrintWriter outputFileWriter = null;

	/**
	 * The constructor creates or truncates the file and writes the SECTION/ENTITIES header. Every
	 * later println lands inside that section. A null name becomes output.dxf.
	 */
	public File4Qcad(String filenameStr_p) throws SecurityException, IOException {
		outputFileStr = filenameStr_p;
		// Ohne Dateinamen wird output.dxf verwendet
		if(outputFileStr == null) {
			outputFileStr = "output.dxf";
		}
		outputFile = new File(outputFileStr);
		
		outputFileWriter = new PrintWriter(new FileWriter(outputFile));
		// ***************
		// Generische Zeilen
		// ***************
		outputFileWriter.println("0");
		outputFileWriter.println("SECTION");
		outputFileWriter.println("2");
		outputFileWriter.println("ENTITIES");
	
	}

	public void println(String lineStr) {
		// Schreibt erst einmal nur auf den Stream ...
		// A line that is not drawn comes as "" and would break the DXF group pairs.
		if (!lineStr.isEmpty())
			outputFileWriter.println(lineStr);
	}

	/**
	 * Call this once, after all shapes are drawn. It writes the ENDSEC/EOF footer and closes the
	 * file, then starts QCAD with this file. A PrintWriter does not throw on a closed stream.
	 */
	public void close() throws IOException {

		// ***************
		// Files abschließend bearbeiten (QCAD-Format)
		// ***************
		outputFileWriter.println("0");
		outputFileWriter.println("ENDSEC");
		outputFileWriter.println("0");
		outputFileWriter.println("EOF");

		outputFileWriter.close(); // sonst ist das File unvollstaendig.

		// Das File muss vor dem QCAD-Aufruf geschlossen sein.
		new CallQcad(outputFileStr);
	}
}
