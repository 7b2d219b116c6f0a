/*
 * Checks that AdminExecutor.main starts the named class with the remaining arguments. The child
 * runs this class's main, which writes its arguments into the temp file that the test reads back.
 */
package net.taldatec.admin.executor;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class AdminExecutorTest {

	/** Run elevated: writes its arguments to the file that the first names. */
	public static void main(String[] args) throws Exception {
		Files.write(new File(args[0]).toPath(), Arrays.asList(args));
	}

	@Test
	public void runsClassWithArguments() throws Throwable {
		String out = File.createTempFile("args", null).getPath();
		AdminExecutor.main(new String[] {AdminExecutorTest.class.getName(), out, "a b", "c'd"});
		// The space and the apostrophe must neither split nor alter the arguments.
		assertEquals(Arrays.asList(out, "a b", "c'd"), Files.readAllLines(new File(out).toPath()));
	}

}
