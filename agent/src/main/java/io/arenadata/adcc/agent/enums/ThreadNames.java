/*
 * Fixed names for the agent's long-running threads; ThreadFactory.get passes the chosen constant's
 * string as the new thread's name.
 */
package io.arenadata.adcc.agent.enums;

public enum ThreadNames {
    ULP_SERVER("adcc-ulp.server-main-thread"),
    NODE_METRIC_SERVER("adcc-node-metric-main-thread"),
    DATA_LISTENER("adcc-data.listener-main-thread"),
    GRPC_QUERY_DISPATCHER("adcc-grpc.query.dispatcher-main-thread"),
    GRPC_SYSTEM_DISPATCHER("adcc-grpc.system.dispatcher-main-thread"),
    EUREKA_AGENT_REGISTER("eureka-agent-register-thread");

    /**
     * The thread name handed to the Thread constructor, distinct from the constant's own name().
     */
    private final String name;

    ThreadNames(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
