/*
 * Starts three child processes whose command lines imitate backend titles: two share session,
 * segment and command, and one has a command field that is not a number. It then asks
 * ProcessMetricServiceImpl for metrics, keeping only the test's sessions 12 and 77 from all
 * processes on the host. The two matching children must merge into one metric whose RSS equals the
 * sum of their own RSS, with USS and PSS positive and no larger than that sum. The same service
 * then feeds ProcessMetricExecutor, whose single snapshot to a mocked client must carry a
 * microsecond field under one second. Reading /proc makes the test Linux-only.
 */
package io.arenadata.adcc.agent.metrics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import ADBCC.agent.ProcessMetricSnapshot;

import io.arenadata.adcc.agent.grpc.AdccClient;
import io.arenadata.adcc.agent.metrics.executor.ProcessMetricExecutor;
import io.arenadata.adcc.agent.metrics.model.AdccMetrics;
import io.arenadata.adcc.agent.metrics.model.ProcessMetrics;
import io.arenadata.adcc.agent.metrics.oshi.SystemInfoExtended;
import io.arenadata.adcc.agent.metrics.service.GpMetricsProcessorImpl;
import io.arenadata.adcc.agent.metrics.service.ProcessMetricServiceImpl;
import io.arenadata.adcc.agent.properties.AdccAgentProperties;
import io.arenadata.adcc.agent.properties.ProcessMetricExecutorProperties;
import io.arenadata.adcc.agent.properties.UlpWorkerProperties;
import io.arenadata.adcc.agent.provider.ClusterArchivedProvider;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import oshi.software.os.OperatingSystem;

/**
 * Backend processes of one session, segment and command are sampled with OSHI and summed
 * into one metric; a process whose command line doesn't parse is left out.
 */
class ProcessMetricServiceTest {
    /**
     * The assertions read this title as session 12, segment 3 and command count 45.
     */
    private static final String MATCHING = "postgres: con12 seg3 cmd45 slice1";
    /**
     * "cmdX" is not a number, so this process must be left out even though its session 77 passes
     * the filter.
     */
    private static final String NOT_MATCHING = "postgres: con77 seg3 cmdX slice1";

    /**
     * Every child is recorded so it is killed after the test, even when an assertion fails first.
     */
    private final List<Process> children = new ArrayList<>();

    @AfterEach
    void killChildren() {
        // The children run sleep 30 and would otherwise linger for up to 30 s.
        children.forEach(Process::destroyForcibly);
    }

    @Test
    void sumsTheProcessesOfOneSessionSegmentAndCommand() throws Exception {
        Process first = start(MATCHING);
        Process second = start(MATCHING);
        // The non-matching child needs no handle; its entry in children is enough for cleanup.
        start(NOT_MATCHING);
        for (Process child : children) {
            awaitCommandLine(child);
        }
        // ProcessMetricServiceImpl skips processes whose uptime is still 0
        Thread.sleep(200);

        SystemInfoExtended systemInfo = new SystemInfoExtended();
        ProcessMetricService service = new ProcessMetricServiceImpl(systemInfo, new GpMetricsProcessorImpl());

        // The filter drops the host's other processes, so a real backend with another session
        // can't change the count.
        List<AdccMetrics> metrics = service.getMetrics().stream()
            .filter(m -> m.getGpMetrics().getSessionId() == 12 || m.getGpMetrics().getSessionId() == 77)
            .collect(Collectors.toList());

        assertEquals(1, metrics.size());
        AdccMetrics metric = metrics.get(0);
        assertEquals(12, metric.getGpMetrics().getSessionId());
        assertEquals(3, metric.getGpMetrics().getSegmentId());
        assertEquals(45, metric.getGpMetrics().getCcnt());

        OperatingSystem os = systemInfo.getOperatingSystem();
        ProcessMetrics sum = metric.getProcessMetrics();
        // The expected sum is read after the service ran, and equality relies on the idle sleep
        // processes keeping the same RSS between the two reads.
        long expectedRss = os.getProcess((int) first.pid()).getResidentSetSize()
            + os.getProcess((int) second.pid()).getResidentSetSize();
        assertEquals(expectedRss, sum.getRss());
        assertTrue(sum.getUss() > 0 && sum.getUss() <= sum.getRss(), "uss " + sum.getUss());
        assertTrue(sum.getPss() > 0 && sum.getPss() <= sum.getRss(), "pss " + sum.getPss());

        // the executor sends them in one snapshot stamped in seconds and microseconds
        AdccClient client = mock(AdccClient.class);
        AdccAgentProperties agentProperties = new AdccAgentProperties(new UlpWorkerProperties());
        agentProperties.setClusterName("test-cluster");
        ProcessMetricExecutorProperties properties = new ProcessMetricExecutorProperties();
        properties.setHostName("host1");
        // execute() runs once, with the service sampled above, a cluster name, a host name and the
        // providers.
        new ProcessMetricExecutor(client, service, agentProperties, properties,
                mock(ClusterArchivedProvider.class), new CounterServiceProvider()).execute();
        ArgumentCaptor<ProcessMetricSnapshot> snapshot = ArgumentCaptor.forClass(ProcessMetricSnapshot.class);
        // verify with no count requires exactly one sendMetrics call, so all metrics must go in
        // one snapshot.
        verify(client).sendMetrics(snapshot.capture());
        assertTrue(snapshot.getValue().getStamp().getUsec() < 1_000_000, "usec " + snapshot.getValue().getStamp());
    }

    private Process start(String name) throws IOException {
        // exec -a replaces bash with sleep and sets argv[0] to the name, which becomes the command
        // line. The name sits in double quotes, so it must not contain any.
        Process child = new ProcessBuilder("bash", "-c", "exec -a \"" + name + "\" sleep 30").start();
        children.add(child);
        return child;
    }

    /**
     * bash has replaced itself with sleep once the command line shows the new name.
     */
    private void awaitCommandLine(Process child) throws Exception {
        Path cmdline = Path.of("/proc", String.valueOf(child.pid()), "cmdline");
        // Up to 100 tries 20 ms apart, about 2 s, before giving up with an AssertionError.
        for (int i = 0; i < 100; i++) {
            // /proc cmdline separates arguments with NUL bytes; only the prefix is checked, so the
            // trailing sleep arguments don't matter.
            if (new String(Files.readAllBytes(cmdline), StandardCharsets.UTF_8).startsWith("postgres: ")) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("child " + child.pid() + " did not exec");
    }
}
