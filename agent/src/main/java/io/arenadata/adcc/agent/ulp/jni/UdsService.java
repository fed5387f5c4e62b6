/*
 * Owns the Unix datagram socket that the extension sends ULP packets to. initSocket prepares the
 * folder, removes any leftover socket file and binds through the native SocketService. receive
 * fills one packet per call, and stop closes the descriptor and removes the file. receive and stop
 * share the object's monitor and the stop flag kept by AbstractService, so a receive that starts
 * after stop has run answers -1 without touching the closed descriptor.
 */
package io.arenadata.adcc.agent.ulp.jni;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Unix datagram socket at folder/name that the database extension sends ULP packets to.
 */
public class UdsService extends AbstractService implements UlpService {
    private static final Logger logger = LoggerFactory.getLogger(UdsService.class);
    /**
     * errno EMSGSIZE, which the native receive gives for a datagram larger than a ULP packet.
     */
    private static final int EMSGSIZE = 90;

    /**
     * The socket is bound during this call, because AbstractService calls initSocket from its
     * constructor, so a bind failure escapes the constructor.
     */
    public UdsService(SocketParam socketParam) {
        super(socketParam);
    }

    /**
     * Runs from AbstractService's constructor, so it reads only the socket parameter and static state.
     */
    @Override
    public int initSocket() {
        SocketService socketService = getSocketService();
        if (socketService == null) {
            throw new IllegalStateException("The native socket library is not loaded");
        }
        Path path = getSocketParam().path();
        try {
            // Creates the folder and any missing parents; the path must have a folder part,
            // because getParent() would otherwise be null.
            Files.createDirectories(path.getParent());
            // A socket file left at the path would make the bind fail, so it is removed first.
            Files.deleteIfExists(path);
            int socket = socketService.open(path.toString());
            logger.info("Bound socket {}", path);
            return socket;
        } catch (IOException e) {
            // Rethrown unchecked because initSocket declares no checked exception, so construction
            // is aborted.
            throw new UncheckedIOException("Cannot bind socket " + path + ": " + e.getMessage(), e);
        }
    }

    /**
     * Synchronized with stop, so the descriptor is never closed while a receive is using it.
     */
    @Override
    public synchronized AdbccPacket receive() {
        AdbccPacket packet = new AdbccPacket();
        // Once stopping, returns a -1 result without calling native code, since the descriptor may
        // already be closed.
        if (getStopRequested()) {
            packet.setReceiveResult(-1);
            return packet;
        }
        getSocketService().receive(getSocket(), packet);
        // An oversized datagram is only logged, and the packet still goes back with its negative
        // result.
        if (packet.getReceiveResult() < 0 && packet.getErrno() == EMSGSIZE) {
            logger.error("Dropped a datagram larger than a ULP packet on {}", getSocketParam().path());
        }
        return packet;
    }

    @Override
    public synchronized void stop() {
        // Makes a repeated stop a no-op once the flag is set, so the descriptor is not closed
        // twice.
        if (getStopRequested()) {
            return;
        }
        super.stop();
        getSocketService().close(getSocket());
        try {
            // Removing the file is best effort: a failure is logged and stop still completes.
            Files.deleteIfExists(getSocketParam().path());
        } catch (IOException e) {
            logger.error("Cannot remove socket file {}: {}", getSocketParam().path(), e.getMessage());
        }
    }
}
