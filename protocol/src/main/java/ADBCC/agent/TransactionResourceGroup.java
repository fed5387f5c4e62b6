/*
 * Holds one protocol buffer message with an optional nested TimeStamp (field 1), a UTF-8 string
 * resourceGroupName (field 3) and an int32 pid (field 4). Instances never change once built: the
 * nested Builder collects values and presence bits, and buildPartial copies them into a fresh
 * message. PARSER creates a Builder, runs its tag-reading mergeFrom loop over the input, then
 * builds. The string field is kept as an Object that switches between String and UTF-8 ByteString
 * forms, caching whichever was last requested. Size and hash are computed once and stored in
 * inherited memo fields, which is only correct because instances do not change.
 */
package ADBCC.agent;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TransactionResourceGroup extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:ADBCC.agent.TransactionResourceGroup)
        TransactionResourceGroupOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use TransactionResourceGroup.newBuilder() to construct.
    private TransactionResourceGroup(GeneratedMessageV3.Builder<?> builder) {
        // The builder's own field values are not read here; Builder.buildPartial0 assigns stamp_,
        // resourceGroupName_, pid_ and the presence bit after this constructor returns.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and newInstance, so stamp_ stays null, pid_ 0 and bitField0_ 0,
     * giving an all-absent message.
     */
    private TransactionResourceGroup() {
        resourceGroupName_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Called by the protobuf runtime when it needs a blank instance reflectively, bypassing
        // the Builder.
        return new TransactionResourceGroup();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return Extension.internal_static_ADBCC_agent_TransactionResourceGroup_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to this class and its Builder on first use; later
        // calls reuse the bound table.
        return Extension.internal_static_ADBCC_agent_TransactionResourceGroup_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        TransactionResourceGroup.class, TransactionResourceGroup.Builder.class);
    }

    /**
     * Only bit 0x1 (stamp present) is ever set in a message, because buildPartial0 transfers just
     * that bit; name and pid presence is judged by value.
     */
    private int bitField0_;

    public static final int STAMP_FIELD_NUMBER = 1;
    /**
     * Null when the stamp was never set; the getters substitute TimeStamp.getDefaultInstance() so
     * callers never see null.
     */
    private TimeStamp stamp_;

    /**
     * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
     *
     * @return Whether the stamp field is set.
     */
    @Override
    public boolean hasStamp() {
        // Presence comes from the bit, not from stamp_ being non-null, so a stamp explicitly set
        // to the default instance still reports true and is still serialized.
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
     *
     * @return The stamp.
     */
    @Override
    public TimeStamp getStamp() {
        return stamp_ == null ? TimeStamp.getDefaultInstance() : stamp_;
    }

    /**
     * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
     */
    @Override
    public TimeStampOrBuilder getStampOrBuilder() {
        return stamp_ == null ? TimeStamp.getDefaultInstance() : stamp_;
    }

    public static final int RESOURCEGROUPNAME_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; volatile so a converted form cached by one thread is
     * visible to others, and two threads converting at once each store an equal value.
     */
    @SuppressWarnings("serial")
    private volatile Object resourceGroupName_ = "";

    /**
     * <code>string resourceGroupName = 3;</code>
     *
     * @return The resourceGroupName.
     */
    @Override
    public String getResourceGroupName() {
        Object ref = resourceGroupName_;
        // Once the String form is cached, later calls return it without decoding.
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes the stored bytes and replaces them with the String, so the next call takes
            // the fast branch above.
            String s = bs.toStringUtf8();
            resourceGroupName_ = s;
            return s;
        }
    }

    /**
     * <code>string resourceGroupName = 3;</code>
     *
     * @return The bytes for resourceGroupName.
     */
    @Override
    public ByteString
    getResourceGroupNameBytes() {
        Object ref = resourceGroupName_;
        if (ref instanceof String) {
            // Encodes and caches the byte form; this replaces the cached String, so a later
            // getResourceGroupName decodes again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            resourceGroupName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PID_FIELD_NUMBER = 4;
    /**
     * Zero means absent for serialization: writeTo and getSerializedSize skip it.
     */
    private int pid_ = 0;

    /**
     * <code>int32 pid = 4;</code>
     *
     * @return The pid.
     */
    @Override
    public int getPid() {
        return pid_;
    }

    /**
     * Memo for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With no required fields to check, the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Gated on the presence bit, so a present default stamp is written as an empty nested
        // message.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeMessage(1, getStamp());
        }
        // Empty name and zero pid are omitted entirely; for example pid 7 writes tag byte 32
        // (field 4, varint) then the byte 7, while pid 0 writes nothing.
        if (!GeneratedMessageV3.isStringEmpty(resourceGroupName_)) {
            GeneratedMessageV3.writeString(output, 3, resourceGroupName_);
        }
        if (pid_ != 0) {
            output.writeInt32(4, pid_);
        }
        // Unknown fields kept from parsing are appended last, so re-serializing preserves fields
        // this class does not model.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; for example name "ab", pid 7, no stamp gives 1 tag + 1 length
        // + 2 bytes = 4, plus 1 tag + 1 varint = 2, total 6, stored for later calls.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream.computeMessageSize(1, getStamp());
        }
        if (!GeneratedMessageV3.isStringEmpty(resourceGroupName_)) {
            size += GeneratedMessageV3.computeStringSize(3, resourceGroupName_);
        }
        if (pid_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, pid_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type go to the base comparison instead of returning false directly.
        if (!(obj instanceof TransactionResourceGroup)) {
            return super.equals(obj);
        }
        TransactionResourceGroup other = (TransactionResourceGroup) obj;

        // Presence is compared before content, so an absent stamp and a stamp set to the default
        // instance make two messages unequal.
        if (hasStamp() != other.hasStamp()) return false;
        if (hasStamp()) {
            if (!getStamp()
                    .equals(other.getStamp())) return false;
        }
        // Name and pid are compared by value only, since empty and zero are indistinguishable from
        // unset after building.
        if (!getResourceGroupName()
                .equals(other.getResourceGroupName())) return false;
        if (getPid()
                != other.getPid()) return false;
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a message whose hash really is 0 recomputes it on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field mixes in its field number and value with different primes; the descriptor
        // hash is included, and the stamp contributes only when present, matching equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasStamp()) {
            hash = (37 * hash) + STAMP_FIELD_NUMBER;
            hash = (53 * hash) + getStamp().hashCode();
        }
        hash = (37 * hash) + RESOURCEGROUPNAME_FIELD_NUMBER;
        hash = (53 * hash) + getResourceGroupName().hashCode();
        hash = (37 * hash) + PID_FIELD_NUMBER;
        hash = (53 * hash) + getPid();
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static TransactionResourceGroup parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // All byte-array, ByteBuffer and ByteString overloads parse through PARSER and report
        // malformed input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static TransactionResourceGroup parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionResourceGroup parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransactionResourceGroup parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionResourceGroup parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TransactionResourceGroup parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionResourceGroup parseFrom(InputStream input)
            throws IOException {
        // Stream overloads unwrap parse failures so an underlying stream error surfaces as its
        // original IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TransactionResourceGroup parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransactionResourceGroup parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static TransactionResourceGroup parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static TransactionResourceGroup parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static TransactionResourceGroup parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns an empty Builder with no merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(TransactionResourceGroup prototype) {
        // Merging a prototype copies only its present stamp, non-empty name and non-zero pid.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, which has nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A parent-linked builder notifies its parent through onChanged when edited, used when
        // this message is nested inside another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code ADBCC.agent.TransactionResourceGroup}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:ADBCC.agent.TransactionResourceGroup)
            TransactionResourceGroupOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Extension.internal_static_ADBCC_agent_TransactionResourceGroup_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Extension.internal_static_ADBCC_agent_TransactionResourceGroup_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TransactionResourceGroup.class, TransactionResourceGroup.Builder.class);
        }

        // Construct using ADBCC.agent.TransactionResourceGroup.newBuilder()
        private Builder() {
            // alwaysUseFieldBuilders is a protobuf runtime flag; when set, the stamp field builder
            // is created up front instead of lazily.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getStampFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets all three presence bits; disposing the stamp field builder detaches it from
            // this builder so later edits to it no longer report here.
            bitField0_ = 0;
            stamp_ = null;
            if (stampBuilder_ != null) {
                stampBuilder_.dispose();
                stampBuilder_ = null;
            }
            resourceGroupName_ = "";
            pid_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Extension.internal_static_ADBCC_agent_TransactionResourceGroup_descriptor;
        }

        @Override
        public TransactionResourceGroup getDefaultInstanceForType() {
            return TransactionResourceGroup.getDefaultInstance();
        }

        @Override
        public TransactionResourceGroup build() {
            // Because the message's isInitialized has no required field to fail on, build returns
            // the same result as buildPartial.
            TransactionResourceGroup result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public TransactionResourceGroup buildPartial() {
            TransactionResourceGroup result = new TransactionResourceGroup(this);
            // With no bits set the constructor's defaults already match, so copying is skipped
            // entirely.
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            onBuilt();
            return result;
        }

        private void buildPartial0(TransactionResourceGroup result) {
            // Builder bits 0x2 and 0x4 only decide whether name and pid are copied; only 0x1
            // reaches the message. For example bitField0_ = 0x6 copies name and pid and leaves
            // result.bitField0_ at 0, so hasStamp is false.
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                // If a nested field builder exists, the stamp is taken from its current state
                // rather than from stamp_, which is null in that case.
                result.stamp_ = stampBuilder_ == null
                        ? stamp_ : stampBuilder_.build();
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.resourceGroupName_ = resourceGroupName_;
            }
            if (((from_bitField0_ & 0x00000004) != 0)) {
                result.pid_ = pid_;
            }
            result.bitField0_ |= to_bitField0_;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Typed messages take the field-by-field merge below; any other Message goes through
            // the base, descriptor-driven merge.
            if (other instanceof TransactionResourceGroup) {
                return mergeFrom((TransactionResourceGroup) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(TransactionResourceGroup other) {
            // Identity check against the shared default instance avoids work when there is nothing
            // to merge.
            if (other == TransactionResourceGroup.getDefaultInstance())
                return this;
            if (other.hasStamp()) {
                // The stamp is merged into any existing one rather than replacing it.
                mergeStamp(other.getStamp());
            }
            // Proto3 merge rule: an empty name in other leaves this name alone; the raw Object is
            // copied, so its String or ByteString form is shared without conversion.
            if (!other.getResourceGroupName().isEmpty()) {
                resourceGroupName_ = other.resourceGroupName_;
                bitField0_ |= 0x00000002;
                onChanged();
            }
            // A zero pid in other cannot reset a non-zero pid here.
            if (other.getPid() != 0) {
                setPid(other.getPid());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The registry is rejected up front even though only the nested stamp read uses it.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input; a tag is field number shifted left by 3
                    // plus wire type, so 10 = field 1 length-delimited, 26 = field 3
                    // length-delimited, 32 = field 4 varint.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Reading into the field builder means a second occurrence of field 1
                            // merges into the first instead of replacing it.
                            input.readMessage(
                                    getStampFieldBuilder().getBuilder(),
                                    extensionRegistry);
                            bitField0_ |= 0x00000001;
                            break;
                        } // case 10
                        case 26: {
                            // Invalid UTF-8 fails the parse here with
                            // InvalidProtocolBufferException.
                            resourceGroupName_ = input.readStringRequireUtf8();
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 26
                        case 32: {
                            // A repeated pid field simply overwrites, so the last occurrence wins.
                            pid_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        } // case 32
                        default: {
                            // Unrecognized tags are stored as unknown fields; false means an
                            // end-group tag, which ends this message.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Unwrapping lets a stream failure reach the caller as the original IOException
                // instead of a protocol error.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so a parent builder learns about the fields
                // already merged.
                onChanged();
            } // finally
            return this;
        }

        /**
         * Presence bits: 0x1 stamp, 0x2 resourceGroupName, 0x4 pid.
         */
        private int bitField0_;

        /**
         * stamp_ and stampBuilder_ hold the stamp in turn: once the field builder exists, stamp_
         * is set to null and the value lives in the field builder.
         */
        private TimeStamp stamp_;
        private SingleFieldBuilderV3<
                TimeStamp, TimeStamp.Builder, TimeStampOrBuilder> stampBuilder_;

        /**
         * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
         *
         * @return Whether the stamp field is set.
         */
        public boolean hasStamp() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
         *
         * @return The stamp.
         */
        public TimeStamp getStamp() {
            // Reads from whichever of stamp_ or stampBuilder_ currently holds the value.
            if (stampBuilder_ == null) {
                return stamp_ == null ? TimeStamp.getDefaultInstance() : stamp_;
            } else {
                return stampBuilder_.getMessage();
            }
        }

        /**
         * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
         */
        public Builder setStamp(TimeStamp value) {
            if (stampBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                stamp_ = value;
            } else {
                stampBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
         */
        public Builder setStamp(
                TimeStamp.Builder builderForValue) {
            // The passed builder is built at this moment; later edits to it do not affect this
            // stamp.
            if (stampBuilder_ == null) {
                stamp_ = builderForValue.build();
            } else {
                stampBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
        }

        /**
         * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
         */
        public Builder mergeStamp(TimeStamp value) {
            if (stampBuilder_ == null) {
                // Merges only into an existing non-default stamp; otherwise the value is stored
                // directly, so with no stamp set mergeStamp(v) just sets stamp_ to v.
                if (((bitField0_ & 0x00000001) != 0)
                        && stamp_ != null
                        && stamp_ != TimeStamp.getDefaultInstance()) {
                    // getStampBuilder creates the field builder seeded with the current stamp and
                    // sets the presence bit before merging.
                    getStampBuilder().mergeFrom(value);
                } else {
                    stamp_ = value;
                }
            } else {
                stampBuilder_.mergeFrom(value);
            }
            if (stamp_ != null) {
                bitField0_ |= 0x00000001;
                onChanged();
            }
            return this;
        }

        /**
         * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
         */
        public Builder clearStamp() {
            // Clearing also discards the field builder, so a later getStampBuilder starts from the
            // default TimeStamp.
            bitField0_ = (bitField0_ & ~0x00000001);
            stamp_ = null;
            if (stampBuilder_ != null) {
                stampBuilder_.dispose();
                stampBuilder_ = null;
            }
            onChanged();
            return this;
        }

        /**
         * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
         */
        public TimeStamp.Builder getStampBuilder() {
            // Marks the stamp present as soon as the builder is requested, even if the caller
            // changes nothing.
            bitField0_ |= 0x00000001;
            onChanged();
            return getStampFieldBuilder().getBuilder();
        }

        /**
         * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
         */
        @Override
        public TimeStampOrBuilder getStampOrBuilder() {
            if (stampBuilder_ != null) {
                return stampBuilder_.getMessageOrBuilder();
            } else {
                return stamp_ == null ?
                        TimeStamp.getDefaultInstance() : stamp_;
            }
        }

        /**
         * <code>optional .ADBCC.agent.TimeStamp stamp = 1;</code>
         */
        private SingleFieldBuilderV3<
                TimeStamp, TimeStamp.Builder, TimeStampOrBuilder>
        getStampFieldBuilder() {
            // Created lazily and seeded with the current stamp; isClean tells it whether this
            // builder already has unsaved changes.
            if (stampBuilder_ == null) {
                stampBuilder_ = new SingleFieldBuilderV3<
                        TimeStamp, TimeStamp.Builder, TimeStampOrBuilder>(
                        getStamp(),
                        getParentForChildren(),
                        isClean());
                // The field builder now owns the value, so stamp_ is dropped to keep a single
                // source of truth.
                stamp_ = null;
            }
            return stampBuilder_;
        }

        /**
         * Same String-or-ByteString scheme as the message field, but not volatile here.
         */
        private Object resourceGroupName_ = "";

        /**
         * <code>string resourceGroupName = 3;</code>
         *
         * @return The resourceGroupName.
         */
        public String getResourceGroupName() {
            Object ref = resourceGroupName_;
            // Converts a stored ByteString to a String once and caches it.
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                resourceGroupName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string resourceGroupName = 3;</code>
         *
         * @return The bytes for resourceGroupName.
         */
        public ByteString
        getResourceGroupNameBytes() {
            Object ref = resourceGroupName_;
            // Converts a stored String to UTF-8 bytes once and caches that form.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                resourceGroupName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string resourceGroupName = 3;</code>
         *
         * @param value The resourceGroupName to set.
         * @return This builder for chaining.
         */
        public Builder setResourceGroupName(
                String value) {
            // Null is rejected; an empty string is accepted and sets the presence bit, though
            // writeTo later omits it.
            if (value == null) {
                throw new NullPointerException();
            }
            resourceGroupName_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        /**
         * <code>string resourceGroupName = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearResourceGroupName() {
            // Resets to the default instance's value, which is the empty string.
            resourceGroupName_ = getDefaultInstance().getResourceGroupName();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
            return this;
        }

        /**
         * <code>string resourceGroupName = 3;</code>
         *
         * @param value The bytes for resourceGroupName to set.
         * @return This builder for chaining.
         */
        public Builder setResourceGroupNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here with IllegalArgumentException, so the message only
            // ever holds valid text.
            checkByteStringIsUtf8(value);
            resourceGroupName_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
        }

        private int pid_;

        /**
         * <code>int32 pid = 4;</code>
         *
         * @return The pid.
         */
        public int getPid() {
            return pid_;
        }

        /**
         * <code>int32 pid = 4;</code>
         *
         * @param value The pid to set.
         * @return This builder for chaining.
         */
        public Builder setPid(int value) {

            // Any int is accepted; negative values are sign-extended on the wire, so pid -1 costs
            // a 10-byte varint plus the tag byte.
            pid_ = value;
            bitField0_ |= 0x00000004;
            onChanged();
            return this;
        }

        /**
         * <code>int32 pid = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPid() {
            // Clearing restores 0, which writeTo then omits.
            bitField0_ = (bitField0_ & ~0x00000004);
            pid_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:ADBCC.agent.TransactionResourceGroup)
    }

    // @@protoc_insertion_point(class_scope:ADBCC.agent.TransactionResourceGroup)
    private static final TransactionResourceGroup DEFAULT_INSTANCE;

    static {
        // One shared empty instance backs getDefaultInstance, the getters' fallbacks and the
        // identity checks in mergeFrom and toBuilder.
        DEFAULT_INSTANCE = new TransactionResourceGroup();
    }

    public static TransactionResourceGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<TransactionResourceGroup>
            PARSER = new AbstractParser<TransactionResourceGroup>() {
        @Override
        public TransactionResourceGroup parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse uses its own fresh builder, so concurrent parses share no mutable state.
            Builder builder = newBuilder();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partially read message is attached to the exception so callers can inspect
                // the fields read before the failure.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Converted so every parse failure reaches callers as
                // InvalidProtocolBufferException.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Other I/O failures are wrapped the same way, also carrying the partial message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the initialization check, which this message would pass anyway.
            return builder.buildPartial();
        }
    };

    public static Parser<TransactionResourceGroup> parser() {
        return PARSER;
    }

    @Override
    public Parser<TransactionResourceGroup> getParserForType() {
        return PARSER;
    }

    @Override
    public TransactionResourceGroup getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
