/*
 * Loads the generated descriptors and round-trips one message through its wire form, which fails
 * if the generated classes and the protobuf runtime disagree.
 */
package io.arenadata.adcc.agent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import ADBCC.Adbcc;
import ADBCC.DiscoveryServerServiceOuterClass;
import ADBCC.agent.TimeStamp;
import ADBCC.agent.TransactionResourceGroup;

import org.junit.jupiter.api.Test;

/**
 * The committed generated classes must match the protocol files they are compiled with.
 */
class ProtocolDescriptorTest {

    @Test
    void committedDescriptorsLoadAndMatchTheProtocolFiles() throws Exception {
        // AdccService declares 12 methods, so adding or removing one changes this count.
        assertEquals(12, Adbcc.getDescriptor().findServiceByName("AdccService").getMethods().size());
        assertNotNull(DiscoveryServerServiceOuterClass.getDescriptor().findServiceByName("DiscoveryServerService"));

        TransactionResourceGroup group = TransactionResourceGroup.newBuilder()
                .setStamp(TimeStamp.newBuilder().setSec(10).setUsec(20))
                .setResourceGroupName("default_group")
                .setPid(42)
                .build();
        // Serialising and parsing back must give an equal message, with every set field kept.
        assertEquals(group, TransactionResourceGroup.parseFrom(group.toByteArray()));
    }
}
