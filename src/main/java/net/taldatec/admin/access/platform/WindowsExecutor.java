/*
 * Elevates on Windows with a PowerShell script in which Start-Process runs the first element with
 * the RunAs verb and waits for it. The script then exits with that process's exit code, which run
 * returns.
 */
package net.taldatec.admin.access.platform;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

public class WindowsExecutor extends ElevatedExecutor {

    @Override
    protected List<String> wrap(List<String> command) {
        StringBuilder arguments = new StringBuilder();
        // Double-quotes each argument after the program and backslash-escapes any double quotes
        // inside it, so the child's command-line parsing keeps each argument whole.
        for(String argument : command.subList(1, command.size())) {
            arguments.append(" \"").append(argument.replace("\"", "\\\"")).append('"');
        }
        String script = "exit (Start-Process " + quote(command.get(0)) + " -ArgumentList " + quote(arguments.substring(1))
                + " -Verb RunAs -Wait -PassThru).ExitCode";
        // Encoded, so that Windows' command-line quoting cannot split it.
        return Arrays.asList("powershell", "-NoProfile", "-EncodedCommand",
                Base64.getEncoder().encodeToString(script.getBytes(StandardCharsets.UTF_16LE)));
    }

    /**
     * Makes a PowerShell single-quoted string, where a quote is written twice: it's becomes
     * 'it''s'.
     */
    private static String quote(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

}
