package mybox.engine;

import java.io.File;

public class ReferenceIOutput 
{
	

	/**
	 * The path depends only on the operating system name.
	 */
	public static  String testoutputFile()
	{
		String returnVal;
		String osName = System.getProperty("os.name");
	    // Matching "indows" accepts the name whatever the case of its first letter.
	    if( osName.indexOf( "indows" ) > -1 )
	    {
		    returnVal =  "C:\\Users\\jdoe\\Desktop\\output.dxf";
		} else  
		{
			String desktopPath= "";
			String workPath = "";
			File userDesktop=new File("/home/jdoe/Desktop");
			if(userDesktop.exists())
				desktopPath =  "/home/jdoe/Desktop/output.dxf";
			else if (new File("/home/jdoe/Arbeitsfläche").exists())
				workPath =  "/home/jdoe/Arbeitsfläche/output.dxf";
			
			returnVal = "/home/jdoe/output.dxf";
	    }
		return returnVal;
	}
	 
	
	public  static String testInputFile()
	{
		String returnVal;
		String osName = System.getProperty("os.name");
	    if( osName.indexOf( "indows" ) > -1 )
	    {
		    returnVal =  "C:\\Users\\jdoe\\Desktop\\myboxInput.txt";
		} else  
		{
			String desktopPath= "";
			String workPath = "";
			File userDesktop=new File("/home/jdoe/Desktop");
			if(userDesktop.exists())
				desktopPath =  "/home/jdoe/Desktop/myboxInput.txt";
			else if (new File("/home/jdoe/Arbeitsfläche").exists())
				workPath =  "/home/jdoe/Arbeitsfläche/myboxInput.txt";
			
			returnVal = "/home/jdoe/myboxInput.txt";
	    }
		return returnVal;
	}
	
}
