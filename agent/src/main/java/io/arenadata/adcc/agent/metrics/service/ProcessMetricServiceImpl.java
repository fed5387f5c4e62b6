/*
 * Lists OS processes whose command lines look like postgres sessions, refreshes them, and turns
 * them into metrics. The result is either the distinct parsed GpMetrics values, or per-GpMetrics
 * groups whose resource counters are summed and paired with their key. Each public call takes a
 * fresh listing through getOsProcesses, and both use GpMetricsProcessor for the parse.
 */
package io.arenadata.adcc.agent.metrics.service;

import io.arenadata.adcc.agent.metrics.GpMetricsProcessor;
import io.arenadata.adcc.agent.metrics.ProcessMetricService;
import io.arenadata.adcc.agent.metrics.model.AdccMetrics;
import io.arenadata.adcc.agent.metrics.model.GpMetrics;
import io.arenadata.adcc.agent.metrics.model.ProcessMetrics;
import io.arenadata.adcc.agent.metrics.oshi.OSProcessExtended;
import io.arenadata.adcc.agent.metrics.oshi.SystemInfoExtended;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import oshi.software.os.OSProcess;

@Service
public class ProcessMetricServiceImpl implements ProcessMetricService {
    private static final Logger logger = LoggerFactory.getLogger(ProcessMetricServiceImpl.class);

    /**
     * This prefilter only needs postgres, con and cmd in that order, not the exact shape
     * GpMetricsProcessor parses, so a matching process can still parse to the ungrouped value.
     */
    private static final String PROCESSES_FILTER_REG_EX = ".*postgres.*con.*cmd.*";

    private final GpMetricsProcessor gpMetricsProcessor;
    private final SystemInfoExtended systemInfo;

    public ProcessMetricServiceImpl(SystemInfoExtended systemInfo, GpMetricsProcessor gpMetricsProcessor) {
        this.gpMetricsProcessor = gpMetricsProcessor;
        this.systemInfo = systemInfo;
    }

    @Override
    public Set<GpMetrics> getGpMetrics() {
        List<OSProcess> processes = getOsProcesses();

        logger.debug("Was found {} processes", processes.size());

        // The set merges processes whose parsed GpMetrics are equal, and it includes the ungrouped
        // value if any process failed to parse.
        return processes.stream()
            .map(p -> gpMetricsProcessor.process(p.getCommandLine()))
            .collect(Collectors.toSet());
    }

    private List<OSProcess> getOsProcesses() {
        // No comparator and a limit of 0 are passed. Each listed process is refreshed, and those
        // left INVALID are dropped.
        return systemInfo.getOperatingSystem().getProcesses(
            p -> p.getCommandLine().matches(PROCESSES_FILTER_REG_EX),
            null,
            0)
            .stream()
            .peek(OSProcess::updateAttributes)
            .filter(p -> p.getState() != OSProcess.State.INVALID)
            .collect(Collectors.toList());
    }

    @Override
    public List<AdccMetrics> getMetrics() {
        List<OSProcess> processes = getOsProcesses();

        logger.debug("Was found {} processes", processes.size());

        // Processes are grouped by their parsed key. The group with session id -1, the ungrouped
        // fallback, is discarded.
        return processes.stream()
            .collect(Collectors.groupingBy(p -> gpMetricsProcessor.process(p.getCommandLine())))
            .entrySet()
            .stream()
            .filter(v -> v.getKey().getSessionId() != -1)
            .map(this::createAdccMetrics)
            .collect(Collectors.toList());
    }

    private AdccMetrics createAdccMetrics(Map.Entry<GpMetrics, List<OSProcess>> v) {
        // Processes with zero uptime are skipped, and each remaining one must be an
        // OSProcessExtended for the cast. Counters are summed field by field, and an empty group
        // gives all zeros.
        ProcessMetrics processMetrics = v.getValue().stream()
            .filter(p -> p.getUpTime() != 0)
            .map(OSProcessExtended.class::cast)
            .map(this::createProcessMetrics)
            .reduce(this::reduceProcessMetrics)
            .orElse(new ProcessMetrics(0, 0, 0, 0, 0, 0, 0, 0));

        processMetrics.setRam(calcRam(processMetrics));

        return new AdccMetrics(processMetrics, v.getKey());
    }

    private ProcessMetrics createProcessMetrics(OSProcessExtended p) {
        return new ProcessMetrics(p.getUniqueSetSize(),
            p.getResidentSetSize(),
            p.getProportionalSetSize(),
            p.getBytesRead(),
            p.getBytesWritten(),
            p.getUpTime(),
            p.getKernelTime() + p.getUserTime(),
            p.getVirtualSize());
    }

    private ProcessMetrics reduceProcessMetrics(ProcessMetrics p1, ProcessMetrics p2) {
        return new ProcessMetrics(p1.getUss() + p2.getUss(),
            p1.getRss() + p2.getRss(),
            p1.getPss() + p2.getPss(),
            p1.getBytesRead() + p2.getBytesRead(),
            p1.getBytesWritten() + p2.getBytesWritten(),
            p1.getCpuTime() + p2.getCpuTime(),
            p1.getProcTime() + p2.getProcTime(),
            p1.getVirtualSize() + p2.getVirtualSize());
    }

    private double calcRam(ProcessMetrics processMetrics) {
        // This is computed from the summed RSS, so 2 GiB out of 16 GiB total memory gives 100 *
        // 0.125 = 12.5 percent.
        return 100d * ((double) processMetrics.getRss() / systemInfo.getHardware().getMemory().getTotal());
    }
}
