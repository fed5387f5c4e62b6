/*
 * Maps a ULP packet's type number to the protobuf class it carries. Example: type 0 is Query, type
 * 1 is Query.QueryStatus, type 9 is TransactionStatus. Any number outside 0 to 9 has no entry.
 */
package io.arenadata.adcc.agent.ulp;

import ADBCC.agent.Plan;
import ADBCC.agent.Query;
import ADBCC.agent.SpillAggregateSnapshot;
import ADBCC.agent.SpillSnapshot;
import ADBCC.agent.TransactionResourceGroup;
import ADBCC.agent.TransactionStatus;

public final class UlpUtils {

    /**
     * The packet header's type is the index into this table.
     */
    public static final Class<?>[] PACKET_TYPE_TO_CLASS = {
            Query.class,
            Query.QueryStatus.class,
            Plan.class,
            Plan.Node.NodeStatus.class,
            Plan.Node.NodeMetric.class,
            Plan.Node.NodeStatusMetric.class,
            SpillSnapshot.class,
            SpillAggregateSnapshot.class,
            TransactionResourceGroup.class,
            TransactionStatus.class
    };

    /**
     * Holds only constants, so it is never instantiated.
     */
    private UlpUtils() {
    }
}
