/*
 * Exposes gRPC calls that run cluster management commands through the bash executor service:
 * setting a configuration parameter, reading one, and reloading configuration. Parameter names and
 * values are single-quoted before being put into the command line. A success returns one response
 * and completes the stream. Any exception is sent to the caller as a stream error.
 */
package io.arenadata.adcc.agent.grpc;

import ADBCC.AdbUtilityServiceGrpc;
import ADBCC.adbUtilityService.AdbUtilityServiceModel;

import com.google.protobuf.Empty;

import io.arenadata.adcc.agent.service.impl.BashExecutorService;
import io.grpc.stub.StreamObserver;

import org.lognet.springboot.grpc.GRpcService;

@GRpcService
public class GrpcAdbUtilityService extends AdbUtilityServiceGrpc.AdbUtilityServiceImplBase {
    private final BashExecutorService bashExecutorService;

    @Override
    public void gucWrite(AdbUtilityServiceModel.GUCWriteRequest request, StreamObserver<Empty> responseObserver) {
        // Name and value are each quoted as separate arguments to gpconfig.
        execute(String.format("gpconfig -c %s -v %s", shellQuote(request.getName()), shellQuote(request.getValue())), responseObserver);
    }

    @Override
    public void gucRead(AdbUtilityServiceModel.GUCReadRequest request, StreamObserver<AdbUtilityServiceModel.GUCReadResponse> responseObserver) {
        try {
            responseObserver.onNext(AdbUtilityServiceModel.GUCReadResponse.newBuilder()
                    .setResponse(bashExecutorService.run("gpconfig -s " + shellQuote(request.getName())))
                    .build());
            responseObserver.onCompleted();
        } catch (Exception e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void adbReload(Empty request, StreamObserver<Empty> responseObserver) {
        execute("gpstop -u", responseObserver);
    }

    /**
     * Shared path for commands whose output is ignored: success replies with an Empty message,
     * failure with onError.
     */
    private void execute(String command, StreamObserver<Empty> responseObserver) {
        try {
            bashExecutorService.run(command);
            responseObserver.onNext(Empty.getDefaultInstance());
            responseObserver.onCompleted();
        } catch (Exception e) {
            responseObserver.onError(e);
        }
    }

    // Wraps a value in single quotes so the shell passes it as one literal argument
    private static String shellQuote(String value) {
        // Each embedded quote closes the quoted string, adds an escaped quote and reopens it: it's
        // becomes 'it'\''s'.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    public GrpcAdbUtilityService(BashExecutorService bashExecutorService) {
        this.bashExecutorService = bashExecutorService;
    }
}
