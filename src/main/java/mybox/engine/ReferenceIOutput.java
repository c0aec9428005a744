/*
 * Builds default paths for a DXF output file and a text input file in the user's home area,
 * choosing the folder by operating system and by which folders exist.
 */
package mybox.engine;

import java.io.File;

public class ReferenceIOutput 
{
	

	/**
	 * The file lies on the running user's Desktop (else Arbeitsfläche) when that folder exists,
	 * else in the home folder.
	 */
	public static  String testoutputFile()
	{
		String returnVal;
		String osName = System.getProperty("os.name");
		String home = System.getProperty("user.home");
	    // Any os.name containing this substring takes the Windows branch, where the Desktop path
	    // is used without checking that the folder exists.
	    if( osName.indexOf( "indows" ) > -1 )
	    {
		    returnVal =  home + "\\Desktop\\output.dxf";
		} else  
		{
			String desktopPath= "";
			String workPath = "";
			File userDesktop=new File(home + "/Desktop");
			if(userDesktop.exists())
				desktopPath =  home + "/Desktop/output.dxf";
			else if (new File(home + "/Arbeitsfläche").exists())
				workPath =  home + "/Arbeitsfläche/output.dxf";
			
			// Desktop wins over Arbeitsfläche; with neither folder present, the file goes straight
			// into home.
			returnVal = !desktopPath.isEmpty() ? desktopPath : !workPath.isEmpty() ? workPath : home + "/output.dxf";
	    }
		return returnVal;
	}
	 
	
	/**
	 * Same folder choice as testoutputFile, with the file name myboxInput.txt.
	 */
	public  static String testInputFile()
	{
		String returnVal;
		String osName = System.getProperty("os.name");
		String home = System.getProperty("user.home");
	    if( osName.indexOf( "indows" ) > -1 )
	    {
		    returnVal =  home + "\\Desktop\\myboxInput.txt";
		} else  
		{
			String desktopPath= "";
			String workPath = "";
			File userDesktop=new File(home + "/Desktop");
			if(userDesktop.exists())
				desktopPath =  home + "/Desktop/myboxInput.txt";
			else if (new File(home + "/Arbeitsfläche").exists())
				workPath =  home + "/Arbeitsfläche/myboxInput.txt";
			
			returnVal = !desktopPath.isEmpty() ? desktopPath : !workPath.isEmpty() ? workPath : home + "/myboxInput.txt";
	    }
		return returnVal;
	}
	
}
