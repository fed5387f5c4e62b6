/*
 * Turns one reassembled UlpMessage into a protobuf message and passes it to SendService. The
 * message type selects the protobuf class, and its static parseFrom is called by reflection. call
 * runs processPacket, which parses the message and then runs process for the original and for each
 * copy. process goes through filterAndSend, where validateMessage decides whether a message is
 * dropped, and sends each message that passes through a lambda that counts it and calls
 * SendService. The task changes no shared state apart from the incoming counter and the send
 * service, and every failure is logged rather than thrown.
 */
package io.arenadata.adcc.agent.ulp;

import ADBCC.agent.Plan;
import ADBCC.agent.Query;
import ADBCC.agent.QueryId;
import ADBCC.agent.SpillAggregateSnapshot;
import ADBCC.agent.SpillSnapshot;

import com.google.protobuf.Message;

import io.arenadata.adcc.agent.grpc.SendService;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;
import io.arenadata.adcc.agent.utils.Utils;
import io.arenadata.adcc.common.service.CounterService;
import io.arenadata.adcc.common.util.EurekaUtils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Parses a reassembled message into its protobuf type, filters it and hands it to SendService.
 * When copyFactor > 0, copyFactor altered copies follow.
 */
public class UlpWorkerTask implements Callable<Message> {
    private static final Logger logger = LoggerFactory.getLogger(UlpWorkerTask.class);
    /**
     * QueryStatus messages with any of these statuses are never sent.
     */
    private static final Collection<Query.QueryStatus.Status> SKIP_STATUS_LIST = Arrays.asList(
            Query.QueryStatus.Status.EXISTING,
            Query.QueryStatus.Status.PLANNING,
            Query.QueryStatus.Status.FINISHING,
            Query.QueryStatus.Status.BLOCKED,
            Query.QueryStatus.Status.IDLE_TRANSACTION
    );

    private final UlpMessage message;
    /**
     * Fetched once from the provider. The key counted is the name of each message that actually
     * reaches the sender.
     */
    private final CounterService<String> inCounter;
    /**
     * Exclusive upper bound, in whole KB, that validateMessage applies to every message before it
     * is sent.
     */
    private final int maxMessageKbSize;
    private final SendService sendService;
    /**
     * Number of extra copies per message. Zero or a negative value produces no copies.
     */
    private final int copyFactor;

    public UlpWorkerTask(UlpMessage message, SendService sendService, int maxMessageKbSize, int copyFactor, CounterServiceProvider counterServiceProvider) {
        this.message = message;
        this.sendService = sendService;
        this.maxMessageKbSize = maxMessageKbSize;
        this.copyFactor = copyFactor;
        this.inCounter = counterServiceProvider.getIn();
    }

    @Override
    public Message call() {
        // Always returns null, because processPacket returns null on success and on failure.
        return processPacket(message);
    }

    private Message processPacket(UlpMessage message) {
        try {
            // The type indexes the class table. An out-of-range type throws and is only logged
            // below.
            Class<?> clazz = UlpUtils.PACKET_TYPE_TO_CLASS[message.getType()];
            // parseFrom is static, so it is looked up on the class and later invoked with a null
            // receiver.
            Method m = clazz.getMethod("parseFrom", byte[].class);
            byte[] data = message.getData();
            // The buffer can be longer than the payload, for example cnt * 65507 bytes when the
            // length was unknown. parseFrom must see only totalLength bytes.
            if (data.length > message.getTotalLength()) {
                data = Arrays.copyOfRange(data, 0, message.getTotalLength());
            }
            // A parse error thrown inside parseFrom reaches the catch below wrapped in an
            // InvocationTargetException.
            Message protoMsg = (Message) m.invoke(null, data);
            process(protoMsg, clazz);
            // Each copy goes through the same filtering as the original.
            if (copyFactor > 0) {
                // Each copy i, from 1 to copyFactor, is built from the parsed original, not from
                // the previous copy. With copyFactor 2 the original and two copies are filtered
                // and sent.
                IntStream.rangeClosed(1, copyFactor).forEach(i -> process(getCopyProtoMessage(i, protoMsg, clazz), clazz));
            }
        } catch (Exception e) {
            // Only the exception message is logged, without a stack trace. Copies not yet sent
            // when the exception is thrown are lost.
            logger.error(e.getMessage());
        }
        return null;
    }

    /**
     * For the QueryId-bearing types below, copy i differs from the original only in the ccnt of
     * its QueryId (of every spill's QueryId in a spill aggregate).
     */
    private Message getCopyProtoMessage(int i, Message protoMsg, Class<?> clazz) {
        if (clazz == Query.class) {
            Query msg = (Query) protoMsg;
            // newBuilder(msg) starts from every field of the original. Only the QueryId is
            // replaced, by one whose ccnt comes from Utils.getCopyCcnt applied to the original
            // ccnt, copyFactor and i.
            return Query.newBuilder(msg)
                    .setQueryId(
                            QueryId.newBuilder(msg.getQueryId())
                                    .setCcnt(Utils.getCopyCcnt(msg.getQueryId().getCcnt(), copyFactor, i))
                    ).build();
        }

        if (clazz == Query.QueryStatus.class) {
            Query.QueryStatus msg = (Query.QueryStatus) protoMsg;
            return Query.QueryStatus.newBuilder(msg)
                    .setQueryId(
                            QueryId.newBuilder(msg.getQueryId())
                                    .setCcnt(Utils.getCopyCcnt(msg.getQueryId().getCcnt(), copyFactor, i))
                    ).build();
        }

        if (clazz == Plan.Node.NodeStatus.class) {
            Plan.Node.NodeStatus msg = (Plan.Node.NodeStatus) protoMsg;
            return Plan.Node.NodeStatus.newBuilder(msg)
                    .setQueryId(
                            QueryId.newBuilder(msg.getQueryId())
                                    .setCcnt(Utils.getCopyCcnt(msg.getQueryId().getCcnt(), copyFactor, i))
                    ).build();
        }

        if (clazz == Plan.Node.NodeMetric.class) {
            Plan.Node.NodeMetric msg = (Plan.Node.NodeMetric) protoMsg;
            return Plan.Node.NodeMetric.newBuilder(msg)
                    .setQueryId(
                            QueryId.newBuilder(msg.getQueryId())
                                    .setCcnt(Utils.getCopyCcnt(msg.getQueryId().getCcnt(), copyFactor, i))
                    ).build();
        }

        if (clazz == Plan.Node.NodeStatusMetric.class) {
            Plan.Node.NodeStatusMetric msg = (Plan.Node.NodeStatusMetric) protoMsg;
            return Plan.Node.NodeStatusMetric.newBuilder(msg)
                    .setQueryId(
                            QueryId.newBuilder(msg.getQueryId())
                                    .setCcnt(Utils.getCopyCcnt(msg.getQueryId().getCcnt(), copyFactor, i))
                    ).build();
        }
        if (clazz == Plan.class) {
            Plan msg = (Plan) protoMsg;
            return Plan.newBuilder(msg)
                    .setQueryId(
                            QueryId.newBuilder(msg.getQueryId())
                                    .setCcnt(Utils.getCopyCcnt(msg.getQueryId().getCcnt(), copyFactor, i))
                    ).build();
        }

        if (clazz == SpillAggregateSnapshot.class) {
            SpillAggregateSnapshot msg = (SpillAggregateSnapshot) protoMsg;
            // The builder already holds the original spills, so clearSpills is needed. Without it,
            // addAllSpills would append a second, altered set of spills after the original ones.
            return SpillAggregateSnapshot.newBuilder(msg)
                    .clearSpills()
                    .addAllSpills(
                            msg.getSpillsList()
                                    .stream()
                                    .map(spill -> SpillAggregateSnapshot.SpillAggregate
                                            .newBuilder(spill)
                                            .setQueryId(
                                                    QueryId.newBuilder(spill.getQueryId())
                                                            .setCcnt(Utils.getCopyCcnt(spill.getQueryId().getCcnt(), copyFactor, i))
                                            ).build()
                                    ).collect(Collectors.toList())
                    ).build();
        }

        // All other types, SpillSnapshot included, are sent again unchanged.
        return protoMsg;
    }

    /**
     * The lambda runs once for each message that survives filtering. A split SpillSnapshot can
     * therefore call it several times, or not at all.
     */
    private void process(Message protoMsg, Class<?> clazz) {
        filterAndSend(protoMsg, clazz, m -> {
            // Counted by message name before sending, so a message is counted even when add
            // throws.
            inCounter.inc(EurekaUtils.getMessageName(m));
            long start = System.currentTimeMillis();
            // The measured time covers only this call, not the counting before it.
            sendService.add(m);
            long time = System.currentTimeMillis() - start;
            // Only sends slower than 500 ms are logged.
            if (time > 500) {
                logger.debug("Handle message took {} ms", time);
            }
        });
    }

    /**
     * A Query is only trace-logged here and then falls through to the generic validation branch.
     */
    private void filterAndSend(Message protoMsg, Class<?> clazz, Consumer<Message> sender) {
        if (clazz == Query.class) {
            Query q = (Query) protoMsg;
            logger.trace("Query create. IN: {} - {}", Utils.getLabel(q.getQueryId()), q.getText());
        }
        if (clazz == SpillSnapshot.class) {
            // split the snapshot into one snapshot per query
            SpillSnapshot spillSnapshot = (SpillSnapshot) protoMsg;
            // groupingBy gives no guaranteed order, so per-query snapshots go out in no fixed
            // order.
            Map<QueryId, List<SpillSnapshot.Spill>> aggregate = spillSnapshot.getSpillsList()
                    .stream()
                    .collect(Collectors.groupingBy(SpillSnapshot.Spill::getQueryId, Collectors.toList()));
            // Each group becomes a new snapshot that keeps only the cluster and stamp of the
            // original. Each part is size-checked on its own. Example: spills for queries A, A and
            // B give two snapshots, with two spills and one spill.
            aggregate.entrySet()
                    .stream()
                    .map(Map.Entry::getValue)
                    .map(spillList -> SpillSnapshot.newBuilder()
                            .addAllSpills(spillList)
                            .setCluster(spillSnapshot.getCluster())
                            .setStamp(spillSnapshot.getStamp())
                            .build()
                    ).filter(snapshot -> validateMessage(snapshot, clazz))
                    .forEach(sender);
        } else if (clazz == Plan.Node.NodeStatusMetric.class && validateMessage(protoMsg, clazz)) {
            // The size check runs on the original NodeStatusMetric. What is sent and counted is a
            // NodeMetric built from five of its fields, so the counter key comes from the
            // converted message.
            Plan.Node.NodeStatusMetric nsm = (Plan.Node.NodeStatusMetric) protoMsg;
            protoMsg = Plan.Node.NodeMetric.newBuilder()
                    .setQueryId(nsm.getQueryId())
                    .setNodeId(nsm.getNodeId())
                    .setSegId(nsm.getSegId())
                    .setStamp(nsm.getStamp())
                    .setTuplesCount(nsm.getTuplesCount())
                    .build();
            sender.accept(protoMsg);
        } else if (validateMessage(protoMsg, clazz)) {
            // Every other type, Query included, is sent unchanged once validateMessage returns
            // true.
            sender.accept(protoMsg);
        }
    }

    /**
     * Returns true when the message may be sent. For split spill snapshots clazz is SpillSnapshot,
     * so only the size rule applies to them.
     */
    private boolean validateMessage(Message protoMsg, Class<?> clazz) {
        // Size is floored to whole KB. With a 1 KB limit, 1023 bytes passes and 1024 bytes is
        // skipped.
        int messageSize = protoMsg.getSerializedSize() / 1024;
        // validationResult is true when the message must be skipped. The method returns its
        // negation.
        boolean validationResult = maxMessageKbSize <= messageSize;
        if (validationResult) {
            logger.debug("### Proto msg was skipped by size: {} >= {}", messageSize, maxMessageKbSize);
            return false;
        }
        // When this point is reached the size check has passed, so validationResult is false and
        // the type checks below may overwrite it.
        if (clazz == Query.QueryStatus.class) {
            Query.QueryStatus queryStatus = (Query.QueryStatus) protoMsg;
            validationResult = SKIP_STATUS_LIST.contains(queryStatus.getStatus());
            if (validationResult) {
                logger.debug("### Query.QueryStatus protoMsg was skipped");
            }
        }
        // At most one of these two type blocks matches, because clazz is a single class.
        if (clazz == Plan.Node.NodeStatus.class) {
            Plan.Node.NodeStatus nodeStatus = (Plan.Node.NodeStatus) protoMsg;
            // A NodeStatus is skipped when it was planned locally or is still in INITIALIZE.
            validationResult = nodeStatus.getLocallyPlanned() || Plan.Node.NodeStatus.Status.INITIALIZE.equals(nodeStatus.getStatus());
            if (validationResult) {
                logger.debug("### Plan.Node.NodeStatus protoMsg was skipped");
            }
        }
        // Types with no extra rule are sent whenever they pass the size check.
        return !validationResult;
    }
}
