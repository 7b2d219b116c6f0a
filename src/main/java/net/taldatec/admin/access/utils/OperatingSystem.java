/*
 * Maps the os.name system property by prefix to Windows, Linux or Mac, and returns null for any
 * other name.
 */
package net.taldatec.admin.access.utils;

public class OperatingSystem {

    public enum Type { WINDOWS, LINUX, MAC }

    public static Type getOperatingSystem() {
        String name = System.getProperty("os.name");
        return name.startsWith("Windows") ? Type.WINDOWS
                : name.startsWith("Linux") ? Type.LINUX
                : name.startsWith("Mac") ? Type.MAC : null;
    }

}
