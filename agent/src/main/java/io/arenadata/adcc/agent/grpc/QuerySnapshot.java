/*
 * Collects one query's events in serialized form and replays them to an AdccClient on apply, in a
 * fixed order: the query, status updates, the plan, executing node statuses, finished node
 * statuses, and then the spill aggregate wrapped in a one-entry snapshot. Node statuses are keyed
 * by node id within each bucket, so a later status for a node replaces the earlier one in that
 * bucket. After a replay the buffered events are cleared, so the object can collect the next
 * round.
 */
package io.arenadata.adcc.agent.grpc;

import ADBCC.agent.Plan;
import ADBCC.agent.Query;
import ADBCC.agent.SpillAggregateSnapshot;

import com.google.protobuf.InvalidProtocolBufferException;

import io.arenadata.adcc.agent.utils.QueryConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuerySnapshot {
    private final List<byte[]> queryStatuses = new ArrayList<>();
    private final Map<Integer, byte[]> executingNodeStatuses = new HashMap<>();
    private final Map<Integer, byte[]> finishNodeStatuses = new HashMap<>();
    private byte[] query;
    private byte[] plan;
    private byte[] spillAggregate;
    private long startSec;
    private long endSec;

    /**
     * A query that finished less than moveToActiveTimeoutSeconds after it started is dropped
     * together with all its buffered events. For example, start 100, end 103 and a timeout of 5
     * give 3 < 5, so nothing is sent. An endSec of 0 means no finishing status was seen. The check
     * runs only while the query itself is buffered.
     */
    public void apply(AdccClient client, int moveToActiveTimeoutSeconds) {
        try {
            if (query != null) {
                if (endSec > 0 && endSec - startSec < moveToActiveTimeoutSeconds) {
                    clean();
                    return;
                }
                client.createQuery(Query.parseFrom(query));
            }

            for (byte[] queryStatus : queryStatuses) {
                client.updateQuery(Query.QueryStatus.parseFrom(queryStatus));
            }

            if (plan != null) {
                client.createPlan(Plan.parseFrom(plan));
            }

            for (byte[] nodeStatus : executingNodeStatuses.values()) {
                client.updatePlan(Plan.Node.NodeStatus.parseFrom(nodeStatus));
            }

            for (byte[] nodeStatus : finishNodeStatuses.values()) {
                client.updatePlan(Plan.Node.NodeStatus.parseFrom(nodeStatus));
            }

            if (spillAggregate != null) {
                client.updateSpills(SpillAggregateSnapshot
                    .newBuilder().addSpills(SpillAggregateSnapshot.SpillAggregate
                        .parseFrom(spillAggregate))
                    .build());
            }
        } catch (InvalidProtocolBufferException e) {
            // A buffer that fails to parse aborts the replay before clear runs. Events already
            // handed to the client stay handed over, and all buffers keep their contents.
            throw new RuntimeException(e);
        }
        clean();
    }

    /**
     * startSec and endSec are left unchanged here.
     */
    private void clean() {
        query = null;
        plan = null;
        spillAggregate = null;
        queryStatuses.clear();
        executingNodeStatuses.clear();
        finishNodeStatuses.clear();
    }

    public void addQueryStatus(Query.QueryStatus queryStatus) {
        // Only finishing statuses set endSec, and the last one added wins.
        if (QueryConstants.FINISHED_STATUSES.contains(queryStatus.getStatus())) {
            endSec = queryStatus.getStamp().getSec();
        }
        queryStatuses.add(queryStatus.toByteArray());
    }

    public void addNodeStatus(Plan.Node.NodeStatus nodeStatus) {
        if (nodeStatus.getStatus().equals(Plan.Node.NodeStatus.Status.EXECUTING)) {
            executingNodeStatuses.put(nodeStatus.getNodeId(), nodeStatus.toByteArray());
        } else {
            finishNodeStatuses.put(nodeStatus.getNodeId(), nodeStatus.toByteArray());
        }
    }

    public void setPlan(Plan plan) {
        this.plan = plan.toByteArray();
    }

    public void setSpillAggregate(SpillAggregateSnapshot.SpillAggregate spillAggregate) {
        this.spillAggregate = spillAggregate.toByteArray();
    }

    public void setQuery(Query query) {
        this.startSec = query.getStamp().getSec();
        this.query = query.toByteArray();
    }

}
