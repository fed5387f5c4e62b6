/*
 * Static helpers for shutting down a scheduled executor, deriving a copy counter and building
 * hyphen-joined labels from query and transaction identifiers.
 */
package io.arenadata.adcc.agent.utils;

import ADBCC.agent.QueryId;
import ADBCC.agent.TransactionStatus;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Utils {

    private Utils() {

    }

    /**
     * Waits up to 2 seconds after shutdown, then forces shutdownNow and returns the tasks that
     * never started. The list is empty if the executor was already terminated or finished in time.
     */
    public static Collection<Runnable> shutdownExecutorService(ScheduledExecutorService executorService) throws InterruptedException {
        if (!executorService.isTerminated()) {
            executorService.shutdown();
            if (!executorService.awaitTermination(2, TimeUnit.SECONDS)) {
                return executorService.shutdownNow();
            }
        }
        return Collections.emptyList();
    }

    public static int getCopyCcnt(int ccnt, int copyFactor, int i) {
        // Example: ccnt 5, copyFactor 3, i 1 gives 5 * -3 - 1 = -16.
        return ccnt * -copyFactor - i;
    }


    public static String getLabel(QueryId queryId) {
        // Example: ssid 12 and ccnt 7 give "12-7".
        return queryId.getSsid() + "-" + queryId.getCcnt();
    }

    public static String getLabel(TransactionStatus in) {
        // Joins tmid, ssid, pid, the vxid lxid and the vxid backend id, in that order.
        return in.getTmid() + "-" + in.getSsid() + "-" + in.getPid() +
                "-" + in.getVxid().getLxid() + "-" + in.getVxid().getBackendId();
    }

}
