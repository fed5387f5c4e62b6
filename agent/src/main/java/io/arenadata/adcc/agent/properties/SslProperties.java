/*
 * Holds the "server.ssl" settings as a Spring component, with getters on every field. Key store
 * and trust store locations pass through hand-written setters that drop a leading prefix before
 * the first colon, so later code gets a bare path.
 */
package io.arenadata.adcc.agent.properties;

import io.grpc.netty.shaded.io.netty.handler.ssl.ClientAuth;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@Setter
@EqualsAndHashCode
@ToString
@ConfigurationProperties(prefix = "server.ssl")
public class SslProperties {

    @Getter
    private boolean enabled;

    @Getter
    private String keyStore;

    @Getter
    private String keyStoreType;

    @Getter
    private String keyStorePassword;

    @Getter
    private String trustStore;

    @Getter
    private String trustStoreType;

    @Getter
    private String trustStorePassword;

    @Getter
    private String protocol;

    /**
     * Bound from its text form to the gRPC-shaded Netty ClientAuth enum.
     */
    @Getter
    private ClientAuth clientAuth;

    // Strips a resource prefix such as "classpath:" or "file:"
    public void setKeyStore(String keyStore) {
        // Given "classpath:keystore.jks", split(":")[1] yields "keystore.jks"; a value with no
        // colon is stored unchanged.
        this.keyStore = keyStore.contains(":") ? keyStore.split(":")[1] : keyStore;
    }

    /**
     * Same prefix rule as the key store setter.
     */
    public void setTrustStore(String trustStore) {
        this.trustStore = trustStore.contains(":") ? trustStore.split(":")[1] : trustStore;
    }

}
