/*
 * Replaces OSHI's operating system with one that builds each listed process as an
 * OSProcessExtended. Callers get the extra memory figures through the usual getProcesses calls.
 * The operating system object is created once and shared by every caller of this bean.
 */
package io.arenadata.adcc.agent.metrics.oshi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.springframework.stereotype.Component;

import oshi.SystemInfo;
import oshi.driver.linux.proc.ProcessStat;
import oshi.software.os.OSProcess;
import oshi.software.os.OperatingSystem;
import oshi.software.os.linux.LinuxOperatingSystem;
import oshi.util.Memoizer;
import oshi.util.ParseUtil;

/**
 * OSHI's SystemInfo whose operating system lists processes as {@link OSProcessExtended}; the
 * hardware is OSHI's own. Linux only, as the agent runs next to the database on Linux.
 */
@Component
public class SystemInfoExtended extends SystemInfo {
    /**
     * Memoized without expiry, so every call returns the same operating system instance.
     */
    private final Supplier<OperatingSystem> operatingSystem = Memoizer.memoize(ExtendedLinuxOperatingSystem::new);

    @Override
    public OperatingSystem getOperatingSystem() {
        return operatingSystem.get();
    }

    /**
     * getProcesses(filter, sort, limit) lists through queryAllProcesses, which builds every process
     * found in /proc as an OSProcessExtended and leaves out those that have already gone.
     */
    private static class ExtendedLinuxOperatingSystem extends LinuxOperatingSystem {
        @Override
        public List<OSProcess> queryAllProcesses() {
            // Built anew on every call; nothing is kept between listings.
            List<OSProcess> processes = new ArrayList<>();
            for (File pidFile : ProcessStat.getPidFiles()) {
                // Entries whose names are not numbers parse to -1 and are skipped.
                int pid = ParseUtil.parseIntOrDefault(pidFile.getName(), -1);
                if (pid < 0) {
                    continue;
                }
                OSProcess process = new OSProcessExtended(pid, this);
                // The constructor already reads the process. A process that ended between the
                // directory listing and that read comes out INVALID and is left out.
                if (process.getState() != OSProcess.State.INVALID) {
                    processes.add(process);
                }
            }
            return processes;
        }
    }
}
