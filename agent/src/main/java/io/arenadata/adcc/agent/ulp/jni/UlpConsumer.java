/*
 * Polls UlpService for packets in a loop on the calling thread and hands each received packet's
 * header fields and data to the inherited process method. A counter is incremented per received
 * packet. The loop runs until the thread is interrupted, and the cache cleaner timer started at
 * entry is stopped on exit. stop forwards to both the superclass and the service.
 */
package io.arenadata.adcc.agent.ulp.jni;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.TextFormat;

import io.arenadata.adcc.agent.enums.ThreadNames;
import io.arenadata.adcc.agent.grpc.SendService;
import io.arenadata.adcc.agent.properties.UlpWorkerProperties;
import io.arenadata.adcc.agent.provider.ClusterArchivedProvider;
import io.arenadata.adcc.agent.provider.CounterServiceProvider;
import io.arenadata.adcc.agent.ulp.UlpServer;

import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UlpConsumer extends UlpServer {
    private static final Logger logger = LoggerFactory.getLogger(UlpConsumer.class);
    private final UlpService ulpService;


    public UlpConsumer(UlpService ulpService,
                       ClusterArchivedProvider clusterArchivedProvider,
                       UlpWorkerProperties ulpWorkerProperties,
                       ExecutorService workers,
                       ThreadNames threadName,
                       SendService sendService,
                       int copyFactor,
                       CounterServiceProvider counterServiceProvider) {
        super(
                clusterArchivedProvider,
                ulpWorkerProperties,
                workers,
                threadName,
                sendService,
                copyFactor,
                counterServiceProvider
        );
        this.ulpService = ulpService;
    }

    @Override
    public void start() throws TextFormat.ParseException, InvalidProtocolBufferException {
        // Back-off used only after a negative receive result, so an empty poll does not spin the
        // thread.
        int millisecondsToWait = 1;
        ulpCacheCleaner.startTimer(10);
        do {
            AdbccPacket inputPacket = ulpService.receive();

            // A null packet or a zero result matches neither branch, and the loop polls again
            // immediately.
            if(inputPacket != null && inputPacket.getReceiveResult() > 0) {
                inc();
                try {
                    processPacket(inputPacket);
                } catch (Throwable e) {
                    logger.error("UlpConsumer::start() exception: {}",e.getMessage());
                }
            }

            if(inputPacket != null && inputPacket.getReceiveResult() < 0) {
                try {
                    Thread.sleep(millisecondsToWait);
                } catch (InterruptedException e) {
                    logger.info("UlpConsumer InterruptedException: {}",e.getMessage());
                    // Thread.sleep clears the interrupt flag when it throws, so without this break
                    // the while check would see no interrupt and keep looping.
                    break;
                }
            }

            //recheck interrupted flag
        } while (!Thread.currentThread().isInterrupted());
        // Reached on both exit paths, via the break or the interrupt check.
        logger.info("ulpCacheCleaner [ContainerWithTimer<Map<String, UlpMessage>>] stop");
        ulpCacheCleaner.stop();
        logger.info("UlpConsumer::start() has been interrupted");
    }

    @Override
    public void stop() {
        logger.info("UlpConsumer stop");
        super.stop();
        ulpService.stop();
    }

    private void processPacket(AdbccPacket inputPacket) {
        if (inputPacket.getReceiveResult() > -1) {
            int cnt = inputPacket.getULPHeaderCnt();
            int seq = inputPacket.getULPHeaderSeq();
            int length = inputPacket.getPacketHeaderLength();
            int type = inputPacket.getPacketHeaderType();
            String sig = inputPacket.getULPHeaderSig();

            // Argument order is buffer, signature, count, sequence, type, length.
            process(inputPacket.getReceivingDataBuffer(), sig, cnt, seq, type, length);
        }
    }
}
