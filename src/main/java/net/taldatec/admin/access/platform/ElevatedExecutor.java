/*
 * Runs a Java program with administrator rights and returns its exit code. Each public method
 * builds a java command line. run splices the optional arguments in at a fixed index, and the
 * subclass's wrap puts the platform's elevation tool around the result. The process then starts
 * with inherited standard streams and is waited for.
 */
package net.taldatec.admin.access.platform;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.taldatec.admin.access.PermissionExecutor;

public abstract class ElevatedExecutor implements PermissionExecutor, net.taldatec.admin.executor.PermissionExecutor {

    /** Wraps the command in the platform's elevation tool. */
    protected abstract List<String> wrap(List<String> command);

    @Override
    public int executeAsAdministrator(String javaExecutablePath, String jarAbsPath, String[] jvmArgs) throws IOException {
        // Index 1 puts the JVM arguments between the java path and -jar, as in java -Dk=v -jar
        // app.jar.
        return run(1, jvmArgs, javaExecutablePath, "-jar", jarAbsPath);
    }

    @Override
    public int executeAsAdministrator(String classname, String[] args) throws IOException {
        // Absolute, as the elevated process starts in another directory.
        String classPath = Arrays.stream(System.getProperty("java.class.path").split(File.pathSeparator))
                .map(entry -> new File(entry).getAbsolutePath()).collect(Collectors.joining(File.pathSeparator));
        // Index 4 puts the arguments after the class name, as in java -cp path Main a b.
        return run(4, args, new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classPath, classname);
    }

    /**
     * A null optional array adds nothing, and index must lie within the command or addAll throws.
     */
    private int run(int index, String[] optional, String... command) throws IOException {
        List<String> line = new ArrayList<>(Arrays.asList(command));
        if(optional != null) {
            line.addAll(index, Arrays.asList(optional));
        }
        Process process = new ProcessBuilder(wrap(line)).inheritIO().start();
        try {
            return process.waitFor();
        } catch(InterruptedException e) {
            throw new IOException(e);
        }
    }

}
