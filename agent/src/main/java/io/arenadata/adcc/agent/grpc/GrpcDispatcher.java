/*
 * Runs on its own thread as a feed loop. It polls once a second until the client reports a server
 * for the subclass's role, then blocks on the message queue and hands each message to the
 * executor, which calls the subclass's submitMessage. Subclasses choose the role and how a message
 * is sent. stop() shuts down only the executor; the loop itself ends when its thread is
 * interrupted.
 */
package io.arenadata.adcc.agent.grpc;

import com.google.protobuf.Message;

import io.arenadata.adcc.common.model.role.ServerRole;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class GrpcDispatcher implements Runnable {
    private static final Logger logger = LoggerFactory.getLogger(GrpcDispatcher.class);
    private final BlockingQueue<Message> messageQueue;
    private final ThreadPoolExecutor executor;
    private final GrpcClient client;

    protected GrpcDispatcher(GrpcClient client, BlockingQueue<Message> messageQueue, ThreadPoolExecutor executor) {
        this.client = client;
        this.messageQueue = messageQueue;
        this.executor = executor;
        // Starts one core thread now, so the executor is already running when the first message
        // arrives.
        executor.prestartCoreThread();
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                while (!client.isReady(getServerRole()) && !Thread.currentThread().isInterrupted()) {
                    logger.info("No servers available");
                    Thread.sleep(1000);
                }
                Message message = messageQueue.take();
                executor.submit(() -> submitMessage(message));
            } catch (InterruptedException e) {
                logger.info("GrpcDispatcher InterruptedException: {}", e.getMessage());
                // Catching InterruptedException clears the interrupt flag, so it is set again
                // before the loop exits, for code higher on the stack.
                Thread.currentThread().interrupt();
                break;
            }
        }
        logger.info("GrpcDispatcher::run() has been interrupted");
    }

    public void stop() {
        logger.info("GrpcDispatcher stop");
        if (!executor.isTerminated()) {
            executor.shutdown();
            try {
                // Gives queued and running submissions two seconds to finish, then interrupts them
                // and discards any not yet started, logging how many were discarded.
                if (!executor.awaitTermination(2L, TimeUnit.SECONDS)) {
                    List<Runnable> rejected = executor.shutdownNow();
                    logger.debug("Rejected tasks: {}", rejected.size());
                }
            } catch (InterruptedException e) {
                logger.error(e.getMessage());
                Thread.currentThread().interrupt();
            }
        }
    }

    public GrpcClient getClient() {
        return client;
    }

    protected abstract void submitMessage(Message message);

    protected abstract ServerRole getServerRole();
}
