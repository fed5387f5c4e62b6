/*
 * Holds the protobuf file descriptor for package ADBCC, built once by the static initializer from
 * a serialized descriptor and three dependency descriptors: Empty, Extension and AdccServiceModel.
 * getDescriptor returns that one shared instance to every caller. The file declares no extensions,
 * so neither registerAllExtensions overload changes the registry.
 */
package ADBCC;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class Adbcc {
    private Adbcc() {
    }

    /**
     * Adds nothing, so the registry comes back unchanged. The ExtensionRegistry overload delegates
     * here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }


    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast picks the Lite overload. ExtensionRegistry is a subtype of
        // ExtensionRegistryLite, so without the cast this call would resolve back to itself and
        // recurse until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Returns the descriptor assigned in the static initializer. If that initializer threw, the
     * class fails to load and this is never reached.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized descriptor split across concatenated literals. Each escape stands for one
        // byte and is parsed exactly as written, so an edited character corrupts the descriptor.
        java.lang.String[] descriptorData = {
                "\n\013adbcc.proto\022\005ADBCC\032\033google/protobuf/empty.proto\032\017extension.proto\032\026adccServiceModel.proto2\273\007\n\013AdccService\022" +
                        "K\n\014updateSpills\022#.ADBCC.agent.SpillAggregateSnapshot\032\026.google.protobu" +
                        "f.Empty\022Q\n\023createProcessMetric\022\".ADBCC.agent.ProcessMetricS" +
                        "napshot\032\026.google.protobuf.Empty\022=\n\013healthCheck\022\026.google.protob" +
                        "uf.Empty\032\026.google.protobuf.Empty\022c\n\nisA" +
                        "rchived\022).ADBCC.adccService.ClusterArchivedRequest\032*.ADBCC.ad" +
                        "ccService.ClusterArchivedResponse\022C\n\rcreateQueries\022\032.ADBCC.adccService.Queries\032\026.google.protobu" +
                        "f.Empty\022I\n\rupdateQueries\022 .ADBCC.adccService.QueryStatuses\032\026.google.proto" +
                        "buf.Empty\022K\n\021createNodeMetrics\022\036.ADBCC.adccService.Node" +
                        "Metrics\032\026.google.protobuf.Empty\022?\n\013createPlans\022\030.ADBCC.adccServi" +
                        "ce.Plans\032\026.google.protobuf.Empty\022F\n\013updatePlans\022\037." +
                        "ADBCC.adccService.NodeStatuses\032\026.google.protobuf.Empty\022\\\n\024updateResourceGroups\022" +
                        ",.ADBCC.adccService.TransactionResourceGroups\032\026.google.protobuf.Empty" +
                        "\022T\n\022createOrUpdateTxns\022&.ADBCC.adccService.TransactionSt" +
                        "atuses\032\026.google.protobuf.Empty\022N\n\021addMetricCounters\022!.ADB" +
                        "CC.adccService.MetricCounters\032\026.google.protobuf.EmptyB\002P\001b\006proto" +
                        "3"};
        // Dependencies are passed so that type names pointing into the other proto files resolve.
        // A failure here surfaces as a class initialization error.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                        com.google.protobuf.EmptyProto.getDescriptor(),
                        ADBCC.agent.Extension.getDescriptor(),
                        ADBCC.adccService.AdccServiceModel.getDescriptor()
                });
        // These calls discard their results. They make sure each dependency class has finished its
        // own static initialization.
        com.google.protobuf.EmptyProto.getDescriptor();
        ADBCC.agent.Extension.getDescriptor();
        ADBCC.adccService.AdccServiceModel.getDescriptor();
    }
}
