/*
 * Holds the program's version as a public, non-final static string.
 */
package mybox.jcadgui;

public class Version {

    public static String no = "1.41";

}
