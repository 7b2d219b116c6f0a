/*
 * Elevates on Linux by putting pkexec in front of the command, changing the given list in place.
 */
package net.taldatec.admin.access.platform;

import java.util.List;

public class LinuxExecutor extends ElevatedExecutor {

    @Override
    protected List<String> wrap(List<String> command) {
        command.add(0, "pkexec");
        return command;
    }

}
