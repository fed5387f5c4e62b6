/*
 * Narrows a GrpcDispatcher to system traffic. The constructor hands the client, message queue and
 * thread pool to the base class unchanged, submitMessage forwards process metric snapshots to
 * GrpcClient.sendMetrics, and getServerRole reports SYSTEM.
 */
package io.arenadata.adcc.agent.grpc;

import ADBCC.agent.ProcessMetricSnapshot;

import com.google.protobuf.Message;

import io.arenadata.adcc.common.model.role.ServerRole;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class GrpcSystemMessageDispatcher extends GrpcDispatcher {
    public GrpcSystemMessageDispatcher(GrpcClient client, BlockingQueue<Message> messageQueue,
                                       ThreadPoolExecutor threadPoolExecutor) {
        super(client, messageQueue, threadPoolExecutor);
    }

    /**
     * Only ProcessMetricSnapshot is handled; any other message type is ignored without a log line.
     */
    @Override
    protected void submitMessage(Message message) {
        if (message instanceof ProcessMetricSnapshot) {
            // sendMetrics does not queue the snapshot; it calls a SYSTEM server right away.
            getClient().sendMetrics((ProcessMetricSnapshot) message);
        }
    }

    @Override
    protected ServerRole getServerRole() {
        return ServerRole.SYSTEM;
    }
}
