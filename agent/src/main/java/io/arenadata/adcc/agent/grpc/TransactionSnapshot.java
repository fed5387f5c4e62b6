/*
 * Buffers one transaction's initial record and its later statuses as bytes, replays them in order
 * through createOrUpdateTxn on apply, and then clears them. If the transaction reached a
 * non-ACTIVE status less than moveToActiveTimeoutSeconds after it started, everything buffered is
 * dropped unsent.
 */
package io.arenadata.adcc.agent.grpc;

import ADBCC.agent.TransactionStatus;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public class TransactionSnapshot {
    private final List<byte[]> statuses = new ArrayList<>();
    private byte[] transaction;
    private long startSec;
    private long endSec;

    public void apply(AdccClient client, int moveToActiveTimeoutSeconds) {
        try {
            if (transaction != null) {
                if (endSec > 0 && endSec - startSec < moveToActiveTimeoutSeconds) {
                    clean();
                    return;
                }
                client.createOrUpdateTxn(TransactionStatus.parseFrom(transaction));
            }
            for (byte[] status : statuses) {
                client.createOrUpdateTxn(TransactionStatus.parseFrom(status));
            }
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clean();
    }

    private void clean() {
        transaction = null;
        statuses.clear();
    }

    public void addStatus(TransactionStatus status) {
        if (!TransactionStatus.Status.ACTIVE.equals(status.getStatus())) {
            // Any non-ACTIVE status counts as the end, and when there are several, the last one
            // added sets endSec. For example, start 10, end 12 and a timeout of 5 give 2 < 5, so
            // the transaction is dropped.
            endSec = status.getStamp().getSec();
        }
        statuses.add(status.toByteArray());
    }

    public void setTransaction(TransactionStatus transaction) {
        this.startSec = transaction.getStamp().getSec();
        this.transaction = transaction.toByteArray();
    }
}
