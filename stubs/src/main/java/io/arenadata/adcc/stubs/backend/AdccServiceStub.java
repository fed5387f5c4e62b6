/*
 * Stand-in for the backend's AdccService, which receives everything the agent sends: every call
 * is logged as one line (method name and request in protobuf text format) and answered;
 * isArchived answers the setting stub.archived.
 */
package io.arenadata.adcc.stubs.backend;

import ADBCC.AdccServiceGrpc;
import ADBCC.adccService.AdccServiceModel;
import ADBCC.agent.ProcessMetricSnapshot;
import ADBCC.agent.SpillAggregateSnapshot;

import com.google.protobuf.Empty;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

import io.grpc.stub.StreamObserver;

import org.lognet.springboot.grpc.GRpcService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

/**
 * Requests are not checked, and every handler ends with one onNext and one onCompleted, never
 * onError. The isArchived answer is read from stub.archived once, at construction, and defaults to
 * false, so changing it takes a restart.
 */
@GRpcService
public class AdccServiceStub extends AdccServiceGrpc.AdccServiceImplBase {
    private static final Logger logger = LoggerFactory.getLogger(AdccServiceStub.class);
    private static final TextFormat.Printer PRINTER = TextFormat.printer();

    private final boolean archived;

    public AdccServiceStub(@Value("${stub.archived:false}") boolean archived) {
        this.archived = archived;
    }

    @Override
    public void updateSpills(SpillAggregateSnapshot request, StreamObserver<Empty> responseObserver) {
        answer("updateSpills", request, responseObserver);
    }

    @Override
    public void createProcessMetric(ProcessMetricSnapshot request, StreamObserver<Empty> responseObserver) {
        answer("createProcessMetric", request, responseObserver);
    }

    @Override
    public void healthCheck(Empty request, StreamObserver<Empty> responseObserver) {
        answer("healthCheck", request, responseObserver);
    }

    @Override
    public void isArchived(AdccServiceModel.ClusterArchivedRequest request,
                           StreamObserver<AdccServiceModel.ClusterArchivedResponse> responseObserver) {
        log("isArchived", request);
        responseObserver.onNext(AdccServiceModel.ClusterArchivedResponse.newBuilder().setIsArchived(archived).build());
        responseObserver.onCompleted();
    }

    @Override
    public void createQueries(AdccServiceModel.Queries request, StreamObserver<Empty> responseObserver) {
        answer("createQueries", request, responseObserver);
    }

    @Override
    public void updateQueries(AdccServiceModel.QueryStatuses request, StreamObserver<Empty> responseObserver) {
        answer("updateQueries", request, responseObserver);
    }

    @Override
    public void createNodeMetrics(AdccServiceModel.NodeMetrics request, StreamObserver<Empty> responseObserver) {
        answer("createNodeMetrics", request, responseObserver);
    }

    @Override
    public void createPlans(AdccServiceModel.Plans request, StreamObserver<Empty> responseObserver) {
        answer("createPlans", request, responseObserver);
    }

    @Override
    public void updatePlans(AdccServiceModel.NodeStatuses request, StreamObserver<Empty> responseObserver) {
        answer("updatePlans", request, responseObserver);
    }

    @Override
    public void updateResourceGroups(AdccServiceModel.TransactionResourceGroups request, StreamObserver<Empty> responseObserver) {
        answer("updateResourceGroups", request, responseObserver);
    }

    @Override
    public void createOrUpdateTxns(AdccServiceModel.TransactionStatuses request, StreamObserver<Empty> responseObserver) {
        answer("createOrUpdateTxns", request, responseObserver);
    }

    @Override
    public void addMetricCounters(AdccServiceModel.MetricCounters request, StreamObserver<Empty> responseObserver) {
        answer("addMetricCounters", request, responseObserver);
    }

    private void answer(String method, Message request, StreamObserver<Empty> responseObserver) {
        log(method, request);
        responseObserver.onNext(Empty.getDefaultInstance());
        responseObserver.onCompleted();
    }

    private void log(String method, Message request) {
        logger.info("{} {}", method, PRINTER.shortDebugString(request));
    }
}
