/*
 * Answers, on a segment agent, whether a query label counts as active. It reads the shared
 * Hazelcast map that the coordinator fills. A reliable-topic listener keeps a volatile copy of the
 * coordinator's filter switch. When the filter is off, every query counts as active. Changes of
 * the switch are passed on to registered listeners.
 */
package io.arenadata.adcc.agent.cache;

import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.topic.Message;
import com.hazelcast.topic.ReliableMessageListener;

import io.arenadata.adcc.agent.properties.AdccAgentCacheProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Segment side. A query is active when the coordinator put it into the shared active map, or when
 * the coordinator's filter is off; the filter state follows the reliable topic IS_ENABLED.
 */
public class ExecutorMessageCache extends MessageCache {
    private static final Logger logger = LoggerFactory.getLogger(ExecutorMessageCache.class);

    /**
     * Called on the topic's listener thread with the new filter state, only when the state
     * actually changes.
     */
    private final Collection<Consumer<Boolean>> onEnableListeners = new ArrayList<>();

    // The coordinator's filter starts enabled.
    private volatile boolean enabled = true;

    public ExecutorMessageCache(HazelcastInstance instance,
                                ScheduledExecutorService scheduledExecutorService,
                                AdccAgentCacheProperties properties) {
        super(instance, scheduledExecutorService, properties);
        // Subscribing in the constructor means the current state starts replaying as soon as the
        // object exists.
        instance.<Boolean>getReliableTopic(IS_ENABLED_TOPIC_NAME).addMessageListener(new EnabledListener());
    }

    @Override
    public boolean isQueryActive(String key) {
        // The volatile flag is read first, so while the filter is off no distributed lookup is
        // made.
        return !enabled || activeDistributedMap.containsKey(key);
    }

    public void addOnEnableListener(Consumer<Boolean> listener) {
        onEnableListeners.add(listener);
    }

    private void update(boolean value) {
        // Replayed history repeats states already held, and those do not reach the listeners
        // again.
        if (enabled != value) {
            logger.info("Filter is {} now", value ? "enabled" : "disabled");
            enabled = value;
            onEnableListeners.forEach(listener -> listener.accept(value));
        }
    }

    /**
     * Reads the topic from its oldest kept message, so an agent that joins later still ends at the
     * coordinator's current state (the coordinator publishes only changes).
     */
    private class EnabledListener implements ReliableMessageListener<Boolean> {

        @Override
        public void onMessage(Message<Boolean> message) {
            update(message.getMessageObject());
        }

        @Override
        public long retrieveInitialSequence() {
            // If sequence 0 has been overwritten, loss tolerance makes the listener start from the
            // oldest message still kept.
            return 0;
        }

        @Override
        public void storeSequence(long sequence) {
            // Nothing to keep: a restart reads the kept history again.
        }

        @Override
        public boolean isLossTolerant() {
            // Messages dropped from a full buffer are skipped; the newest ones decide the state.
            return true;
        }

        @Override
        public boolean isTerminal(Throwable failure) {
            logger.error("Error while handling filter state", failure);
            // Returning false keeps the listener subscribed after a failure in onMessage, so later
            // state changes are still applied.
            return false;
        }
    }
}
