/*
 * Extends OSHI's Linux process with two memory figures from smaps_rollup. The file is read lazily
 * through a memoized supplier that updateAttributes replaces. Each refresh therefore reads the
 * file at most once, on first use.
 */
package io.arenadata.adcc.agent.metrics.oshi;

import java.util.Map;
import java.util.function.Supplier;

import oshi.software.os.linux.LinuxOSProcess;
import oshi.software.os.linux.LinuxOperatingSystem;
import oshi.util.FileUtil;
import oshi.util.Memoizer;
import oshi.util.ParseUtil;
import oshi.util.platform.linux.ProcPath;

/**
 * A Linux process that also reports its unique set size (Private_Clean + Private_Dirty) and its
 * proportional set size (Pss), in bytes, from /proc/PID/smaps_rollup. The file is read on the first
 * call of either getter after each updateAttributes(), so listing all processes reads only the
 * command lines. A process that has gone away (or whose file is not readable) reads as 0.
 */
public class OSProcessExtended extends LinuxOSProcess {
    private static final String PRIVATE_CLEAN = "Private_Clean";
    private static final String PRIVATE_DIRTY = "Private_Dirty";
    private static final String PSS = "Pss";

    /**
     * Set by updateAttributes(), which the super constructor already calls, so it has no initializer
     * (one would overwrite the value set there).
     */
    private Supplier<Map<String, String>> smapsRollup;

    public OSProcessExtended(int pid, LinuxOperatingSystem os) {
        super(pid, os);
    }

    @Override
    public boolean updateAttributes() {
        // Memoize without a timeout keeps the first result forever, which is why a new supplier is
        // made on every refresh. It runs before super.updateAttributes, so the supplier exists
        // before the superclass fills in the other attributes.
        smapsRollup = Memoizer.memoize(() -> FileUtil.getKeyValueMapFromFile(
            ProcPath.PROC + "/" + getProcessID() + "/smaps_rollup", ":"));
        return super.updateAttributes();
    }

    public long getUniqueSetSize() {
        // Example: Private_Clean "120 kB" and Private_Dirty "380 kB" give 122880 + 389120 = 512000
        // bytes. The kB unit is taken as 1024.
        return readBytes(PRIVATE_CLEAN) + readBytes(PRIVATE_DIRTY);
    }

    public long getProportionalSetSize() {
        return readBytes(PSS);
    }

    /**
     * Values look like "1234 kB"; a missing key or file gives 0.
     */
    private long readBytes(String key) {
        String value = smapsRollup.get().get(key);
        // A key is missing both when the file could not be read and when the kernel left that line
        // out.
        return value == null ? 0 : ParseUtil.parseDecimalMemorySizeToBinary(value);
    }
}
