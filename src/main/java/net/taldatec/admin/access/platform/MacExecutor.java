/*
 * Elevates on macOS by joining the command into one shell line, which osascript runs through do
 * shell script with administrator privileges.
 */
package net.taldatec.admin.access.platform;

import java.util.Arrays;
import java.util.List;

public class MacExecutor extends ElevatedExecutor {

    @Override
    protected List<String> wrap(List<String> command) {
        StringBuilder line = new StringBuilder();
        for(String argument : command) {
            // Single-quotes each argument for the shell, so it's becomes 'it'\''s'.
            line.append(" '").append(argument.replace("'", "'\\''")).append('\'');
        }
        // Drops the leading space, then escapes backslashes and double quotes for the AppleScript
        // string.
        String script = line.substring(1).replace("\\", "\\\\").replace("\"", "\\\"");
        return Arrays.asList("osascript", "-e", "do shell script \"" + script + "\" with administrator privileges");
    }

}
