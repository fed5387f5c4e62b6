/*
 * Validates incoming ULP packet fields and turns them into complete messages that are handed to a
 * UlpWorkerTask, which runs on the calling thread through call(). Packets are ignored while the
 * cluster archive flag is set. A one-part message is built and dispatched at once. Parts of a
 * larger message are gathered in a concurrent map keyed by session id, with each new key
 * registered on a timer container. The entry is removed and dispatched when its last distinct part
 * arrives. Subclasses supply start().
 */
package io.arenadata.adcc.agent.ulp;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.TextFormat;

import io.arenadata.adcc.agent.enums.ThreadNames;
import io.arenadata.adcc.agent.grpc.SendService;
import io.arenadata.adcc.agent.properties.UlpWorkerProperties;
import io.arenadata.adcc.agent.provider.ClusterArchivedProvider;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public abstract class UlpServer extends AbstractBaseServer {

    /**
     * An incomplete multi-part message gets a deadline 25,000 ms after its first part is seen.
     */
    private static final long TIMEOUT_MS = 25 * 1000;

    private final Map<String, UlpMessage> ulpCache;
    private final ClusterArchivedProvider clusterArchivedProvider;
    protected final ContainerWithTimer<Map<String, UlpMessage>> ulpCacheCleaner;
    private final UlpWorkerProperties ulpWorkerProperties;
    private final ThreadNames threadName;
    private final SendService sendService;
    private final int copyFactor;
    private final CounterServiceProvider counterServiceProvider;

    protected UlpServer(
            ClusterArchivedProvider clusterArchivedProvider,
            UlpWorkerProperties ulpWorkerProperties,
            ExecutorService workers,
            ThreadNames threadName,
            SendService sendService,
            int copyFactor,
            CounterServiceProvider counterServiceProvider
    ) {
        super(workers);
        this.clusterArchivedProvider = clusterArchivedProvider;
        this.ulpWorkerProperties = ulpWorkerProperties;
        this.threadName = threadName;
        this.ulpCache = new ConcurrentHashMap<>();
        this.ulpCacheCleaner = new ContainerWithTimer<>(ulpCache);
        this.sendService = sendService;
        this.copyFactor = copyFactor;
        this.counterServiceProvider = counterServiceProvider;
    }

    public abstract void start() throws UnsupportedOperationException, TextFormat.ParseException, InvalidProtocolBufferException;

    protected void process(byte[] data, String ulpSessionId, int cnt, int seq, int queryTypeId, int totalLength) {
        if (clusterArchivedProvider.get()) {
            return;
        }
        if (cnt < 1 || seq < 1) {
            logger.error("Error: cnt and seq must be positive");
            return;
        }
        if (seq > cnt) {
            logger.error("Error: seq {} is greater than cnt {}", seq, cnt);
            return;
        }
        // The setting is widened to long before multiplying, so a large kilobyte value cannot
        // overflow int; 1024 KB gives 1048576 bytes.
        long maxMessageSize = (long) ulpWorkerProperties.getMaxMessageKbSize() * 1024;
        // A value of -1 is allowed and means the length is unknown, in which case UlpMessage sizes
        // its buffer as cnt full packets.
        if (totalLength < -1 || totalLength > maxMessageSize) {
            logger.error("Error: totalLength {} is out of range, max {}", totalLength, maxMessageSize);
            return;
        }
        // Caps cnt so that an unknown-length buffer of cnt × 65507 bytes stays bounded by the
        // configured size.
        if (cnt > maxPacketCount(maxMessageSize)) {
            logger.error("Error: cnt {} exceeds the packet count of the max message size {}", cnt, maxMessageSize);
            return;
        }
        if (cnt == 1) {
            UlpMessage ulpMessage = new UlpMessage(ulpSessionId, cnt, totalLength);
            if (seq == 1) {
                if (!addPart(ulpMessage, seq, data)) {
                    return;
                }
                ulpMessage.setType(queryTypeId);
                new UlpWorkerTask(
                        ulpMessage,
                        sendService,
                        ulpWorkerProperties.getMaxMessageKbSize(),
                        copyFactor,
                        counterServiceProvider
                ).call();
            } else {
                logger.error("Error: cnt == 1, but seq == {}", seq);
            }
        } else {
            // multi-packet message: collect parts in the cache until complete
            UlpMessage ulpMessage;
            if (!ulpCache.containsKey(ulpSessionId)) {
                ulpMessage = new UlpMessage(ulpSessionId, cnt, totalLength);
                ulpCache.put(ulpSessionId, ulpMessage);
                // The deadline is in absolute epoch milliseconds and is passed with the key to the
                // container that wraps this same map.
                ulpCacheCleaner.putKeyWithTimeout(ulpSessionId, System.currentTimeMillis() + TIMEOUT_MS);
            } else
                ulpMessage = ulpCache.get(ulpSessionId);

            // Only part 1 sets the type and total length; if it arrives later, it overwrites the
            // length given by whichever part created the entry.
            if (seq == 1) {
                ulpMessage.setType(queryTypeId);
                ulpMessage.setTotalLength(totalLength);
            }
            if (!addPart(ulpMessage, seq, data)) {
                return;
            }

            if (ulpMessage.isComplete()) {
                // The entry is removed before dispatch, so a part with the same session id that
                // arrives afterwards starts a new entry.
                ulpCache.remove(ulpSessionId);
                new UlpWorkerTask(
                        ulpMessage,
                        sendService,
                        ulpWorkerProperties.getMaxMessageKbSize(),
                        copyFactor,
                        counterServiceProvider
                ).call();
            }
        }
    }

    /**
     * Counts the parts needed for a body of maxMessageSize bytes: one first part, then the rest
     * divided by 65443 and rounded up. For 1048576 bytes the rest is 983141, which rounds up to 16
     * parts, giving 17.
     */
    private static long maxPacketCount(long maxMessageSize) {
        if (maxMessageSize <= UlpMessage.UDP_MAX_BODY_SIZE_1) {
            return 1;
        }
        long rest = maxMessageSize - UlpMessage.UDP_MAX_BODY_SIZE_1;
        return 1 + (rest + UlpMessage.UDP_MAX_BODY_SIZE_N - 1) / UlpMessage.UDP_MAX_BODY_SIZE_N;
    }

    /**
     * A copy that fails because the part lands outside the buffer is logged and reported as false,
     * so the caller drops the packet without dispatching.
     */
    private boolean addPart(UlpMessage ulpMessage, int seq, byte[] data) {
        try {
            ulpMessage.add(seq, data);
            return true;
        } catch (IndexOutOfBoundsException e) {
            logger.error("Error: packet seq {} with {} bytes does not fit the message", seq, data.length);
            return false;
        }
    }

    /**
     * Sums the counter inherited from the base server; nothing in this class updates it.
     */
    public long getReceivedCount() {
        return counter.sum();
    }

    public ThreadNames getThreadName() {
        return threadName;
    }

}
