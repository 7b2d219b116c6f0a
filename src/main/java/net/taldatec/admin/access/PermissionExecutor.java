package net.taldatec.admin.access;

import java.io.IOException;

/**
 * AdminAccess picks one implementation per detected platform and always passes null jvmArgs, so
 * implementations must accept null.
 */
public interface PermissionExecutor {

    /**
     *
     * Attempts to run the provided JAR file as administrator.
     *
     * @param javaExecutablePath a path to the Java executable used to run the JAR file
     * @param jarAbsPath an absolute path to JAR file to be run
     * @param jvmArgs any additional arguments to the JVM to be invoked, may be null
     * @return status code of the run
     * @throws IOException if an I/O error occurs
     */
    int executeAsAdministrator(String javaExecutablePath, String jarAbsPath, String[] jvmArgs) throws IOException;

}
