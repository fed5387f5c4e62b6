/*
 * Runs a shell command through bash -c and returns its standard output as UTF-8 text. It reads the
 * two output streams in parallel, waits for the exit, and turns a non-zero exit code into a gRPC
 * INTERNAL status exception.
 */
package io.arenadata.adcc.agent.service.impl;

import io.grpc.Status;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Runs shell commands of the database utilities.
 */
@Service
public class BashExecutorService {
    private static final Logger logger = LoggerFactory.getLogger(BashExecutorService.class);

    /**
     * Returns the standard output. A non-zero exit throws with the standard error as the
     * description, so a gRPC caller gets it as the error status.
     */
    public String run(String command) throws IOException, InterruptedException {
        logger.info("Run: {}", command);
        // The whole string goes to bash, so pipes, quotes and variables in the command are
        // interpreted by the shell.
        Process process = new ProcessBuilder("bash", "-c", command).start();
        // Closing stdin gives a command that reads input an immediate end of file instead of
        // leaving it waiting.
        process.getOutputStream().close();
        // stderr is read on another thread, so a full pipe on either stream cannot block the other.
        CompletableFuture<String> error = CompletableFuture.supplyAsync(() -> read(process.getErrorStream()));
        String output = read(process.getInputStream());
        // Called only after stdout has reached end of file, so it waits on a process that has
        // already closed its output.
        int exitCode = process.waitFor();
        if (exitCode != 0) {
            // Example: "ls /x" exiting with 2 gives the description "'ls /x' exited with 2: "
            // followed by bash's message. stderr is joined only on this path.
            throw Status.INTERNAL
                    .withDescription(String.format("'%s' exited with %d: %s", command, exitCode, error.join().trim()))
                    .asRuntimeException();
        }
        return output;
    }

    /**
     * Reads to the end and closes the stream. An IOException becomes unchecked, so it can be
     * thrown from inside supplyAsync.
     */
    private static String read(InputStream stream) {
        try (stream) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
