package net.taldatec.admin.executor;

import java.io.IOException;

/**
 * args may be null when nothing follows the class name.
 */
public interface PermissionExecutor {

	/**
	 * Runs the commands in an elevated process
 	 * @param classname the name of the called class
 	 * @param args the arguments
 	 * @throws IOException if an error occurs
 	 * @return the exit code
	 */
	public int executeAsAdministrator(String classname, String[] args) throws IOException;
}
