/*
 * Buffers query, plan, node and transaction events in bounded in-memory queues and ships them in
 * batches over gRPC to servers with the QUERY role, while process metrics, spill aggregates and
 * metric counters go directly to one SYSTEM-role server. The create and update methods only
 * enqueue. A periodic call to send() starts one worker task per non-empty queue, and each task
 * drains its queue, groups items by target server index and makes one batch call per group. Both
 * paths retry the same way: a call that fails removes that server from the servers service and
 * resends with one retry fewer. Items that run out of retries count as failed. Counters keyed by
 * message name record items acknowledged and items failed.
 */
package io.arenadata.adcc.agent.grpc;

import ADBCC.adccService.AdccServiceModel;
import ADBCC.agent.Plan;
import ADBCC.agent.ProcessMetricSnapshot;
import ADBCC.agent.Query;
import ADBCC.agent.QueryId;
import ADBCC.agent.SpillAggregateSnapshot;
import ADBCC.agent.TransactionResourceGroup;
import ADBCC.agent.TransactionStatus;

import com.google.protobuf.Empty;

import io.arenadata.adcc.agent.dto.ServerDto;
import io.arenadata.adcc.agent.properties.AdccAgentProperties;
import io.arenadata.adcc.agent.properties.GrpcProperties;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;
import io.arenadata.adcc.common.CommonConfiguration;
import io.arenadata.adcc.common.model.role.ServerRole;
import io.arenadata.adcc.common.service.CounterService;
import io.arenadata.adcc.common.util.EurekaUtils;
import io.arenadata.adcc.common.util.StringUtil;
import io.grpc.stub.StreamObserver;

import java.time.Instant;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("grpcClient")
public class GrpcClient implements AdccClient {
    private static final Logger logger = LoggerFactory.getLogger(GrpcClient.class);
    /**
     * Hash of the lower-cased cluster name, set on every outgoing batch, spill snapshot and
     * metric-counter message.
     */
    private final int cluster;
    private final GrpcServersService serversService;
    // stat counter
    private final CounterService<String> outCounter;
    /**
     * Counts items, keyed by message name, that ran out of retries, found no server, or whose
     * group threw while being sent.
     */
    private final CounterService<String> failedCounter;
    private final AtomicLong queryDoneCounter = new AtomicLong();
    private final AtomicLong queryCreateCounter = new AtomicLong();
    // query cache
    private final Queue<Query> queryQueue;
    private final Queue<Query.QueryStatus> queryStatusQueue;
    private final Queue<Plan.Node.NodeMetric> nodeMetricQueue;
    private final Queue<Plan> planQueue;
    private final Queue<Plan.Node.NodeStatus> nodeStatusQueue;
    private final Queue<TransactionResourceGroup> transactionResourceGroupQueue;
    private final Queue<TransactionStatus> transactionStatusQueue;

    /**
     * Runs each queue drain and its batch calls off the caller's thread, and is shared by all
     * seven queues.
     */
    private final ExecutorService workers;
    /**
     * Number of attempts per message. With 3, a message is tried on up to three servers, and each
     * failure removes that server, before the message counts as failed. With 0, nothing is sent
     * and every message counts as failed at once.
     */
    private final int retryCount;

    public GrpcClient(AdccAgentProperties adccAgentProperties, GrpcProperties grpcProperties,
                      GrpcServersService grpcServersService, CounterServiceProvider counterServiceProvider,
                      @Qualifier("grpcExecutorService") ExecutorService workers) {
        this.cluster = StringUtil.getHashcodeFromLowerCaseString(adccAgentProperties.getClusterName());
        this.serversService = grpcServersService;
        this.outCounter = counterServiceProvider.getOut();
        this.failedCounter = counterServiceProvider.getFailed();
        // Capacities come from properties. On a full ArrayBlockingQueue, offer returns false and
        // the item is not kept, and the enqueue methods below do not check that result.
        this.queryQueue = new ArrayBlockingQueue<>(grpcProperties.getQueryQueueLimit());
        this.queryStatusQueue = new ArrayBlockingQueue<>(grpcProperties.getQueryStatusQueueLimit());
        this.nodeMetricQueue = new ArrayBlockingQueue<>(grpcProperties.getNodeMetricQueueLimit());
        this.planQueue = new ArrayBlockingQueue<>(grpcProperties.getPlanQueueLimit());
        this.nodeStatusQueue = new ArrayBlockingQueue<>(grpcProperties.getNodeStatusQueueLimit());
        this.transactionResourceGroupQueue =
            new ArrayBlockingQueue<>(grpcProperties.getTransactionResourceGroupQueueLimit());
        this.transactionStatusQueue = new ArrayBlockingQueue<>(grpcProperties.getTransactionStatusQueueLimit());
        this.retryCount = grpcProperties.getRetryCount();

        this.workers = workers;
    }

    /**
     * True when the servers service lists at least one server for the role. Both send() and the
     * dispatcher loop check this before doing any work.
     */
    public boolean isReady(ServerRole role) {
        return !serversService.getServers(role).isEmpty();
    }

    @Override
    public void createQuery(Query query) {
        queryCreateCounter.incrementAndGet();
        queryQueue.offer(query);
    }

    @Override
    public void updateQuery(Query.QueryStatus queryStatus) {
        if (queryStatus.getStatus() == Query.QueryStatus.Status.ENDED) {
            queryDoneCounter.incrementAndGet();
        }
        queryStatusQueue.offer(queryStatus);
    }

    @Override
    public void createNodeMetric(Plan.Node.NodeMetric nodeMetric) {
        nodeMetricQueue.offer(nodeMetric);
    }

    @Override
    public void createPlan(Plan plan) {
        planQueue.offer(plan);
    }

    @Override
    public void updatePlan(Plan.Node.NodeStatus nodeStatus) {
        queryDoneCounter.incrementAndGet();
        nodeStatusQueue.offer(nodeStatus);
    }

    @Override
    public void updateResourceGroup(TransactionResourceGroup message) {
        transactionResourceGroupQueue.offer(message);
    }

    @Override
    public void createOrUpdateTxn(TransactionStatus message) {
        transactionStatusQueue.offer(message);
    }

    @Override
    public void sendMetrics(ProcessMetricSnapshot processMetric) {
        sendSystem((server, observer) -> server.getStub().createProcessMetric(processMetric, observer),
            EurekaUtils.getMessageName(processMetric), retryCount);
    }

    @Override
    public void updateSpills(SpillAggregateSnapshot spillAggregateSnapshot) {
        // Protobuf messages are immutable, so the cluster is set on a rebuilt copy, and the retry
        // closure reuses that copy on every attempt.
        SpillAggregateSnapshot request = spillAggregateSnapshot.toBuilder()
            .setCluster(cluster)
            .build();
        sendSystem((server, observer) -> server.getStub().updateSpills(request, observer),
            EurekaUtils.getMessageName(request), retryCount);
    }

    @Override
    public void addMetricCounters(long transactionCount, long queryCount) {
        // The timestamp is taken once, in epoch seconds from the shared system clock, so a retry
        // resends the same value.
        AdccServiceModel.MetricCounters request = AdccServiceModel.MetricCounters.newBuilder()
            .setDatetimeSec(Instant.now(CommonConfiguration.SYSTEM_CLOCK).getEpochSecond())
            .setCluster(cluster)
            .setTransactionCount(transactionCount)
            .setQueryCount(queryCount)
            .build();
        sendSystem((server, observer) -> server.getStub().addMetricCounters(request, observer),
            EurekaUtils.getMessageName(request), retryCount);
    }

    public void send() {
        // While no QUERY server is known, nothing is drained, and items wait in their bounded
        // queues for a later call.
        if (isReady(ServerRole.QUERY)) {
            // The five query-related queues route by the same hash of the query id. As long as the
            // server list is unchanged, every item for one query goes to the same server index.
            sendQuery(queryQueue,
                (value, size) -> getServerNumber(size, value.getQueryId()),
                (server, values) -> observer ->
                    server.getStub().createQueries(AdccServiceModel.Queries.newBuilder().setCluster(cluster)
                        .addAllData(values).build(), observer));
            sendQuery(queryStatusQueue,
                (value, size) -> getServerNumber(size, value.getQueryId()),
                (server, values) -> observer ->
                    server.getStub().updateQueries(AdccServiceModel.QueryStatuses.newBuilder().setCluster(cluster)
                        .addAllData(values).build(), observer));
            sendQuery(nodeMetricQueue,
                (value, size) -> getServerNumber(size, value.getQueryId()),
                (server, values) -> observer ->
                    server.getStub().createNodeMetrics(AdccServiceModel.NodeMetrics.newBuilder().setCluster(cluster)
                        .addAllData(values).build(), observer));
            sendQuery(planQueue,
                (value, size) -> getServerNumber(size, value.getQueryId()),
                (server, values) -> observer ->
                    server.getStub().createPlans(AdccServiceModel.Plans.newBuilder().setCluster(cluster)
                        .addAllData(values).build(), observer));
            sendQuery(nodeStatusQueue,
                (value, size) -> getServerNumber(size, value.getQueryId()),
                (server, values) -> observer ->
                    server.getStub().updatePlans(AdccServiceModel.NodeStatuses.newBuilder().setCluster(cluster)
                        .addAllData(values).build(), observer));
            // All resource-group updates map to index 0, the first server in the current list.
            sendQuery(transactionResourceGroupQueue,
                (value, size) -> 0,
                (server, values) -> observer ->
                    server.getStub().updateResourceGroups(AdccServiceModel.TransactionResourceGroups.newBuilder()
                        .setCluster(cluster)
                        .addAllData(values)
                        .build(), observer));
            // Transactions route by lxid modulo the server count. For example, lxid 7 with 3
            // servers goes to index 1, which keeps one transaction's statuses on one server.
            sendQuery(transactionStatusQueue,
                (value, size) -> value.getVxid().getLxid() % size,
                (server, values) -> observer ->
                    server.getStub().createOrUpdateTxns(AdccServiceModel.TransactionStatuses.newBuilder()
                        .setCluster(cluster)
                        .addAllData(values)
                        .build(), observer));
        }
    }

    /**
     * Drains on a worker thread at most as many items as the queue held when draining began (fewer
     * when another worker drains it too). Items offered during the drain wait for the next send().
     */
    private <T> void sendQuery(Queue<T> queue,
                               BiFunction<T, Integer, Integer> serverFunc,
                               BiFunction<ServerDto, Collection<T>, Consumer<StreamObserver<Empty>>> stubConsumer) {
        // Checked first so that an empty queue does not take up a worker.
        if (!queue.isEmpty()) {
            workers.execute(() -> {
                // The size is read once. A concurrent drain can make poll return null, and the
                // filter drops those nulls, so the list may be shorter than expected or empty.
                // send() ignores an empty list.
                List<T> metrics = IntStream.range(0, queue.size())
                    .mapToObj(i -> queue.poll())
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
                send(ServerRole.QUERY, metrics, serverFunc, stubConsumer, retryCount);
            });
        }
    }

    /**
     * Sends one message to the SYSTEM server with the smallest target, so the choice stays the
     * same while the list is unchanged. On an error response, that server is removed and the next
     * smallest is tried with retry reduced by one. The message counts as one failure when retry
     * reaches 0 or no server is left.
     */
    private void sendSystem(BiConsumer<ServerDto, StreamObserver<Empty>> consumer,
                            String messageName, int retry) {
        if (retry == 0) {
            failedCounter.inc(messageName);
            return;
        }

        Optional<ServerDto> optServer = serversService.getServers(ServerRole.SYSTEM).stream()
            .min(Comparator.comparing(ServerDto::getTarget));
        if (optServer.isPresent()) {
            ServerDto server = optServer.get();
            Runnable failFunc = () -> {
                serversService.remove(server);
                sendSystem(consumer, messageName, retry - 1);
            };
            consumer.accept(server, getStreamObserver(messageName, 1, failFunc));
        } else {
            logger.debug("There are no servers available to send metrics");
            failedCounter.inc(messageName);
        }
    }

    /**
     * Each item's server index is computed against the current size of the server list. Items with
     * the same index form one group, and each group becomes one gRPC call. If that call fails, its
     * observer removes the server and resends only that group with one retry fewer.
     */
    private <T> void send(ServerRole serverRole, List<T> metrics,
                          BiFunction<T, Integer, Integer> serverFunc,
                          BiFunction<ServerDto, Collection<T>, Consumer<StreamObserver<Empty>>> consumer,
                          int retry) {
        if (!metrics.isEmpty()) {
            // All items come from one queue, so the first item's type names the whole batch for
            // the counters.
            String messageName = EurekaUtils.getMessageName(metrics.get(0));
            if (retry == 0) {
                // Failures are counted per item, not per call: a group of 40 items that runs out
                // of retries adds 40.
                failedCounter.add(messageName, metrics.size());
                return;
            }
            List<ServerDto> servers = serversService.getServers(serverRole);
            if (!servers.isEmpty()) {
                metrics.stream()
                    .collect(Collectors.groupingBy(value -> serverFunc.apply(value, servers.size()), Collectors.toList()))
                    .forEach((serverNumber, values) -> {
                        try {
                            // The index is taken over the current list, so a retry after a
                            // removal routes over the servers left. An exception here counts that
                            // group as failed without a retry.
                            ServerDto server = servers.get(serverNumber);
                            if (server != null) {
                                Runnable failFunc = () -> {
                                    serversService.remove(server);
                                    send(serverRole, values, serverFunc, consumer, retry - 1);
                                };
                                consumer.apply(server, values).accept(getStreamObserver(messageName, values.size(), failFunc));
                            } else {
                                // A null entry is handled by resending the group with one retry
                                // fewer. The resend fetches a fresh server list and recomputes the
                                // group's index against it.
                                send(serverRole, values, serverFunc, consumer, retry - 1);
                            }
                        } catch (Exception e) {
                            logger.error(e.getMessage(), e);
                            failedCounter.add(messageName, values.size());
                        }
                    });
            } else {
                logger.debug("There are no servers available to send metrics");
                failedCounter.add(messageName, metrics.size());
            }
        }
    }

    /**
     * Builds the observer for one call. onNext counts size items as sent under the message name,
     * onError runs the caller's removal-and-retry closure, and completion needs no action.
     */
    private StreamObserver<Empty> getStreamObserver(String messageName, int size, Runnable failFunc) {
        return new StreamObserver<>() {
            @Override
            public void onNext(Empty value) {
                outCounter.add(messageName, size);
            }

            @Override
            public void onError(Throwable t) {
                failFunc.run();
            }

            @Override
            public void onCompleted() {
            }
        };
    }

    /**
     * Joins tmid, ssid and ccnt into a string and hashes it. Clearing the sign bit keeps the
     * modulo from going negative, so the result falls in [0, size). For example, a hash of -5
     * becomes 2147483643, which is 0 modulo 3. Callers only reach this after checking that the
     * server list is non-empty, so size is positive.
     */
    private int getServerNumber(int size, QueryId queryId) {
        return ((queryId.getTmid() + "-" + queryId.getSsid() + "-" + queryId.getCcnt()).hashCode()
            & Integer.MAX_VALUE) % size;
    }

}
