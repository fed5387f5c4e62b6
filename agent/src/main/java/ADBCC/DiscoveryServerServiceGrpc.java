/*
 * Binds the DiscoveryServerService RPC service for clients and servers: two unary calls,
 * getAdccServers and getAdccUIServers, each taking Empty. Each method descriptor and the service
 * descriptor is created on first use under a lock on the class object and cached in a volatile
 * field, so all stubs and server bindings share the same instances. Clients obtain async, blocking
 * or future stubs for a Channel. Servers extend DiscoveryServerServiceImplBase, whose bindService
 * routes each incoming call through MethodHandlers, by integer id, to the overriding method.
 * Descriptor suppliers tie everything back to the file descriptor held by
 * DiscoveryServerServiceOuterClass.
 */
package ADBCC;

public final class DiscoveryServerServiceGrpc {

  private DiscoveryServerServiceGrpc() {}

  /**
   * Prefix of each method's full name, giving for example
   * ADBCC.DiscoveryServerService/getAdccServers.
   */
  public static final String SERVICE_NAME = "ADBCC.DiscoveryServerService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ADBCC.discovery.DiscoveryModel.BackendServers> getGetAdccServersMethod;

  /**
   * Returns the shared descriptor for getAdccServers and builds it on first use. The annotation
   * records the same name, types and call shape for tools that read it.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getAdccServers",
      requestType = com.google.protobuf.Empty.class,
      responseType = ADBCC.discovery.DiscoveryModel.BackendServers.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ADBCC.discovery.DiscoveryModel.BackendServers> getGetAdccServersMethod() {
    // The volatile field is copied to a local so the common already-built path reads it once.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ADBCC.discovery.DiscoveryModel.BackendServers> getGetAdccServersMethod;
    if ((getGetAdccServersMethod = DiscoveryServerServiceGrpc.getGetAdccServersMethod) == null) {
      // Second check under the lock: two threads that both saw null build only one descriptor, and
      // the later one returns the first one's result.
      synchronized (DiscoveryServerServiceGrpc.class) {
        if ((getGetAdccServersMethod = DiscoveryServerServiceGrpc.getGetAdccServersMethod) == null) {
          // Default instances supply the marshallers that serialize Empty requests and parse
          // BackendServers responses. The schema supplier looks up the proto method by name only
          // when asked.
          DiscoveryServerServiceGrpc.getGetAdccServersMethod = getGetAdccServersMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ADBCC.discovery.DiscoveryModel.BackendServers>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getAdccServers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ADBCC.discovery.DiscoveryModel.BackendServers.getDefaultInstance()))
              .setSchemaDescriptor(new DiscoveryServerServiceMethodDescriptorSupplier("getAdccServers"))
              .build();
        }
      }
    }
    return getGetAdccServersMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ADBCC.discovery.DiscoveryModel.UIBackendServers> getGetAdccUIServersMethod;

  /**
   * Same lazy double-checked construction as getGetAdccServersMethod, but the response type is
   * UIBackendServers.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getAdccUIServers",
      requestType = com.google.protobuf.Empty.class,
      responseType = ADBCC.discovery.DiscoveryModel.UIBackendServers.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ADBCC.discovery.DiscoveryModel.UIBackendServers> getGetAdccUIServersMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ADBCC.discovery.DiscoveryModel.UIBackendServers> getGetAdccUIServersMethod;
    if ((getGetAdccUIServersMethod = DiscoveryServerServiceGrpc.getGetAdccUIServersMethod) == null) {
      synchronized (DiscoveryServerServiceGrpc.class) {
        if ((getGetAdccUIServersMethod = DiscoveryServerServiceGrpc.getGetAdccUIServersMethod) == null) {
          DiscoveryServerServiceGrpc.getGetAdccUIServersMethod = getGetAdccUIServersMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ADBCC.discovery.DiscoveryModel.UIBackendServers>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "getAdccUIServers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ADBCC.discovery.DiscoveryModel.UIBackendServers.getDefaultInstance()))
              .setSchemaDescriptor(new DiscoveryServerServiceMethodDescriptorSupplier("getAdccUIServers"))
              .build();
        }
      }
    }
    return getGetAdccUIServersMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DiscoveryServerServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub uses this factory to create the first stub with default CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<DiscoveryServerServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DiscoveryServerServiceStub>() {
        @java.lang.Override
        public DiscoveryServerServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DiscoveryServerServiceStub(channel, callOptions);
        }
      };
    return DiscoveryServerServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static DiscoveryServerServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a stub whose calls block the calling thread.
    io.grpc.stub.AbstractStub.StubFactory<DiscoveryServerServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DiscoveryServerServiceBlockingStub>() {
        @java.lang.Override
        public DiscoveryServerServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DiscoveryServerServiceBlockingStub(channel, callOptions);
        }
      };
    return DiscoveryServerServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DiscoveryServerServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing a stub whose calls return ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<DiscoveryServerServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DiscoveryServerServiceFutureStub>() {
        @java.lang.Override
        public DiscoveryServerServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DiscoveryServerServiceFutureStub(channel, callOptions);
        }
      };
    return DiscoveryServerServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Servers subclass this and override the RPC methods. Any method left unoverridden answers
   * callers with UNIMPLEMENTED.
   */
  public static abstract class DiscoveryServerServiceImplBase implements io.grpc.BindableService {

    public void getAdccServers(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ADBCC.discovery.DiscoveryModel.BackendServers> responseObserver) {
      // Completes the call with UNIMPLEMENTED status through responseObserver instead of throwing.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAdccServersMethod(), responseObserver);
    }

    public void getAdccUIServers(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ADBCC.discovery.DiscoveryModel.UIBackendServers> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAdccUIServersMethod(), responseObserver);
    }

    /**
     * Pairs each method descriptor with a MethodHandlers carrying its id. The id must match the
     * case in MethodHandlers.invoke, or the wrong method is called.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetAdccServersMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ADBCC.discovery.DiscoveryModel.BackendServers>(
                  this, METHODID_GET_ADCC_SERVERS)))
          .addMethod(
            getGetAdccUIServersMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ADBCC.discovery.DiscoveryModel.UIBackendServers>(
                  this, METHODID_GET_ADCC_UISERVERS)))
          .build();
    }
  }

  /**
   * Non-blocking client. The response or error is delivered to the StreamObserver passed with each
   * call.
   */
  public static final class DiscoveryServerServiceStub extends io.grpc.stub.AbstractAsyncStub<DiscoveryServerServiceStub> {
    private DiscoveryServerServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a with-style method derives a copy with changed CallOptions, so
     * the copy keeps this stub type.
     */
    @java.lang.Override
    protected DiscoveryServerServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DiscoveryServerServiceStub(channel, callOptions);
    }

    public void getAdccServers(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ADBCC.discovery.DiscoveryModel.BackendServers> responseObserver) {
      // A new ClientCall is created per invocation using the stub's current CallOptions, so
      // deadlines or metadata set on this stub apply.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAdccServersMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAdccUIServers(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ADBCC.discovery.DiscoveryModel.UIBackendServers> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAdccUIServersMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Client that waits for each unary response on the calling thread.
   */
  public static final class DiscoveryServerServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<DiscoveryServerServiceBlockingStub> {
    private DiscoveryServerServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DiscoveryServerServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DiscoveryServerServiceBlockingStub(channel, callOptions);
    }

    public ADBCC.discovery.DiscoveryModel.BackendServers getAdccServers(com.google.protobuf.Empty request) {
      // Blocks until the reply arrives. A failed call is thrown as a StatusRuntimeException rather
      // than returned.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAdccServersMethod(), getCallOptions(), request);
    }

    public ADBCC.discovery.DiscoveryModel.UIBackendServers getAdccUIServers(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAdccUIServersMethod(), getCallOptions(), request);
    }
  }

  /**
   * Client whose calls return ListenableFuture immediately.
   */
  public static final class DiscoveryServerServiceFutureStub extends io.grpc.stub.AbstractFutureStub<DiscoveryServerServiceFutureStub> {
    private DiscoveryServerServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected DiscoveryServerServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DiscoveryServerServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<ADBCC.discovery.DiscoveryModel.BackendServers> getAdccServers(
        com.google.protobuf.Empty request) {
      // The future completes with the response, or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAdccServersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ADBCC.discovery.DiscoveryModel.UIBackendServers> getAdccUIServers(
        com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAdccUIServersMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids used by bindService and MethodHandlers to tell the two methods apart. Each must be
   * distinct.
   */
  private static final int METHODID_GET_ADCC_SERVERS = 0;
  private static final int METHODID_GET_ADCC_UISERVERS = 1;

  /**
   * One handler class implements all four call shapes. Only the unary invoke has cases, because
   * both methods are unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final DiscoveryServerServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(DiscoveryServerServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Dispatches on methodId. The unchecked casts hold because bindService pairs each id with the
     * descriptor of the same request and response types. An unknown id throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_GET_ADCC_SERVERS:
          serviceImpl.getAdccServers((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ADBCC.discovery.DiscoveryModel.BackendServers>) responseObserver);
          break;
        case METHODID_GET_ADCC_UISERVERS:
          serviceImpl.getAdccUIServers((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ADBCC.discovery.DiscoveryModel.UIBackendServers>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    /**
     * The streaming form of invoke has no cases, so any id reaching it throws AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies the file and service descriptors from DiscoveryServerServiceOuterClass so gRPC
   * reflection can reach the proto schema.
   */
  private static abstract class DiscoveryServerServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    DiscoveryServerServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return ADBCC.DiscoveryServerServiceOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null when no service has this name, so the string must match the
      // declared service exactly.
      return getFileDescriptor().findServiceByName("DiscoveryServerService");
    }
  }

  private static final class DiscoveryServerServiceFileDescriptorSupplier
      extends DiscoveryServerServiceBaseDescriptorSupplier {
    DiscoveryServerServiceFileDescriptorSupplier() {}
  }

  /**
   * Adds method-level lookup by the name given at construction.
   */
  private static final class DiscoveryServerServiceMethodDescriptorSupplier
      extends DiscoveryServerServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    DiscoveryServerServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves against the service descriptor, so methodName must equal the proto method name.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, published through the volatile field like the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Built once, under the same double-checked lock, listing both method descriptors. bindService
   * builds its definition from this descriptor, so the methods it adds must be exactly these two.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DiscoveryServerServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new DiscoveryServerServiceFileDescriptorSupplier())
              .addMethod(getGetAdccServersMethod())
              .addMethod(getGetAdccUIServersMethod())
              .build();
        }
      }
    }
    return result;
  }
}
