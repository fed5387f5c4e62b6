/*
 * Routes each incoming protobuf message to the matching client method by its exact runtime class,
 * and counts created queries and ACTIVE transaction statuses along the way. Those two totals build
 * up between calls to addMetricCounters, which hands them to the client and starts both from zero,
 * so each report covers one interval. A failure in any client call is logged and does not reach
 * the caller.
 */
package io.arenadata.adcc.agent.grpc;

import ADBCC.agent.Plan;
import ADBCC.agent.Query;
import ADBCC.agent.SpillAggregateSnapshot;
import ADBCC.agent.TransactionResourceGroup;
import ADBCC.agent.TransactionStatus;

import com.google.protobuf.Message;

import java.util.concurrent.atomic.LongAdder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SendService {
    private static final Logger LOGGER = LoggerFactory.getLogger(SendService.class);
    /**
     * LongAdder lets many calling threads increment without a lock, and the sum is only read in
     * addMetricCounters.
     */
    private final LongAdder transactionCount = new LongAdder();
    private final LongAdder queryCount = new LongAdder();
    private final AdccClient client;

    public SendService(AdccClient client) {
        this.client = client;
    }

    /**
     * Matches the exact runtime class, not instanceof, so a subtype is logged as unknown. Errors
     * are logged and swallowed so the caller keeps running.
     */
    public void add(Message message) {
        try {
            Class<? extends Message> clazz = message.getClass();
            if (clazz == Query.class) {
                client.createQuery((Query) message);
                // Counts created queries for the next addMetricCounters report.
                queryCount.increment();
            } else if (clazz == Query.QueryStatus.class) {
                client.updateQuery((Query.QueryStatus) message);
            } else if (clazz == Plan.class) {
                client.createPlan((Plan) message);
            } else if (clazz == Plan.Node.NodeStatus.class) {
                client.updatePlan((Plan.Node.NodeStatus) message);
            } else if (clazz == Plan.Node.NodeMetric.class) {
                client.createNodeMetric((Plan.Node.NodeMetric) message);
            } else if (clazz == SpillAggregateSnapshot.class) {
                client.updateSpills((SpillAggregateSnapshot) message);
            } else if (clazz == TransactionResourceGroup.class) {
                client.updateResourceGroup((TransactionResourceGroup) message);
            } else if (clazz == TransactionStatus.class) {
                TransactionStatus transactionStatus = (TransactionStatus) message;
                // Every transaction status is forwarded, whatever its state; the ACTIVE check
                // below only affects the count.
                client.createOrUpdateTxn(transactionStatus);
                // Only ACTIVE statuses count toward the transaction total.
                if (TransactionStatus.Status.ACTIVE.equals(transactionStatus.getStatus())) {
                    transactionCount.increment();
                }
            } else {
                LOGGER.error("Unknown class: " + clazz.getName());
            }
        } catch (Exception e) {
            // Only the exception message is logged, without the stack trace, and the incoming
            // message is dropped.
            LOGGER.error("Error while processing message: {}", e.getMessage());
        }
    }

    /**
     * Sends the totals gathered since the previous call and resets both counters.
     */
    public void addMetricCounters() {
        // The transaction total comes first, matching the parameter order of the client's
        // addMetricCounters.
        client.addMetricCounters(transactionCount.sumThenReset(), queryCount.sumThenReset());
    }

}
