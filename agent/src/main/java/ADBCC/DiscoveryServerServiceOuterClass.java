/*
 * Holds the protobuf file descriptor for the discovery service definition, built once in the
 * static initializer from serialized bytes together with the Empty and DiscoveryModel descriptors.
 * DiscoveryServerServiceGrpc looks up its service and method schemas here, and the
 * registerAllExtensions overloads add nothing.
 */
package ADBCC;

public final class DiscoveryServerServiceOuterClass {
  private DiscoveryServerServiceOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes. The escapes are parsed exactly as written, so any edit changes
    // or breaks the parsed schema.
    java.lang.String[] descriptorData = {
        "\n\034DiscoveryServerService.proto\022\005ADBCC\032\033go" +
        "ogle/protobuf/empty.proto\032\024discoveryModel" +
        ".proto2\262\001\n\026DiscoveryServerService\022I\n\016get" +
        "AdccServers\022\026.google.protobuf.Empty\032\037.ADB" +
        "CC.discovery.BackendServers\022M\n\020getAdccUI" +
        "Servers\022\026.google.protobuf.Empty\032!.ADBCC.d" +
        "iscovery.UIBackendServersb\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.EmptyProto.getDescriptor(),
          ADBCC.discovery.DiscoveryModel.getDescriptor(),
        });
    // Results are discarded. The calls make sure both dependency classes have finished static
    // initialization.
    com.google.protobuf.EmptyProto.getDescriptor();
    ADBCC.discovery.DiscoveryModel.getDescriptor();
  }
}
