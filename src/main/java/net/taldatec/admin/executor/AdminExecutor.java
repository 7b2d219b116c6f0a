package net.taldatec.admin.executor;

import java.io.IOException;

import net.taldatec.admin.access.platform.LinuxExecutor;
import net.taldatec.admin.access.platform.MacExecutor;
import net.taldatec.admin.access.platform.WindowsExecutor;
import net.taldatec.admin.access.utils.OperatingSystem;

/**
 * This example shows how to elevate a Java application's permissions.
 */
public class AdminExecutor {

	/**
	 * Passes the first argument and the remaining arguments to the executor
	 * of the current operating system
	 *
	 */
	public static void main(String[] args) throws Throwable {
		// With no arguments, nothing runs.
		if(args.length > 0) {
			OperatingSystem.Type os = OperatingSystem.getOperatingSystem();
			if(os != null) {
				PermissionExecutor executor = null;
				switch(os) {
				case WINDOWS:
					executor = new WindowsExecutor();
					break;
					
				case LINUX:
					executor = new LinuxExecutor();
					break;
					
				case MAC:
					executor = new MacExecutor();
					break;
					
				default:
					break;
				}
				
				if(executor != null) {
					// Stays null when only the class name is given, so executors get null, not an
					// empty array.
					String[] executorArgs = null;
					if(args.length > 1) {
						executorArgs = new String[args.length - 1];
						for(int i=1;i<args.length;i++)
							executorArgs[i-1] = args[i];
					}
					
					try {
						// The exit code is ignored; only IOException is caught, so other failures
						// escape main.
						executor.executeAsAdministrator(args[0], executorArgs);
					} catch(IOException e) {
						e.printStackTrace();
					}				
				}
			}
		}
	}
}
