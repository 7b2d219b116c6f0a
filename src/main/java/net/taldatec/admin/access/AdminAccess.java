/*
 * Relaunches a JAR with administrator rights from arguments shaped like a java command line. It
 * detects the operating system, picks the matching PermissionExecutor, and passes it the java path
 * and JAR path with no extra JVM arguments. An undetected or unmatched system, or malformed
 * arguments, end the run without output.
 */
package net.taldatec.admin.access;

import java.io.IOException;

import net.taldatec.admin.access.platform.LinuxExecutor;
import net.taldatec.admin.access.platform.MacExecutor;
import net.taldatec.admin.access.platform.WindowsExecutor;
import net.taldatec.admin.access.utils.OperatingSystem;

public class AdminAccess {

    public static void main(String[] args) throws Throwable {
        // At least three arguments are needed, e.g. "/usr/bin/java -jar /opt/app.jar" gives
        // args[0] as the java path and args[2] as the JAR; anything after index 2 is ignored.
        if(args.length > 2
        && args[1].equals("-jar")) {
            final OperatingSystem.Type os = OperatingSystem.getOperatingSystem();
            if(os != null) {
                PermissionExecutor executor = null;
                switch(os) {
                    case WINDOWS: {
                        executor = new WindowsExecutor();
                        break;
                    }
                    case LINUX: {
                        executor = new LinuxExecutor();
                        break;
                    }
                    case MAC: {
                        executor = new MacExecutor();
                        break;
                    }
                    default: {
                        break;
                    }
                }
                if(executor != null) {
                    try {
                        // The returned status code is discarded, and only IOException is caught
                        // here.
                        executor.executeAsAdministrator(args[0], args[2], null);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
