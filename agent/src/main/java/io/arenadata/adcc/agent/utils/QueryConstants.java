/*
 * Static holder of query constants that tell finished queries from running ones; an EnumSet makes
 * each contains check a bit test.
 */
package io.arenadata.adcc.agent.utils;

import ADBCC.agent.Query;

import java.util.Collection;
import java.util.EnumSet;

public class QueryConstants {

    /**
     * Statuses after which a query runs no more.
     */
    public static final Collection<Query.QueryStatus.Status> FINISHED_STATUSES = EnumSet.of(
            Query.QueryStatus.Status.ENDED,
            Query.QueryStatus.Status.ERROR,
            Query.QueryStatus.Status.CANCELED);

    /**
     * Private so the class only serves its static fields.
     */
    private QueryConstants() {
    }
}
