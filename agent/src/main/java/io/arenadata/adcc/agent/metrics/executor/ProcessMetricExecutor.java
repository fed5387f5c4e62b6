/*
 * Turns collected process metrics into one gRPC snapshot per call and sends it, unless the cluster
 * is archived. Each call reads the metrics from ProcessMetricService and counts each one by
 * message name. It then converts them to ProcessMetric messages, appends copies with a derived
 * ccnt when copyFactor is positive, and sends a single ProcessMetricSnapshot through AdccClient.
 * The snapshot carries the current time, bucket id, cluster hash and host name. Any failure is
 * logged and that run sends nothing.
 */
package io.arenadata.adcc.agent.metrics.executor;

import ADBCC.agent.ProcessMetricSnapshot;
import ADBCC.agent.TimeStamp;

import io.arenadata.adcc.agent.grpc.AdccClient;
import io.arenadata.adcc.agent.metrics.ProcessMetricService;
import io.arenadata.adcc.agent.metrics.model.AdccMetrics;
import io.arenadata.adcc.agent.properties.AdccAgentProperties;
import io.arenadata.adcc.agent.properties.ProcessMetricExecutorProperties;
import io.arenadata.adcc.agent.provider.ClusterArchivedProvider;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;
import io.arenadata.adcc.agent.utils.Utils;
import io.arenadata.adcc.common.CommonConfiguration;
import io.arenadata.adcc.common.service.CounterService;
import io.arenadata.adcc.common.util.EurekaUtils;
import io.arenadata.adcc.common.util.MetricUtil;
import io.arenadata.adcc.common.util.StringUtil;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ProcessMetricExecutor {
    private static final Logger logger = LoggerFactory.getLogger(ProcessMetricExecutor.class);

    private final AdccClient adccClient;
    private final ProcessMetricService service;
    /**
     * Cluster id sent in every snapshot, computed once from the configured cluster name.
     */
    private final int clusterHashcode;
    private final ProcessMetricExecutorProperties properties;
    private final ClusterArchivedProvider clusterArchivedProvider;
    private final CounterService<String> inCounter;
    /**
     * Read once at construction; zero or less turns copying off.
     */
    private final int copyFactor;

    public ProcessMetricExecutor(AdccClient adccClient,
                                 ProcessMetricService service,
                                 AdccAgentProperties adccAgentProperties,
                                 ProcessMetricExecutorProperties properties,
                                 ClusterArchivedProvider clusterArchivedProvider,
                                 CounterServiceProvider counterServiceProvider) {
        this.adccClient = adccClient;
        this.service = service;
        this.clusterHashcode = StringUtil.getHashcodeFromLowerCaseString(adccAgentProperties.getClusterName());
        this.properties = properties;
        this.clusterArchivedProvider = clusterArchivedProvider;
        this.copyFactor = properties.getCopyFactor();
        this.inCounter = counterServiceProvider.getIn();
    }

    public void execute() {
        try {
            if (!clusterArchivedProvider.get()) {
                // One reading of the clock feeds both the bucket id and the stamp, so they always
                // agree.
                final LocalDateTime datetime = LocalDateTime.now(CommonConfiguration.SYSTEM_CLOCK);
                final long bucketId = MetricUtil.toBucketId(datetime);
                List<AdccMetrics> metrics = service.getMetrics();
                // Counting happens before the empty check and whether or not the send later
                // succeeds.
                metrics.forEach(metric -> inCounter.inc(EurekaUtils.getMessageName(metric)));
                // With no metrics, no snapshot is sent.
                if (!metrics.isEmpty()) {
                    final List<ProcessMetricSnapshot.ProcessMetric> metricsCollection = metrics.stream()
                            .map(this::transform)
                            .collect(Collectors.toList());
                    // Each metric is additionally copied copyFactor times with a derived ccnt
                    if (copyFactor > 0) {
                        // The copies are collected into a separate list before addAll, so the list
                        // is not changed while it is streamed. With 2 metrics and copyFactor 3 the
                        // snapshot holds 8: the 2 originals, then 3 copies of the first, then 3 of
                        // the second.
                        metricsCollection.addAll(metricsCollection.stream().flatMap(
                                        processMetric -> IntStream.rangeClosed(1, copyFactor)
                                                .mapToObj(i -> getCopyMetrics(i, processMetric))
                                )
                                .collect(Collectors.toList()));
                    }
                    // usec is the nanosecond part divided by 1000, so 123456789 ns gives 123456.
                    this.adccClient
                            .sendMetrics(ProcessMetricSnapshot.newBuilder()
                                    .setBucketId(bucketId)
                                    .setStamp(TimeStamp.newBuilder()
                                            .setSec(datetime.toEpochSecond(CommonConfiguration.ZONE_OFFSET))
                                            .setUsec(datetime.getNano() / 1000).build())
                                    .setCluster(clusterHashcode)
                                    .setHostName(properties.getHostName())
                                    .addAllMetrics(metricsCollection)
                                    .build());
                }
            }
        } catch (Exception e) {
            // Catches failures from getMetrics (including IOException), the counters and the send;
            // the run is skipped and the next call starts afresh.
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Copies ids from GpMetrics and counters from ProcessMetrics field by field; ram is not
     * carried over.
     */
    private ProcessMetricSnapshot.ProcessMetric transform(AdccMetrics input) {
        return ProcessMetricSnapshot.ProcessMetric.newBuilder()
                .setSegId(input.getGpMetrics().getSegmentId())
                .setSessionId(input.getGpMetrics().getSessionId())
                .setCcnt(input.getGpMetrics().getCcnt())
                .setUss(input.getProcessMetrics().getUss())
                .setRss(input.getProcessMetrics().getRss())
                .setPss(input.getProcessMetrics().getPss())
                .setReadBytes(input.getProcessMetrics().getBytesRead())
                .setWriteBytes(input.getProcessMetrics().getBytesWritten())
                .setCpuTime(input.getProcessMetrics().getCpuTime())
                .setProcTime(input.getProcessMetrics().getProcTime())
                .setVmem(input.getProcessMetrics().getVirtualSize())
                .build();
    }

    /**
     * i runs from 1 to copyFactor; every field of the original is kept except ccnt, which
     * Utils.getCopyCcnt derives from the original ccnt, copyFactor and i.
     */
    private ProcessMetricSnapshot.ProcessMetric getCopyMetrics(int i, ProcessMetricSnapshot.ProcessMetric metrics) {
        return ProcessMetricSnapshot.ProcessMetric.newBuilder(metrics)
                .setCcnt(Utils.getCopyCcnt(metrics.getCcnt(), copyFactor, i))
                .build();
    }
}
