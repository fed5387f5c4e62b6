/*
 * Builds cache2k caches whose capacity and write expiry come from AdccAgentCacheProperties, one
 * method per named cache. The active-query method returns an unbuilt builder so the caller can add
 * settings before calling build(); every other method returns a finished cache. The two temp
 * caches take their expiry from the caller instead of properties. The two snapshot caches derive
 * expiry through getExpireTime, which links it to the query-id move-to-active timeout and fails on
 * creation when the configuration is inconsistent.
 */
package io.arenadata.adcc.agent.factory;

import io.arenadata.adcc.agent.dto.SessionDto;
import io.arenadata.adcc.agent.grpc.QuerySnapshot;
import io.arenadata.adcc.agent.grpc.TransactionSnapshot;
import io.arenadata.adcc.agent.properties.AdccAgentCacheProperties;

import java.util.concurrent.TimeUnit;

import org.cache2k.Cache;
import org.cache2k.Cache2kBuilder;
import org.springframework.stereotype.Component;

@Component
public class CacheFactory {

    /**
     * Source of every size, capacity and expiry used below; read each time a cache or builder is
     * made.
     */
    private final AdccAgentCacheProperties properties;

    public CacheFactory(AdccAgentCacheProperties properties) {
        this.properties = properties;
    }

    public Cache2kBuilder<String, Long> getActiveQueriesCacheBuilder() {
        // The empty braces make an anonymous subclass so cache2k can read the key and value types
        // at runtime; the same idiom is used by every method here.
        return new Cache2kBuilder<String, Long>() {
        }
                .name("activeQueryIdCache")
                .entryCapacity(properties.getActiveQueryIdCache().getSize())
                .expireAfterWrite(properties.getActiveQueryIdCache().getExpireAfterWriteSeconds(), TimeUnit.SECONDS);
    }

    /**
     * Expiry comes from the argument rather than properties, while capacity still comes from the
     * tempQueryIdCache settings.
     */
    public Cache<Integer, SessionDto> getTempQueriesCache(long tempExpirationTimeout) {
        return new Cache2kBuilder<Integer, SessionDto>() {
        }
                .name("tempQueryIdCache")
                .entryCapacity(properties.getTempQueryIdCache().getSize())
                .expireAfterWrite(tempExpirationTimeout, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Same as the temp query cache but sized from the tempTransactionIdCache settings.
     */
    public Cache<Integer, SessionDto> getTempTransactionCache(long tempExpirationTimeout) {
        return new Cache2kBuilder<Integer, SessionDto>() {
        }
                .name("tempTransactionIdCache")
                .entryCapacity(properties.getTempTransactionIdCache().getSize())
                .expireAfterWrite(tempExpirationTimeout, TimeUnit.SECONDS)
                .build();
    }

    public Cache<String, Long> getActiveTransactionCache() {
        return new Cache2kBuilder<String, Long>() {
        }
                .name("activeTransactionCache")
                .entryCapacity(properties.getActiveTransactionCache().getSize())
                .expireAfterWrite(properties.getActiveTransactionCache().getExpireAfterWriteSeconds(), TimeUnit.SECONDS)
                .build();
    }

    /**
     * Keys are integers and values strings; size and expiry come from the sessionQueryCache
     * settings.
     */
    public Cache<Integer, String> getSessionQueryCache() {
        return new Cache2kBuilder<Integer, String>() {
        }
                .name("sessionQueryCache")
                .entryCapacity(properties.getSessionQueryCache().getSize())
                .expireAfterWrite(properties.getSessionQueryCache().getExpireAfterWriteSeconds(), TimeUnit.SECONDS)
                .build();
    }

    public Cache<Integer, String> getSessionTransactionCache() {
        return new Cache2kBuilder<Integer, String>() {
        }
                .name("sessionTransactionCache")
                .entryCapacity(properties.getSessionTransactionCache().getSize())
                .expireAfterWrite(properties.getSessionTransactionCache().getExpireAfterWriteSeconds(), TimeUnit.SECONDS)
                .build();
    }


    /**
     * Expiry depends on the query-id move-to-active timeout as well as the snapshot's own setting;
     * see getExpireTime.
     */
    public Cache<String, QuerySnapshot> getQuerySnapshotCache() {
        int expireTime = getExpireTime(
                properties.getQueryIdCache().getMoveToActiveTimeoutSeconds(),
                properties.getQuerySnapshotCache().getExpirationSeconds()
        );
        return new Cache2kBuilder<String, QuerySnapshot>() {
        }
                .name("querySnapshotCache")
                .expireAfterWrite(expireTime, TimeUnit.SECONDS)
                .entryCapacity(properties.getQuerySnapshotCache().getCapacity())
                .build();
    }

    /**
     * Uses the same query-id move-to-active timeout as the query snapshot cache, so both snapshot
     * caches obey one rule.
     */
    public Cache<String, TransactionSnapshot> getTransactionSnapshotCache() {
        int expireTime = getExpireTime(
                properties.getQueryIdCache().getMoveToActiveTimeoutSeconds(),
                properties.getTransactionSnapshotCache().getExpirationSeconds()
        );
        return new Cache2kBuilder<String, TransactionSnapshot>() {
        }
                .name("transactionSnapshotCache")
                .expireAfterWrite(expireTime, TimeUnit.SECONDS)
                .entryCapacity(properties.getTransactionSnapshotCache().getCapacity())
                .build();
    }

    // Falls back to twice the move-to-active timeout plus a margin when no expiration is configured
    private static int getExpireTime(int moveToActiveTimeoutSeconds, int expirationSeconds) {
        // With expirationSeconds 0 and a timeout of 10 this gives 10 * 2 + 5 = 25; any nonzero
        // setting is used as is.
        int expireTime = expirationSeconds != 0 ? expirationSeconds : moveToActiveTimeoutSeconds * 2 + 5;
        // A setting of 5 with a timeout of 10 throws here, so the mistake surfaces as soon as the
        // cache is requested rather than later.
        if (moveToActiveTimeoutSeconds > expireTime) {
            throw new IllegalStateException("querySnapshotCache.expirationSeconds can't be more than queryIdCache.moveToActiveTimeoutSeconds");
        }
        return expireTime;
    }
}
