/*
 * Mutable holder for one received packet: the receive result, ULP header signature, count and
 * sequence, packet header version, type and length, errno and the data bytes. UlpConsumer fills
 * nothing here; it reads the result to decide whether to process the packet, then passes the
 * header fields and buffer on.
 */
package io.arenadata.adcc.agent.ulp.jni;

public class AdbccPacket {
    /**
     * UlpConsumer processes the packet only when this is positive and sleeps briefly when it is
     * negative; zero triggers neither.
     */
    private int ReceiveResult;
    private String ULPHeaderSig;
    private int ULPHeaderCnt;
    private int ULPHeaderSeq;
    private int PacketHeaderVersion;
    private int PacketHeaderType;
    private int PacketHeaderLength;
    private int errno;
    private byte[] ReceivingDataBuffer;

    public int getReceiveResult() {
        return ReceiveResult;
    }

    public void setReceiveResult(int receiveResult) {
        ReceiveResult = receiveResult;
    }

    public String getULPHeaderSig() {
        return ULPHeaderSig;
    }

    public void setULPHeaderSig(String ULPHeaderSig) {
        this.ULPHeaderSig = ULPHeaderSig;
    }

    public int getULPHeaderCnt() {
        return ULPHeaderCnt;
    }

    public void setULPHeaderCnt(int ULPHeaderCnt) {
        this.ULPHeaderCnt = ULPHeaderCnt;
    }

    public int getULPHeaderSeq() {
        return ULPHeaderSeq;
    }

    public void setULPHeaderSeq(int ULPHeaderSeq) {
        this.ULPHeaderSeq = ULPHeaderSeq;
    }

    public int getPacketHeaderVersion() {
        return PacketHeaderVersion;
    }

    public void setPacketHeaderVersion(int packetHeaderVersion) {
        PacketHeaderVersion = packetHeaderVersion;
    }

    public int getPacketHeaderType() {
        return PacketHeaderType;
    }

    public void setPacketHeaderType(int packetHeaderType) {
        PacketHeaderType = packetHeaderType;
    }

    public int getPacketHeaderLength() {
        return PacketHeaderLength;
    }

    public void setPacketHeaderLength(int packetHeaderLength) {
        PacketHeaderLength = packetHeaderLength;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    /**
     * Returns the stored array reference itself, so changes through it affect this packet.
     */
    public byte[] getReceivingDataBuffer() {
        return ReceivingDataBuffer;
    }

    public void setReceivingDataBuffer(byte[] receivingDataBuffer) {
        ReceivingDataBuffer = receivingDataBuffer;
    }

    /**
     * Only type and length are included, e.g. type 3 and length 120 give "PacketHeaderType:3
     * PacketHeaderLength: 120".
     */
    public String debugString() {
        return "PacketHeaderType:" + PacketHeaderType + " PacketHeaderLength: " + PacketHeaderLength;
    }
}
