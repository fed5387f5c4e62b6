/*
 * Outbound contract for reporting query, plan, node, spill, transaction, resource group and
 * process metric messages, plus query and transaction counters; the cacheable wrappers in this
 * package implement it around a delegate of the same type.
 */
package io.arenadata.adcc.agent.grpc;

import ADBCC.agent.Plan;
import ADBCC.agent.ProcessMetricSnapshot;
import ADBCC.agent.Query;
import ADBCC.agent.SpillAggregateSnapshot;
import ADBCC.agent.TransactionResourceGroup;
import ADBCC.agent.TransactionStatus;

public interface AdccClient {

    void createQuery(Query msg);

    void updateQuery(Query.QueryStatus msg);

    void createNodeMetric(Plan.Node.NodeMetric msg);

    void createPlan(Plan msg);

    void updatePlan(Plan.Node.NodeStatus msg);

    void updateResourceGroup(TransactionResourceGroup msg);

    void createOrUpdateTxn(TransactionStatus msg);

    void sendMetrics(ProcessMetricSnapshot processMetric);

    void updateSpills(SpillAggregateSnapshot msg);

    void addMetricCounters(long txns, long queries);
}
