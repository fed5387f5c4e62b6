/*
 * Loads the packaged native socket library once per JVM. The library is copied to a temporary
 * file, since System.load needs a real file path. Its native methods then open a bound datagram
 * socket, receive one packet per call and close the descriptor.
 */
package io.arenadata.adcc.agent.ulp.jni;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * JNI binding to the Unix datagram socket calls in native/libadbccsocket.so (src/main/c/socket_service.c).
 * The library is packaged in the jar and copied to a temporary file to be loaded.
 */
public class SocketService {
    private static final String LIBRARY_RESOURCE = "/native/libadbccsocket.so";
    /**
     * Guarded by the synchronized load, so concurrent first constructions load the library only
     * once.
     */
    private static boolean loaded;

    public SocketService() throws IOException {
        load();
    }

    private static synchronized void load() throws IOException {
        if (loaded) {
            return;
        }
        try (InputStream in = SocketService.class.getResourceAsStream(LIBRARY_RESOURCE)) {
            if (in == null) {
                throw new IOException("Native library " + LIBRARY_RESOURCE + " is not on the class path");
            }
            // Each JVM gets its own copy, and the file is removed when the JVM exits normally.
            Path file = Files.createTempFile("libadbccsocket", ".so");
            file.toFile().deleteOnExit();
            Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
            System.load(file.toAbsolutePath().toString());
        } catch (UnsatisfiedLinkError e) {
            throw new IOException("Native library " + LIBRARY_RESOURCE + " cannot be loaded: " + e.getMessage(), e);
        }
        // Set only after a successful load, so a failed load is tried again on the next
        // construction.
        loaded = true;
    }

    /**
     * Opens an AF_UNIX datagram socket bound to path, with a receive timeout of about 100 ms, and
     * returns its descriptor.
     */
    public native int open(String path) throws IOException;

    /**
     * Receives one datagram into packet; ReceiveResult -1 with errno set when nothing arrived in time.
     */
    public native void receive(int socket, AdbccPacket packet);

    /**
     * Closes the descriptor returned by open.
     */
    public native void close(int socket);
}
