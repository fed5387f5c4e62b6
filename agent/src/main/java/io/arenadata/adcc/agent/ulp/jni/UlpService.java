/*
 * Contract for a source of ULP packets that callers poll and then stop.
 */
package io.arenadata.adcc.agent.ulp.jni;

public interface UlpService {

    /**
     * Returns the next packet, or one whose ReceiveResult is -1 when nothing arrived in a short wait.
     */
    AdbccPacket receive();

    void stop();
}
