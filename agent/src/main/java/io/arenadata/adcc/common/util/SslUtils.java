/*
 * Builds TLS key and trust manager factories from a key store on disk or on the classpath, with
 * the platform's default algorithms. Both factories load their store through the same loader.
 */
package io.arenadata.adcc.common.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManagerFactory;

public class SslUtils {

    private SslUtils() {
    }

    public static KeyManagerFactory getKeyManagerFactory(String type, String path, String password) throws Exception {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The same password unlocks the store and its keys; a null password passes null to both.
        factory.init(loadKeyStore(type, path, password), password == null ? null : password.toCharArray());
        return factory;
    }

    public static TrustManagerFactory getTrustManagerFactory(String type, String path, String password) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(loadKeyStore(type, path, password));
        return factory;
    }

    /**
     * The path is a file, or else a classpath resource (the prefix such as "classpath:" is already
     * stripped by the caller).
     */
    private static KeyStore loadKeyStore(String type, String path, String password) throws Exception {
        // A null type falls back to the JVM's default key store type.
        KeyStore keyStore = KeyStore.getInstance(type == null ? KeyStore.getDefaultType() : type);
        // The file system is tried first; only a path that does not exist there is looked up on
        // the classpath.
        try (InputStream in = Files.exists(Paths.get(path))
                ? new FileInputStream(path)
                : SslUtils.class.getClassLoader().getResourceAsStream(path.startsWith("/") ? path.substring(1) : path)) {
            // getResourceAsStream gives null for a missing resource, and load would then create an
            // empty store instead of failing.
            if (in == null) {
                throw new IllegalArgumentException("Key store not found: " + path);
            }
            keyStore.load(in, password == null ? null : password.toCharArray());
        }
        return keyStore;
    }
}
