/*
 * Holds settings for the agent's gRPC client side that Spring Boot binds from the
 * "adcc-agent.grpc" prefix. These are a general queue limit, separate limits for seven kinds of
 * queue, a retry count, a worker pool size and a thread name. Every int field starts at 0 until a
 * value is bound or set. The thread name has a non-null default that binding or the setter can
 * overwrite. equals, hashCode and toString cover all eleven fields in the same order.
 */
package io.arenadata.adcc.agent.properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties("adcc-agent.grpc")
public class GrpcProperties {

    /**
     * Kept beside the per-kind limits below; this class only stores the value and gives it no role
     * in choosing between them.
     */
    private int queueDefaultLimit;
    /**
     * The seven per-kind limits that follow are stored independently, and nothing here checks them
     * against each other, against zero or against negative values.
     */
    private int queryQueueLimit;
    private int queryStatusQueueLimit;
    private int nodeMetricQueueLimit;
    private int planQueueLimit;
    private int nodeStatusQueueLimit;
    private int transactionResourceGroupQueueLimit;
    private int transactionStatusQueueLimit;
    /**
     * Stored as given, with no lower bound enforced here.
     */
    private int retryCount;
    private int workerPoolSize;
    /**
     * The default applies when no property is bound. Because the setter accepts null, equals and
     * hashCode still guard against a null name.
     */
    private String threadName = "grpc_client";

    public int getQueueDefaultLimit() {
        return queueDefaultLimit;
    }

    public int getQueryQueueLimit() {
        return queryQueueLimit;
    }

    public int getQueryStatusQueueLimit() {
        return queryStatusQueueLimit;
    }

    public int getNodeMetricQueueLimit() {
        return nodeMetricQueueLimit;
    }

    public int getPlanQueueLimit() {
        return planQueueLimit;
    }

    public int getNodeStatusQueueLimit() {
        return nodeStatusQueueLimit;
    }

    public int getTransactionResourceGroupQueueLimit() {
        return transactionResourceGroupQueueLimit;
    }

    public int getTransactionStatusQueueLimit() {
        return transactionStatusQueueLimit;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getWorkerPoolSize() {
        return workerPoolSize;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setQueueDefaultLimit(int queueDefaultLimit) {
        this.queueDefaultLimit = queueDefaultLimit;
    }

    public void setQueryQueueLimit(int queryQueueLimit) {
        this.queryQueueLimit = queryQueueLimit;
    }

    public void setQueryStatusQueueLimit(int queryStatusQueueLimit) {
        this.queryStatusQueueLimit = queryStatusQueueLimit;
    }

    public void setNodeMetricQueueLimit(int nodeMetricQueueLimit) {
        this.nodeMetricQueueLimit = nodeMetricQueueLimit;
    }

    public void setPlanQueueLimit(int planQueueLimit) {
        this.planQueueLimit = planQueueLimit;
    }

    public void setNodeStatusQueueLimit(int nodeStatusQueueLimit) {
        this.nodeStatusQueueLimit = nodeStatusQueueLimit;
    }

    public void setTransactionResourceGroupQueueLimit(int transactionResourceGroupQueueLimit) {
        this.transactionResourceGroupQueueLimit = transactionResourceGroupQueueLimit;
    }

    public void setTransactionStatusQueueLimit(int transactionStatusQueueLimit) {
        this.transactionStatusQueueLimit = transactionStatusQueueLimit;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setWorkerPoolSize(int workerPoolSize) {
        this.workerPoolSize = workerPoolSize;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference means equal without comparing fields.
        if (o == this) return true;
        if (!(o instanceof GrpcProperties)) return false;
        final GrpcProperties other = (GrpcProperties) o;
        // The reverse canEqual call lets a subclass refuse equality with a plain GrpcProperties,
        // keeping the relation symmetric.
        if (!other.canEqual(this)) return false;
        // All ten int fields must match exactly. The first mismatch returns false without reading
        // the rest.
        if (this.getQueueDefaultLimit() != other.getQueueDefaultLimit()) return false;
        if (this.getQueryQueueLimit() != other.getQueryQueueLimit()) return false;
        if (this.getQueryStatusQueueLimit() != other.getQueryStatusQueueLimit()) return false;
        if (this.getNodeMetricQueueLimit() != other.getNodeMetricQueueLimit()) return false;
        if (this.getPlanQueueLimit() != other.getPlanQueueLimit()) return false;
        if (this.getNodeStatusQueueLimit() != other.getNodeStatusQueueLimit()) return false;
        if (this.getTransactionResourceGroupQueueLimit() != other.getTransactionResourceGroupQueueLimit())
            return false;
        if (this.getTransactionStatusQueueLimit() != other.getTransactionStatusQueueLimit()) return false;
        if (this.getRetryCount() != other.getRetryCount()) return false;
        if (this.getWorkerPoolSize() != other.getWorkerPoolSize()) return false;
        final Object this$threadName = this.getThreadName();
        final Object other$threadName = other.getThreadName();
        // Two null names count as equal. Otherwise String.equals compares the text, so the default
        // name equals any name set to the same characters.
        if (this$threadName == null ? other$threadName != null : !this$threadName.equals(other$threadName))
            return false;
        return true;
    }

    /**
     * Overriding this in a subclass is what allows equals to reject mixed-type comparisons.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GrpcProperties;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 + value, starting from 1, with int overflow
        // wrapping silently. For instance, if only queueDefaultLimit is 2 and the other ints are
        // 0, the first step gives 1 * 59 + 2 = 61, and later zero fields only multiply by 59.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getQueueDefaultLimit();
        result = result * PRIME + this.getQueryQueueLimit();
        result = result * PRIME + this.getQueryStatusQueueLimit();
        result = result * PRIME + this.getNodeMetricQueueLimit();
        result = result * PRIME + this.getPlanQueueLimit();
        result = result * PRIME + this.getNodeStatusQueueLimit();
        result = result * PRIME + this.getTransactionResourceGroupQueueLimit();
        result = result * PRIME + this.getTransactionStatusQueueLimit();
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + this.getWorkerPoolSize();
        final Object $threadName = this.getThreadName();
        // A null thread name adds 43. Otherwise it adds the String hash, which depends only on the
        // characters, so equal names hash alike.
        result = result * PRIME + ($threadName == null ? 43 : $threadName.hashCode());
        return result;
    }

    /**
     * Lists every field by name in declaration order, including the thread name as plain text or
     * null.
     */
    public String toString() {
        return "GrpcProperties(queueDefaultLimit=" + this.getQueueDefaultLimit() + ", queryQueueLimit=" + this.getQueryQueueLimit() + ", queryStatusQueueLimit=" + this.getQueryStatusQueueLimit() + ", nodeMetricQueueLimit=" + this.getNodeMetricQueueLimit() + ", planQueueLimit=" + this.getPlanQueueLimit() + ", nodeStatusQueueLimit=" + this.getNodeStatusQueueLimit() + ", transactionResourceGroupQueueLimit=" + this.getTransactionResourceGroupQueueLimit() + ", transactionStatusQueueLimit=" + this.getTransactionStatusQueueLimit() + ", retryCount=" + this.getRetryCount() + ", workerPoolSize=" + this.getWorkerPoolSize() + ", threadName=" + this.getThreadName() + ")";
    }
}
