/*
 * Reassembles one message body from numbered UDP parts into a single byte array. Each part goes to
 * an offset fixed by its sequence number, and a bit set records which numbers have arrived. The
 * message is complete once the count of distinct numbers equals the expected part count.
 */
package io.arenadata.adcc.agent.ulp;

import java.util.BitSet;

public class UlpMessage {

    public static final int ULP_HEADER_SIZE = 64;
    public static final int PACKET_HEADER_SIZE = 8;
    // max UDP payload size
    public static final int UDP_MAX_PACKET_SIZE = 65507;
    /**
     * Part 1 carries both headers and later parts carry only the ULP header, so part 1 holds 65507
     * − 72 = 65435 body bytes and each later part holds 65443.
     */
    public static final int UDP_MAX_BODY_SIZE_1 = UDP_MAX_PACKET_SIZE - (PACKET_HEADER_SIZE + ULP_HEADER_SIZE);
    public static final int UDP_MAX_BODY_SIZE_N = UDP_MAX_PACKET_SIZE - ULP_HEADER_SIZE;

    private final String signature;
    private final int totalCount;
    private final byte[] data;
    private final BitSet received = new BitSet();
    private int count;
    private int totalLength;
    private int type;

    public UlpMessage(String signature, int totalCount, int totalLength) {
        this.signature = signature;
        this.count = 0;
        this.totalCount = totalCount;
        this.totalLength = totalLength;

        // unknown length: reserve room for the maximum size of every packet
        if (totalLength == -1)
            data = new byte[totalCount * UDP_MAX_PACKET_SIZE];
        else
            data = new byte[totalLength];
    }

    /**
     * Offsets are cumulative: part 1 goes at 0, part 2 at 65435, and part 3 at 65435 + 65443 =
     * 130878. The copy runs before the bit is set, so a part that overflows the buffer throws and
     * is not counted.
     */
    public void add(int sequenceId, byte[] bodyPartData) {
        int offset = 0;
        if (sequenceId > 1) {
            offset += UDP_MAX_BODY_SIZE_1;
        }
        if (sequenceId > 2) {
            offset += UDP_MAX_BODY_SIZE_N * (sequenceId - 2);
        }

        System.arraycopy(bodyPartData, 0, this.data, offset, bodyPartData.length);
        // Counts distinct seq values, so a part delivered twice is counted once.
        received.set(sequenceId);
        count = received.cardinality();
    }

    public boolean isComplete() {
        return count == totalCount;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getType() {
        return type;
    }

    public void setType(int typeId) {
        this.type = typeId;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }
}
