/*
 * Identifies the session, segment and command a backend process works for. It is used as a value
 * key, so processes with the same three ids fall together.
 */
package io.arenadata.adcc.agent.metrics.model;

import java.util.Objects;

/**
 * The ids a backend process works for; processes with equal ids are summed into one metric.
 */
public class GpMetrics {
    private final int sessionId;
    private final int segmentId;
    private final int ccnt;

    public GpMetrics(int sessionId, int segmentId, int ccnt) {
        this.sessionId = sessionId;
        this.segmentId = segmentId;
        this.ccnt = ccnt;
    }

    public int getSessionId() {
        return sessionId;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public int getCcnt() {
        return ccnt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GpMetrics gpMetrics = (GpMetrics) o;
        // All three ids must match. Session 5, segment 0, command 3 and session 5, segment 0,
        // command 4 stay separate.
        return sessionId == gpMetrics.sessionId && segmentId == gpMetrics.segmentId && ccnt == gpMetrics.ccnt;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal keys land in the same hash bucket.
        return Objects.hash(sessionId, segmentId, ccnt);
    }

    @Override
    public String toString() {
        return "GpMetrics{sessionId=" + sessionId + ", segmentId=" + segmentId + ", ccnt=" + ccnt + '}';
    }
}
