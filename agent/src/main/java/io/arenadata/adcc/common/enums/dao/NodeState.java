/*
 * Three node states: INITIALIZE, EXECUTING and FINISHED, in that declared order.
 */
package io.arenadata.adcc.common.enums.dao;

public enum NodeState {
    INITIALIZE, EXECUTING, FINISHED
}
