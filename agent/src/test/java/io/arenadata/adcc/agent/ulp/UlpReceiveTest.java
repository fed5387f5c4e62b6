/*
 * Starts a UlpConsumer on a real Unix datagram socket inside a temporary folder, on a thread of
 * its own, and sends it raw ULP datagrams from a second socket. Messages leave through a real
 * SendService to a mocked AdccClient, whose calls are awaited with Mockito timeouts because
 * delivery does not happen on the test thread. The packet helpers build the wire layout by hand,
 * and the test ends by stopping the consumer and expecting the socket file to be gone.
 */
package io.arenadata.adcc.agent.ulp;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

import ADBCC.agent.Plan;
import ADBCC.agent.Query;
import ADBCC.agent.QueryId;

import com.google.protobuf.Message;

import io.arenadata.adcc.agent.enums.ThreadNames;
import io.arenadata.adcc.agent.grpc.AdccClient;
import io.arenadata.adcc.agent.grpc.SendService;
import io.arenadata.adcc.agent.properties.UlpWorkerProperties;
import io.arenadata.adcc.agent.provider.ClusterArchivedProvider;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;
import io.arenadata.adcc.agent.ulp.jni.SocketParam;
import io.arenadata.adcc.agent.ulp.jni.UdsService;
import io.arenadata.adcc.agent.ulp.jni.UlpConsumer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.newsclub.net.unix.AFUNIXDatagramSocket;
import org.newsclub.net.unix.AFUNIXSocketAddress;

/**
 * ULP datagrams sent to the bound socket come out at SendService's client as the parsed
 * messages; a message split over two packets is reassembled when its second packet comes first
 * and comes twice, and a packet with seq greater than cnt is dropped without stopping the next one.
 */
class UlpReceiveTest {

    @TempDir
    Path folder;

    @Test
    void datagramsReachTheClientAsMessages() throws Exception {
        AdccClient client = mock(AdccClient.class);
        UlpWorkerProperties properties = new UlpWorkerProperties();
        // 1024 KB keeps the 2000-node plan well under the size limit, so it is not dropped for its
        // size.
        properties.setMaxMessageKbSize(1024);
        UdsService socket = new UdsService(new SocketParam(folder.toString(), "ulp"));
        // Copy factor 0, so each message should reach the client once.
        UlpConsumer consumer = new UlpConsumer(socket, mock(ClusterArchivedProvider.class), properties,
                Executors.newSingleThreadExecutor(), ThreadNames.ULP_SERVER, new SendService(client), 0,
                new CounterServiceProvider());
        // start runs off the test thread so that packets can be sent while the consumer serves.
        Thread thread = new Thread(() -> {
            try {
                consumer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        thread.start();

        Query query = Query.newBuilder().setQueryId(queryId(1)).setText("select 1").build();
        Plan.Builder planBuilder = Plan.newBuilder().setQueryId(queryId(2));
        // 2000 long-named nodes make the plan's bytes exceed UDP_MAX_BODY_SIZE_1, so the plan must
        // travel in two packets.
        for (int i = 0; i < 2000; i++) {
            planBuilder.addNodes(Plan.Node.newBuilder().setNodeId(i).setName("Seq Scan on a table with a long name " + i));
        }
        Plan plan = planBuilder.build();
        byte[] planBytes = plan.toByteArray();
        // The first packet carries exactly UDP_MAX_BODY_SIZE_1 body bytes, and the second carries
        // the rest.
        int split = UlpMessage.UDP_MAX_BODY_SIZE_1;
        // ccnt 3 and 4 make the two statuses unequal, so verify can tell which one arrived.
        Query.QueryStatus bad = status(3);
        Query.QueryStatus good = status(4);

        try (AFUNIXDatagramSocket sender = AFUNIXDatagramSocket.newInstance()) {
            sender.connect(AFUNIXSocketAddress.of(folder.resolve("ulp")));
            // The second plan packet goes out first, and twice. Type -1 only tells the helper to
            // leave out the packet header, which only the seq 1 packet has.
            send(sender, packet("plan", 2, 2, -1, -1, Arrays.copyOfRange(planBytes, split, planBytes.length)));
            send(sender, packet("plan", 2, 2, -1, -1, Arrays.copyOfRange(planBytes, split, planBytes.length)));
            send(sender, packet("query", 1, 1, 0, query));
            // The seq 1 packet comes last, with type 2 and the whole plan's length in its header,
            // not the length of this part.
            send(sender, packet("plan", 2, 1, 2, planBytes.length, Arrays.copyOfRange(planBytes, 0, split)));
            send(sender, packet("bad", 1, 3, 1, bad));
            send(sender, packet("good", 1, 1, 1, good));
        }

        verify(client, timeout(5000)).createQuery(query);
        verify(client, timeout(5000)).createPlan(plan);
        verify(client, timeout(5000)).updateQuery(good);
        // This is checked only after good has arrived, and good was sent after bad.
        verify(client, never()).updateQuery(bad);

        // Interrupt, stop and a bounded join shut the consumer down, and stop is expected to
        // delete the socket file.
        thread.interrupt();
        consumer.stop();
        thread.join(5000);
        assertFalse(Files.exists(folder.resolve("ulp")));
    }

    private static QueryId queryId(int ccnt) {
        return QueryId.newBuilder().setTmid(7).setSsid(12).setCcnt(ccnt).build();
    }

    private static Query.QueryStatus status(int ccnt) {
        return Query.QueryStatus.newBuilder().setQueryId(queryId(ccnt)).setStatus(Query.QueryStatus.Status.START).build();
    }

    /**
     * The whole message fits in one packet, so the header length equals the body length.
     */
    private static byte[] packet(String sig, int cnt, int seq, int type, Message message) {
        byte[] body = message.toByteArray();
        return packet(sig, cnt, seq, type, body.length, body);
    }

    /**
     * The 64-byte ULP header, the packet header when type is not -1, then the body, in host byte order.
     */
    private static byte[] packet(String sig, int cnt, int seq, int type, int length, byte[] body) {
        ByteBuffer buffer = ByteBuffer
                .allocate(UlpMessage.ULP_HEADER_SIZE + (type == -1 ? 0 : UlpMessage.PACKET_HEADER_SIZE) + body.length)
                .order(ByteOrder.nativeOrder());
        // sig is cut or zero-padded to 56 ASCII bytes, so with cnt and seq the ULP header is 64
        // bytes. The packet header that follows holds version 1, the type and the whole message's
        // length, 2 + 2 + 4 bytes.
        buffer.put(Arrays.copyOf(sig.getBytes(StandardCharsets.US_ASCII), 56)).putInt(cnt).putInt(seq);
        if (type != -1) {
            buffer.putShort((short) 1).putShort((short) type).putInt(length);
        }
        return buffer.put(body).array();
    }

    private static void send(AFUNIXDatagramSocket sender, byte[] data) throws IOException {
        sender.send(new DatagramPacket(data, data.length));
    }
}
