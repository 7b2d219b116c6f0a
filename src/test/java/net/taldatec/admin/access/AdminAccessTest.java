/*
 * Runs the executors against a shell script named java, which records the user id it ran as and
 * its arguments in java.out and then exits 3. The tests compare those recorded lines.
 */
package net.taldatec.admin.access;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

import net.taldatec.admin.access.platform.MacExecutor;
import net.taldatec.admin.access.platform.WindowsExecutor;

public class AdminAccessTest {

    /** A stand-in java: appends its user id and arguments to java.out, and exits 3. */
    static String java() throws Exception {
        // The space in the directory name puts quoting of paths to the test.
        Path java = Files.createTempDirectory("a b").resolve("java");
        Files.write(java, "#!/bin/sh\n{ id -u; printf '%s\\n' \"$@\"; } >>\"$0.out\"\nexit 3\n".getBytes());
        java.toFile().setExecutable(true);
        return java.toString();
    }

    static String recorded(String java) throws Exception {
        return new String(Files.readAllBytes(Paths.get(java + ".out")));
    }

    @Test
    public void runsJarAsRoot() throws Throwable {
        String java = java();
        // Only the -jar run's lines are expected, so this call must leave java.out unwritten.
        AdminAccess.main(new String[] {java, "-cp", "/x y/app.jar"});
        AdminAccess.main(new String[] {java, "-jar", "/x y/app.jar"});
        // 0 is the user id that id -u prints for root.
        assertEquals("0\n-jar\n/x y/app.jar\n", recorded(java));
    }

    @Test
    public void macAndWindowsPassArgumentsWhole() throws Exception {
        String jar = "/x y/it's \"q\" \\z.jar";
        for(PermissionExecutor executor : new PermissionExecutor[] {new MacExecutor(), new WindowsExecutor()}) {
            String java = java();
            // 3 is the script's exit code, handed back through the elevation tool.
            assertEquals(3, executor.executeAsAdministrator(java, jar, new String[] {"-Dk=v w"}));
            // The JVM argument lands before -jar, and the jar path's space, quotes and backslash
            // arrive intact.
            assertEquals("0\n-Dk=v w\n-jar\n" + jar + "\n", recorded(java));
        }
    }

}
