/*
 * Stand-in for the database extension: reads protobuf text-format files, serializes each message
 * and sends it to the agent's ULP socket as ULP datagrams (64-byte ULP header, the 8-byte packet
 * header in the packet with seq 1, host byte order), splitting a large message over several
 * packets.
 *
 * Usage: UlpSender <socket path> <TYPE> <textfile> [<TYPE> <textfile> ...]
 * TYPE is a packet type name such as Query, Query.QueryStatus or Plan.Node.NodeMetric.
 */
package io.arenadata.adcc.stubs.extension;

import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

import io.arenadata.adcc.agent.ulp.UlpMessage;
import io.arenadata.adcc.agent.ulp.UlpUtils;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.newsclub.net.unix.AFUNIXDatagramChannel;
import org.newsclub.net.unix.AFUNIXSocketAddress;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UlpSender {
    private static final Logger logger = LoggerFactory.getLogger(UlpSender.class);
    private static final int SIGNATURE_SIZE = 56;
    private static final short PACKET_VERSION = 1;

    private UlpSender() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 3 || args.length % 2 == 0) {
            System.err.println("usage: UlpSender <socket path> <TYPE> <textfile> [<TYPE> <textfile> ...]");
            System.err.println("TYPE: " + String.join(", ", typeNames()));
            System.exit(2);
        }
        // every file is parsed before the first packet goes out
        List<Integer> types = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        for (int i = 1; i < args.length; i += 2) {
            int type = typeOf(args[i]);
            types.add(type);
            messages.add(parse(type, Path.of(args[i + 1])));
        }
        AFUNIXSocketAddress address = AFUNIXSocketAddress.of(new File(args[0]));
        String prefix = "stub-" + ProcessHandle.current().pid() + "-" + System.currentTimeMillis();
        try (AFUNIXDatagramChannel channel = AFUNIXDatagramChannel.open()) {
            for (int i = 0; i < messages.size(); i++) {
                String signature = prefix + "-" + i;
                byte[] body = messages.get(i).toByteArray();
                int cnt = send(channel, address, signature, types.get(i), body);
                logger.info("Sent {} ({} bytes) in {} packet(s), signature {}", args[2 * i + 1], body.length, cnt, signature);
            }
        }
    }

    private static List<String> typeNames() {
        return Arrays.stream(UlpUtils.PACKET_TYPE_TO_CLASS)
                // ADBCC.agent.Query$QueryStatus -> Query.QueryStatus
                .map(c -> c.getName().substring(c.getPackageName().length() + 1).replace('$', '.'))
                .collect(Collectors.toList());
    }

    private static int typeOf(String name) {
        int type = typeNames().indexOf(name);
        if (type < 0) {
            throw new IllegalArgumentException("Unknown packet type " + name + ", expected one of " + typeNames());
        }
        return type;
    }

    private static Message parse(int type, Path file) throws Exception {
        Message.Builder builder = (Message.Builder) UlpUtils.PACKET_TYPE_TO_CLASS[type].getMethod("newBuilder").invoke(null);
        TextFormat.merge(Files.readString(file), builder);
        return builder.build();
    }

    /**
     * Sends the body in packets seq 1..cnt; the first holds UDP_MAX_BODY_SIZE_1 body bytes at
     * most, every later one UDP_MAX_BODY_SIZE_N. Returns cnt.
     */
    private static int send(AFUNIXDatagramChannel channel, AFUNIXSocketAddress address, String signature, int type, byte[] body)
            throws IOException {
        int cnt = body.length <= UlpMessage.UDP_MAX_BODY_SIZE_1 ? 1
                : 1 + (body.length - UlpMessage.UDP_MAX_BODY_SIZE_1 + UlpMessage.UDP_MAX_BODY_SIZE_N - 1)
                / UlpMessage.UDP_MAX_BODY_SIZE_N;
        byte[] sig = Arrays.copyOf(signature.getBytes(StandardCharsets.US_ASCII), SIGNATURE_SIZE);
        int offset = 0;
        for (int seq = 1; seq <= cnt; seq++) {
            boolean first = seq == 1;
            int part = Math.min(first ? UlpMessage.UDP_MAX_BODY_SIZE_1 : UlpMessage.UDP_MAX_BODY_SIZE_N, body.length - offset);
            ByteBuffer packet = ByteBuffer
                    .allocate(UlpMessage.ULP_HEADER_SIZE + (first ? UlpMessage.PACKET_HEADER_SIZE : 0) + part)
                    .order(ByteOrder.nativeOrder());
            packet.put(sig).putInt(cnt).putInt(seq);
            if (first) {
                packet.putShort(PACKET_VERSION).putShort((short) type).putInt(body.length);
            }
            packet.put(body, offset, part);
            offset += part;
            channel.send(packet.flip(), address);
        }
        return cnt;
    }
}
