/*
 * Holds one process's counters: memory sizes, bytes read and written, CPU and process time, and
 * virtual size. All are fixed at construction except ram, which starts at 0 and can be changed
 * later through setRam. ProcessMetricExecutor reads these getters when building the protobuf
 * metric.
 */
package io.arenadata.adcc.agent.metrics.model;

public class ProcessMetrics {
    private final long cpuTime;
    private final long procTime;
    /**
     * The only mutable field and not a constructor argument; it stays 0 until setRam is called.
     */
    private double ram = 0;
    private final long uss;
    private final long rss;
    private final long pss;
    private final long bytesRead;
    private final long bytesWritten;
    private final long virtualSize;

    /**
     * The argument order differs from the field order: cpuTime and procTime come after
     * bytesWritten. Since all are long, swapped arguments still compile, so callers must follow
     * this order.
     */
    public ProcessMetrics(
            long uss,
            long rss,
            long pss,
            long bytesRead,
            long bytesWritten,
            long cpuTime,
            long procTime,
            long virtualSize
    ) {
        this.uss = uss;
        this.rss = rss;
        this.pss = pss;
        this.bytesRead = bytesRead;
        this.bytesWritten = bytesWritten;
        this.cpuTime = cpuTime;
        this.procTime = procTime;
        this.virtualSize = virtualSize;
    }

    public long getCpuTime() {
        return cpuTime;
    }

    public long getProcTime() {
        return procTime;
    }

    public double getRam() {
        return ram;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public long getBytesWritten() {
        return bytesWritten;
    }

    public long getRss() {
        return rss;
    }

    public long getUss() {
        return uss;
    }

    public long getPss() {
        return pss;
    }

    public void setRam(double ram) {
        this.ram = ram;
    }

    public long getVirtualSize() {
        return virtualSize;
    }

    @Override
    public String toString() {
        return "ProcessMetrics{" +
                ", cpuTime=" + cpuTime +
                ", procTime=" + procTime +
                ", ram=" + ram +
                ", uss=" + uss +
                ", rss=" + rss +
                ", pss=" + pss +
                ", bytesRead=" + bytesRead +
                ", bytesWritten=" + bytesWritten +
                ", virtualSize=" + virtualSize +
                '}';
    }
}
