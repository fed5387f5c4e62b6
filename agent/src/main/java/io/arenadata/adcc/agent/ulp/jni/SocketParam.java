/*
 * Names a socket file by folder and file name.
 */
package io.arenadata.adcc.agent.ulp.jni;

import java.nio.file.Path;

/**
 * Where a Unix datagram socket lives: its folder and its file name there.
 */
public record SocketParam(String folder, String name) {

    /**
     * The two parts joined with the platform separator.
     */
    public Path path() {
        return Path.of(folder, name);
    }
}
