/*
 * Holds the agent's settings for reaching gRPC servers, bound by Spring Boot from the
 * "server.grpc" prefix. These are a collection of service registry URLs, an update delay, a
 * timeout and a retry count. equals and hashCode use all four fields, so two instances with equal
 * values hash alike.
 */
package io.arenadata.adcc.agent.properties;

import java.util.Collection;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties("server.grpc")
public class GrpcServersServiceProperties {

    /**
     * Whatever Collection binding or the setter supplies is stored as is. Its concrete type
     * matters to equals, because under the Collection contracts a List and a Set with the same
     * strings are not equal.
     */
    private Collection<String> serviceRegistryUrls;
    private int updateServersDelay;
    private int grpcTimeout;
    private int grpcRetryCount;

    public Collection<String> getServiceRegistryUrls() {
        return serviceRegistryUrls;
    }

    public int getUpdateServersDelay() {
        return updateServersDelay;
    }

    public int getGrpcTimeout() {
        return grpcTimeout;
    }

    public int getGrpcRetryCount() {
        return grpcRetryCount;
    }

    public void setServiceRegistryUrls(Collection<String> serviceRegistryUrls) {
        this.serviceRegistryUrls = serviceRegistryUrls;
    }

    public void setUpdateServersDelay(int updateServersDelay) {
        this.updateServersDelay = updateServersDelay;
    }

    public void setGrpcTimeout(int grpcTimeout) {
        this.grpcTimeout = grpcTimeout;
    }

    public void setGrpcRetryCount(int grpcRetryCount) {
        this.grpcRetryCount = grpcRetryCount;
    }

    @Override
    public boolean equals(Object o) {
        // Reference identity short-circuits to true.
        if (o == this) return true;
        if (!(o instanceof GrpcServersServiceProperties)) return false;
        final GrpcServersServiceProperties other = (GrpcServersServiceProperties) o;
        // The reverse canEqual call keeps equality symmetric if a subclass restricts it.
        if (!other.canEqual(this)) return false;
        if (this.getUpdateServersDelay() != other.getUpdateServersDelay()) return false;
        if (this.getGrpcTimeout() != other.getGrpcTimeout()) return false;
        if (this.getGrpcRetryCount() != other.getGrpcRetryCount()) return false;
        final Object this$serviceRegistryUrls = this.getServiceRegistryUrls();
        final Object other$serviceRegistryUrls = other.getServiceRegistryUrls();
        // Null matches only null. Otherwise the collection's own equals decides, which for a List
        // also compares element order.
        if (this$serviceRegistryUrls == null ? other$serviceRegistryUrls != null : !this$serviceRegistryUrls.equals(other$serviceRegistryUrls))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GrpcServersServiceProperties;
    }

    @Override
    public int hashCode() {
        // Worked case: with delay 1, timeout 2, retry count 3 and null URLs, the steps give 60,
        // 3542, 208981 and finally 208981 * 59 + 43 = 12329922.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getUpdateServersDelay();
        result = result * PRIME + this.getGrpcTimeout();
        result = result * PRIME + this.getGrpcRetryCount();
        final Object $serviceRegistryUrls = this.getServiceRegistryUrls();
        result = result * PRIME + ($serviceRegistryUrls == null ? 43 : $serviceRegistryUrls.hashCode());
        return result;
    }

    /**
     * The URL collection is rendered through its own toString.
     */
    public String toString() {
        return "GrpcServersServiceProperties(serviceRegistryUrls=" + this.getServiceRegistryUrls() + ", updateServersDelay=" + this.getUpdateServersDelay() + ", grpcTimeout=" + this.getGrpcTimeout() + ", grpcRetryCount=" + this.getGrpcRetryCount() + ")";
    }
}
