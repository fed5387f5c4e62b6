package ADBCC.scheduler;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class SchedulerJobModel {

    private static final Descriptors.Descriptor
            internal_static_ADBCC_scheduler_DataCleanupJobEnableRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_ADBCC_scheduler_DataCleanupJobEnableRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_ADBCC_scheduler_DataCleanupJobInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_ADBCC_scheduler_DataCleanupJobInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_ADBCC_scheduler_ExportJobEnableRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_ADBCC_scheduler_ExportJobEnableRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_ADBCC_scheduler_ExportJobInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_ADBCC_scheduler_ExportJobInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_ADBCC_scheduler_DatabaseConnection_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_ADBCC_scheduler_DatabaseConnection_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_ADBCC_scheduler_SessionMonitoringJobEnableRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_ADBCC_scheduler_SessionMonitoringJobEnableRequest_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\u0017schedulerJobModel.proto\u0012\u000fADBCC.scheduler\u001a\u001bgoogle/protobuf/empty.proto\"`\n\u001bDataCleanupJobEnableRequest\u0012\u0016\n\u000ecronExpression\u0018\u0001 \u0001(\t\u0012\u0016\n\u000eexpireDuration\u0018\u0002 \u0001(\u0003\u0012\u0011\n\tbatchSize\u0018\u0003 \u0001(\u0005\"h\n\u0012DataCleanupJobInfo\u0012\u000f\n\u0007enabled\u0018\u0001 \u0001(\b\u0012\u0016\n\u000ecronExpression\u0018\u0002 \u0001(\t\u0012\u0016\n\u000eexpireDuration\u0018\u0003 \u0001(\u0003\u0012\u0011\n\tbatchSize\u0018\u0004 \u0001(\u0005\"\u009a\u0002\n\u0016ExportJobEnableRequest\u0012\u0016\n\u000ecronExpression\u0018\u0001 \u0001(\t\u0012\u0011\n\tbatchSize\u0018\u0002 \u0001(\u0005\u0012?\n\u0012databaseConnection\u0018\u0003 \u0001(\u000b2#.ADBCC.scheduler.DatabaseConnection\u00129\n\fdatabaseType\u0018\u0004 \u0001(\u000e2#.ADBCC.scheduler.TargetDataBaseType\u0012\u0010\n\binterval\u0018\u0005 \u0001(\u0005\u0012\r\n\u0005delay\u0018\u0006 \u0001(\u0005\u0012\u001e\n\u0016isExportResourceGroups\u0018\u0007 \u0001(\b\u0012\u0018\n\u0010isExportSessions\u0018\b \u0001(\b\"\u00e7\u0001\n\rExportJobInfo\u0012\u000f\n\u0007enabled\u0018\u0001 \u0001(\b\u0012\u0016\n\u000ecronExpression\u0018\u0002 \u0001(\t\u0012\u0011\n\tbatchSize\u0018\u0003 \u0001(\u0005\u0012?\n\u0012databaseConnection\u0018\u0004 \u0001(\u000b2#.ADBCC.scheduler.DatabaseConnection\u0012\u0010\n\binterval\u0018\u0005 \u0001(\u0005\u0012\r\n\u0005delay\u0018\u0006 \u0001(\u0005\u0012\u001e\n\u0016isExportResourceGroups\u0018\u0007 \u0001(\b\u0012\u0018\n\u0010isExportSessions\u0018\b \u0001(\b\"E\n\u0012DatabaseConnection\u0012\u000b\n\u0003url\u0018\u0001 \u0001(\t\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u0010\n\bpassword\u0018\u0003 \u0001(\t\"5\n!SessionMonitoringJobEnableRequest\u0012\u0010\n\binterval\u0018\u0001 \u0001(\u0005*%\n\u0012TargetDataBaseType\u0012\u0006\n\u0002PG\u0010\0\u0012\u0007\n\u0003ADB\u0010\u0001b\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        EmptyProto.getDescriptor(),
                });
        internal_static_ADBCC_scheduler_DataCleanupJobEnableRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_ADBCC_scheduler_DataCleanupJobEnableRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ADBCC_scheduler_DataCleanupJobEnableRequest_descriptor,
                new String[]{"CronExpression", "ExpireDuration", "BatchSize",});
        internal_static_ADBCC_scheduler_DataCleanupJobInfo_descriptor =
                getDescriptor().getMessageTypes().get(1);
        internal_static_ADBCC_scheduler_DataCleanupJobInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ADBCC_scheduler_DataCleanupJobInfo_descriptor,
                new String[]{"Enabled", "CronExpression", "ExpireDuration", "BatchSize",});
        internal_static_ADBCC_scheduler_ExportJobEnableRequest_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_ADBCC_scheduler_ExportJobEnableRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ADBCC_scheduler_ExportJobEnableRequest_descriptor,
                new String[]{"CronExpression", "BatchSize", "DatabaseConnection", "DatabaseType"
                        , "Interval", "Delay", "IsExportResourceGroups", "IsExportSessions",});
        internal_static_ADBCC_scheduler_ExportJobInfo_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_ADBCC_scheduler_ExportJobInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ADBCC_scheduler_ExportJobInfo_descriptor,
                new String[]{"Enabled", "CronExpression", "BatchSize", "DatabaseConnection",
                        "Interval", "Delay", "IsExportResourceGroups", "IsExportSessions",});
        internal_static_ADBCC_scheduler_DatabaseConnection_descriptor =
                getDescriptor().getMessageTypes().get(4);
        internal_static_ADBCC_scheduler_DatabaseConnection_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ADBCC_scheduler_DatabaseConnection_descriptor,
                new String[]{"Url", "Username", "Password",});
        internal_static_ADBCC_scheduler_SessionMonitoringJobEnableRequest_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_ADBCC_scheduler_SessionMonitoringJobEnableRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_ADBCC_scheduler_SessionMonitoringJobEnableRequest_descriptor,
                new String[]{
                        "Interval",
                });
        EmptyProto.getDescriptor();
    }

    private SchedulerJobModel() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Protobuf enum {@code ADBCC.scheduler.TargetDataBaseType}
     */
    public enum TargetDataBaseType implements ProtocolMessageEnum {
        /**
         * <code>PG = 0;</code>
         */
        PG(0),
        /**
         * <code>ADB = 1;</code>
         */
        ADB(1),
        UNRECOGNIZED(-1),;

        /**
         * <code>PG = 0;</code>
         */
        public static final int PG_VALUE = 0;
        /**
         * <code>ADB = 1;</code>
         */
        public static final int ADB_VALUE = 1;
        private static final Internal.EnumLiteMap<
                TargetDataBaseType> internalValueMap =
                new Internal.EnumLiteMap<TargetDataBaseType>() {
                    public TargetDataBaseType findValueByNumber(int number) {
                        return TargetDataBaseType.forNumber(number);
                    }
                };
        private static final TargetDataBaseType[] VALUES = values();
        private final int value;

        TargetDataBaseType(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TargetDataBaseType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static TargetDataBaseType forNumber(int value) {
            switch (value) {
                case 0:
                    return PG;
                case 1:
                    return ADB;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<TargetDataBaseType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return SchedulerJobModel.getDescriptor().getEnumTypes().get(0);
        }

        public static TargetDataBaseType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
    }

    /**
     * Protobuf type {@code ADBCC.scheduler.DataCleanupJobEnableRequest}
     */
    public static final class DataCleanupJobEnableRequest extends GeneratedMessageV3 implements
            DataCleanupJobEnableRequestOrBuilder {
        public static final int CRONEXPRESSION_FIELD_NUMBER = 1;
        public static final int EXPIREDURATION_FIELD_NUMBER = 2;
        public static final int BATCHSIZE_FIELD_NUMBER = 3;
        private static final DataCleanupJobEnableRequest DEFAULT_INSTANCE = new DataCleanupJobEnableRequest();
        private static final Parser<DataCleanupJobEnableRequest>
                PARSER = new AbstractParser<DataCleanupJobEnableRequest>() {
            public DataCleanupJobEnableRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private static final long serialVersionUID = 0L;
        private volatile Object cronExpression_ = "";
        private long expireDuration_ = 0L;
        private int batchSize_ = 0;
        private byte memoizedIsInitialized = -1;

        // Use DataCleanupJobEnableRequest.newBuilder() to construct.
        private DataCleanupJobEnableRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DataCleanupJobEnableRequest() {
            cronExpression_ = "";
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_DataCleanupJobEnableRequest_descriptor;
        }

        public static DataCleanupJobEnableRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DataCleanupJobEnableRequest> parser() {
            return PARSER;
        }

        public static DataCleanupJobEnableRequest parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataCleanupJobEnableRequest parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataCleanupJobEnableRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataCleanupJobEnableRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataCleanupJobEnableRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataCleanupJobEnableRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataCleanupJobEnableRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DataCleanupJobEnableRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DataCleanupJobEnableRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DataCleanupJobEnableRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DataCleanupJobEnableRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DataCleanupJobEnableRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DataCleanupJobEnableRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new DataCleanupJobEnableRequest();
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_DataCleanupJobEnableRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DataCleanupJobEnableRequest.class, Builder.class);
        }

        public Parser<DataCleanupJobEnableRequest> getParserForType() {
            return PARSER;
        }

        public DataCleanupJobEnableRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>string cronExpression = 1;</code>
         */
        public String getCronExpression() {
            Object ref = cronExpression_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                cronExpression_ = s;
                return s;
            }
        }

        /**
         * <code>string cronExpression = 1;</code>
         */
        public ByteString
        getCronExpressionBytes() {
            Object ref = cronExpression_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cronExpression_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int64 expireDuration = 2;</code>
         */
        public long getExpireDuration() {
            return expireDuration_;
        }

        /**
         * <code>int32 batchSize = 3;</code>
         */
        public int getBatchSize() {
            return batchSize_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(cronExpression_)) {
                GeneratedMessageV3.writeString(output, 1, cronExpression_);
            }
            if (expireDuration_ != 0L) {
                output.writeInt64(2, expireDuration_);
            }
            if (batchSize_ != 0) {
                output.writeInt32(3, batchSize_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(cronExpression_)) {
                size += GeneratedMessageV3.computeStringSize(1, cronExpression_);
            }
            if (expireDuration_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, expireDuration_);
            }
            if (batchSize_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, batchSize_);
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
            if (!(obj instanceof DataCleanupJobEnableRequest)) {
                return super.equals(obj);
            }
            DataCleanupJobEnableRequest other = (DataCleanupJobEnableRequest) obj;

            if (!getCronExpression()
                    .equals(other.getCronExpression())) return false;
            if (getExpireDuration()
                    != other.getExpireDuration()) return false;
            if (getBatchSize()
                    != other.getBatchSize()) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CRONEXPRESSION_FIELD_NUMBER;
            hash = (53 * hash) + getCronExpression().hashCode();
            hash = (37 * hash) + EXPIREDURATION_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getExpireDuration());
            hash = (37 * hash) + BATCHSIZE_FIELD_NUMBER;
            hash = (53 * hash) + getBatchSize();
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code ADBCC.scheduler.DataCleanupJobEnableRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                DataCleanupJobEnableRequestOrBuilder {
            private int bitField0_;
            private Object cronExpression_ = "";
            private long expireDuration_;
            private int batchSize_;

            // Construct using DataCleanupJobEnableRequest.newBuilder()
            private Builder() {
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_DataCleanupJobEnableRequest_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_DataCleanupJobEnableRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DataCleanupJobEnableRequest.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                cronExpression_ = "";
                expireDuration_ = 0L;
                batchSize_ = 0;
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_DataCleanupJobEnableRequest_descriptor;
            }

            public DataCleanupJobEnableRequest getDefaultInstanceForType() {
                return DataCleanupJobEnableRequest.getDefaultInstance();
            }

            public DataCleanupJobEnableRequest build() {
                DataCleanupJobEnableRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DataCleanupJobEnableRequest buildPartial() {
                DataCleanupJobEnableRequest result = new DataCleanupJobEnableRequest(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(DataCleanupJobEnableRequest result) {
                int from_bitField0_ = bitField0_;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.cronExpression_ = cronExpression_;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.expireDuration_ = expireDuration_;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.batchSize_ = batchSize_;
                }
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DataCleanupJobEnableRequest) {
                    return mergeFrom((DataCleanupJobEnableRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DataCleanupJobEnableRequest other) {
                if (other == DataCleanupJobEnableRequest.getDefaultInstance()) return this;
                if (!other.getCronExpression().isEmpty()) {
                    cronExpression_ = other.cronExpression_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (other.getExpireDuration() != 0L) {
                    setExpireDuration(other.getExpireDuration());
                }
                if (other.getBatchSize() != 0) {
                    setBatchSize(other.getBatchSize());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                cronExpression_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                expireDuration_ = input.readInt64();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 24: {
                                batchSize_ = input.readInt32();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            /**
             * <code>string cronExpression = 1;</code>
             */
            public String getCronExpression() {
                Object ref = cronExpression_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    cronExpression_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string cronExpression = 1;</code>
             */
            public ByteString
            getCronExpressionBytes() {
                Object ref = cronExpression_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cronExpression_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string cronExpression = 1;</code>
             */
            public Builder setCronExpression(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cronExpression_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>string cronExpression = 1;</code>
             */
            public Builder clearCronExpression() {
                cronExpression_ = getDefaultInstance().getCronExpression();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * <code>string cronExpression = 1;</code>
             */
            public Builder setCronExpressionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                DataCleanupJobEnableRequest.checkByteStringIsUtf8(value);
                cronExpression_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>int64 expireDuration = 2;</code>
             */
            public long getExpireDuration() {
                return expireDuration_;
            }

            /**
             * <code>int64 expireDuration = 2;</code>
             */
            public Builder setExpireDuration(long value) {
                expireDuration_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>int64 expireDuration = 2;</code>
             */
            public Builder clearExpireDuration() {
                bitField0_ = (bitField0_ & ~0x00000002);
                expireDuration_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 batchSize = 3;</code>
             */
            public int getBatchSize() {
                return batchSize_;
            }

            /**
             * <code>int32 batchSize = 3;</code>
             */
            public Builder setBatchSize(int value) {
                batchSize_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>int32 batchSize = 3;</code>
             */
            public Builder clearBatchSize() {
                bitField0_ = (bitField0_ & ~0x00000004);
                batchSize_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code ADBCC.scheduler.DataCleanupJobInfo}
     */
    public static final class DataCleanupJobInfo extends GeneratedMessageV3 implements
            DataCleanupJobInfoOrBuilder {

        public static final int ENABLED_FIELD_NUMBER = 1;

        public static final int CRONEXPRESSION_FIELD_NUMBER = 2;

        public static final int EXPIREDURATION_FIELD_NUMBER = 3;

        public static final int BATCHSIZE_FIELD_NUMBER = 4;

        private static final DataCleanupJobInfo DEFAULT_INSTANCE = new DataCleanupJobInfo();
        private static final Parser<DataCleanupJobInfo>
                PARSER = new AbstractParser<DataCleanupJobInfo>() {
            public DataCleanupJobInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private static final long serialVersionUID = 0L;
        private boolean enabled_ = false;
        private volatile Object cronExpression_ = "";
        private long expireDuration_ = 0L;
        private int batchSize_ = 0;
        private byte memoizedIsInitialized = -1;

        // Use DataCleanupJobInfo.newBuilder() to construct.
        private DataCleanupJobInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DataCleanupJobInfo() {
            cronExpression_ = "";
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_DataCleanupJobInfo_descriptor;
        }

        public static DataCleanupJobInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DataCleanupJobInfo> parser() {
            return PARSER;
        }

        public static DataCleanupJobInfo parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataCleanupJobInfo parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataCleanupJobInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataCleanupJobInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataCleanupJobInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataCleanupJobInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataCleanupJobInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DataCleanupJobInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DataCleanupJobInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DataCleanupJobInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DataCleanupJobInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DataCleanupJobInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DataCleanupJobInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new DataCleanupJobInfo();
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_DataCleanupJobInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DataCleanupJobInfo.class, Builder.class);
        }

        public Parser<DataCleanupJobInfo> getParserForType() {
            return PARSER;
        }

        public DataCleanupJobInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <pre>
         *是否开启数据清理
         * </pre>
         *
         * <code>bool enabled = 1;</code>
         */
        public boolean getEnabled() {
            return enabled_;
        }

        /**
         * <code>string cronExpression = 2;</code>
         */
        public String getCronExpression() {
            Object ref = cronExpression_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                cronExpression_ = s;
                return s;
            }
        }

        /**
         * <code>string cronExpression = 2;</code>
         */
        public ByteString
        getCronExpressionBytes() {
            Object ref = cronExpression_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cronExpression_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int64 expireDuration = 3;</code>
         */
        public long getExpireDuration() {
            return expireDuration_;
        }

        /**
         * <code>int32 batchSize = 4;</code>
         */
        public int getBatchSize() {
            return batchSize_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (enabled_ != false) {
                output.writeBool(1, enabled_);
            }
            if (!GeneratedMessageV3.isStringEmpty(cronExpression_)) {
                GeneratedMessageV3.writeString(output, 2, cronExpression_);
            }
            if (expireDuration_ != 0L) {
                output.writeInt64(3, expireDuration_);
            }
            if (batchSize_ != 0) {
                output.writeInt32(4, batchSize_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (enabled_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, enabled_);
            }
            if (!GeneratedMessageV3.isStringEmpty(cronExpression_)) {
                size += GeneratedMessageV3.computeStringSize(2, cronExpression_);
            }
            if (expireDuration_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, expireDuration_);
            }
            if (batchSize_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, batchSize_);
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
            if (!(obj instanceof DataCleanupJobInfo)) {
                return super.equals(obj);
            }
            DataCleanupJobInfo other = (DataCleanupJobInfo) obj;

            if (getEnabled()
                    != other.getEnabled()) return false;
            if (!getCronExpression()
                    .equals(other.getCronExpression())) return false;
            if (getExpireDuration()
                    != other.getExpireDuration()) return false;
            if (getBatchSize()
                    != other.getBatchSize()) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ENABLED_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getEnabled());
            hash = (37 * hash) + CRONEXPRESSION_FIELD_NUMBER;
            hash = (53 * hash) + getCronExpression().hashCode();
            hash = (37 * hash) + EXPIREDURATION_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getExpireDuration());
            hash = (37 * hash) + BATCHSIZE_FIELD_NUMBER;
            hash = (53 * hash) + getBatchSize();
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code ADBCC.scheduler.DataCleanupJobInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                DataCleanupJobInfoOrBuilder {
            private int bitField0_;
            private boolean enabled_;
            private Object cronExpression_ = "";
            private long expireDuration_;
            private int batchSize_;

            // Construct using DataCleanupJobInfo.newBuilder()
            private Builder() {
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_DataCleanupJobInfo_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_DataCleanupJobInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DataCleanupJobInfo.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                enabled_ = false;
                cronExpression_ = "";
                expireDuration_ = 0L;
                batchSize_ = 0;
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_DataCleanupJobInfo_descriptor;
            }

            public DataCleanupJobInfo getDefaultInstanceForType() {
                return DataCleanupJobInfo.getDefaultInstance();
            }

            public DataCleanupJobInfo build() {
                DataCleanupJobInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DataCleanupJobInfo buildPartial() {
                DataCleanupJobInfo result = new DataCleanupJobInfo(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(DataCleanupJobInfo result) {
                int from_bitField0_ = bitField0_;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.enabled_ = enabled_;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.cronExpression_ = cronExpression_;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.expireDuration_ = expireDuration_;
                }
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.batchSize_ = batchSize_;
                }
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DataCleanupJobInfo) {
                    return mergeFrom((DataCleanupJobInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DataCleanupJobInfo other) {
                if (other == DataCleanupJobInfo.getDefaultInstance()) return this;
                if (other.getEnabled() != false) {
                    setEnabled(other.getEnabled());
                }
                if (!other.getCronExpression().isEmpty()) {
                    cronExpression_ = other.cronExpression_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (other.getExpireDuration() != 0L) {
                    setExpireDuration(other.getExpireDuration());
                }
                if (other.getBatchSize() != 0) {
                    setBatchSize(other.getBatchSize());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                enabled_ = input.readBool();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 18: {
                                cronExpression_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 24: {
                                expireDuration_ = input.readInt64();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 32: {
                                batchSize_ = input.readInt32();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            /**
             * <pre>
             *是否开启数据清理
             * </pre>
             *
             * <code>bool enabled = 1;</code>
             */
            public boolean getEnabled() {
                return enabled_;
            }

            /**
             * <pre>
             *是否开启数据清理
             * </pre>
             *
             * <code>bool enabled = 1;</code>
             */
            public Builder setEnabled(boolean value) {
                enabled_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *是否开启数据清理
             * </pre>
             *
             * <code>bool enabled = 1;</code>
             */
            public Builder clearEnabled() {
                bitField0_ = (bitField0_ & ~0x00000001);
                enabled_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>string cronExpression = 2;</code>
             */
            public String getCronExpression() {
                Object ref = cronExpression_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    cronExpression_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string cronExpression = 2;</code>
             */
            public ByteString
            getCronExpressionBytes() {
                Object ref = cronExpression_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cronExpression_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string cronExpression = 2;</code>
             */
            public Builder setCronExpression(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cronExpression_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>string cronExpression = 2;</code>
             */
            public Builder clearCronExpression() {
                cronExpression_ = getDefaultInstance().getCronExpression();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * <code>string cronExpression = 2;</code>
             */
            public Builder setCronExpressionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                DataCleanupJobInfo.checkByteStringIsUtf8(value);
                cronExpression_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>int64 expireDuration = 3;</code>
             */
            public long getExpireDuration() {
                return expireDuration_;
            }

            /**
             * <code>int64 expireDuration = 3;</code>
             */
            public Builder setExpireDuration(long value) {
                expireDuration_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>int64 expireDuration = 3;</code>
             */
            public Builder clearExpireDuration() {
                bitField0_ = (bitField0_ & ~0x00000004);
                expireDuration_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 batchSize = 4;</code>
             */
            public int getBatchSize() {
                return batchSize_;
            }

            /**
             * <code>int32 batchSize = 4;</code>
             */
            public Builder setBatchSize(int value) {
                batchSize_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * <code>int32 batchSize = 4;</code>
             */
            public Builder clearBatchSize() {
                bitField0_ = (bitField0_ & ~0x00000008);
                batchSize_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code ADBCC.scheduler.ExportJobEnableRequest}
     */
    public static final class ExportJobEnableRequest extends GeneratedMessageV3 implements
            ExportJobEnableRequestOrBuilder {
        public static final int CRONEXPRESSION_FIELD_NUMBER = 1;
        public static final int BATCHSIZE_FIELD_NUMBER = 2;
        public static final int DATABASECONNECTION_FIELD_NUMBER = 3;
        public static final int DATABASETYPE_FIELD_NUMBER = 4;
        public static final int INTERVAL_FIELD_NUMBER = 5;
        public static final int DELAY_FIELD_NUMBER = 6;
        public static final int ISEXPORTRESOURCEGROUPS_FIELD_NUMBER = 7;
        public static final int ISEXPORTSESSIONS_FIELD_NUMBER = 8;
        private static final ExportJobEnableRequest DEFAULT_INSTANCE = new ExportJobEnableRequest();
        private static final Parser<ExportJobEnableRequest>
                PARSER = new AbstractParser<ExportJobEnableRequest>() {
            public ExportJobEnableRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        private volatile Object cronExpression_ = "";
        private int batchSize_ = 0;
        private DatabaseConnection databaseConnection_;
        private int databaseType_ = 0;
        private int interval_ = 0;
        private int delay_ = 0;
        private boolean isExportResourceGroups_ = false;
        private boolean isExportSessions_ = false;
        private byte memoizedIsInitialized = -1;

        // Use ExportJobEnableRequest.newBuilder() to construct.
        private ExportJobEnableRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ExportJobEnableRequest() {
            cronExpression_ = "";
            databaseType_ = 0;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_ExportJobEnableRequest_descriptor;
        }

        public static ExportJobEnableRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ExportJobEnableRequest> parser() {
            return PARSER;
        }

        public static ExportJobEnableRequest parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExportJobEnableRequest parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExportJobEnableRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExportJobEnableRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExportJobEnableRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExportJobEnableRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExportJobEnableRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ExportJobEnableRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExportJobEnableRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ExportJobEnableRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExportJobEnableRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ExportJobEnableRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ExportJobEnableRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new ExportJobEnableRequest();
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_ExportJobEnableRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ExportJobEnableRequest.class, Builder.class);
        }

        public Parser<ExportJobEnableRequest> getParserForType() {
            return PARSER;
        }

        public ExportJobEnableRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>string cronExpression = 1;</code>
         */
        public String getCronExpression() {
            Object ref = cronExpression_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                cronExpression_ = s;
                return s;
            }
        }

        /**
         * <code>string cronExpression = 1;</code>
         */
        public ByteString
        getCronExpressionBytes() {
            Object ref = cronExpression_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cronExpression_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int32 batchSize = 2;</code>
         */
        public int getBatchSize() {
            return batchSize_;
        }

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
         */
        public boolean hasDatabaseConnection() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
         */
        public DatabaseConnection getDatabaseConnection() {
            return databaseConnection_ == null ? DatabaseConnection.getDefaultInstance() : databaseConnection_;
        }

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
         */
        public DatabaseConnectionOrBuilder getDatabaseConnectionOrBuilder() {
            return databaseConnection_ == null ? DatabaseConnection.getDefaultInstance() : databaseConnection_;
        }

        /**
         * <code>.ADBCC.scheduler.TargetDataBaseType databaseType = 4;</code>
         */
        public int getDatabaseTypeValue() {
            return databaseType_;
        }

        /**
         * <code>.ADBCC.scheduler.TargetDataBaseType databaseType = 4;</code>
         */
        public TargetDataBaseType getDatabaseType() {
            TargetDataBaseType result = TargetDataBaseType.forNumber(databaseType_);
            return result == null ? TargetDataBaseType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 执行间隔
         * </pre>
         *
         * <code>int32 interval = 5;</code>
         */
        public int getInterval() {
            return interval_;
        }

        /**
         * <pre>
         * 延时
         * </pre>
         *
         * <code>int32 delay = 6;</code>
         */
        public int getDelay() {
            return delay_;
        }

        /**
         * <pre>
         * 是否开启资源组导出
         * </pre>
         *
         * <code>bool isExportResourceGroups = 7;</code>
         */
        public boolean getIsExportResourceGroups() {
            return isExportResourceGroups_;
        }

        /**
         * <pre>
         * 是否开启会话导出
         * </pre>
         *
         * <code>bool isExportSessions = 8;</code>
         */
        public boolean getIsExportSessions() {
            return isExportSessions_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(cronExpression_)) {
                GeneratedMessageV3.writeString(output, 1, cronExpression_);
            }
            if (batchSize_ != 0) {
                output.writeInt32(2, batchSize_);
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(3, getDatabaseConnection());
            }
            if (databaseType_ != TargetDataBaseType.PG.getNumber()) {
                output.writeEnum(4, databaseType_);
            }
            if (interval_ != 0) {
                output.writeInt32(5, interval_);
            }
            if (delay_ != 0) {
                output.writeInt32(6, delay_);
            }
            if (isExportResourceGroups_ != false) {
                output.writeBool(7, isExportResourceGroups_);
            }
            if (isExportSessions_ != false) {
                output.writeBool(8, isExportSessions_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(cronExpression_)) {
                size += GeneratedMessageV3.computeStringSize(1, cronExpression_);
            }
            if (batchSize_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, batchSize_);
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(3, getDatabaseConnection());
            }
            if (databaseType_ != TargetDataBaseType.PG.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(4, databaseType_);
            }
            if (interval_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, interval_);
            }
            if (delay_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, delay_);
            }
            if (isExportResourceGroups_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(7, isExportResourceGroups_);
            }
            if (isExportSessions_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(8, isExportSessions_);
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
            if (!(obj instanceof ExportJobEnableRequest)) {
                return super.equals(obj);
            }
            ExportJobEnableRequest other = (ExportJobEnableRequest) obj;

            if (!getCronExpression()
                    .equals(other.getCronExpression())) return false;
            if (getBatchSize()
                    != other.getBatchSize()) return false;
            if (hasDatabaseConnection() != other.hasDatabaseConnection()) return false;
            if (hasDatabaseConnection()) {
                if (!getDatabaseConnection()
                        .equals(other.getDatabaseConnection())) return false;
            }
            if (databaseType_ != other.databaseType_) return false;
            if (getInterval()
                    != other.getInterval()) return false;
            if (getDelay()
                    != other.getDelay()) return false;
            if (getIsExportResourceGroups()
                    != other.getIsExportResourceGroups()) return false;
            if (getIsExportSessions()
                    != other.getIsExportSessions()) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CRONEXPRESSION_FIELD_NUMBER;
            hash = (53 * hash) + getCronExpression().hashCode();
            hash = (37 * hash) + BATCHSIZE_FIELD_NUMBER;
            hash = (53 * hash) + getBatchSize();
            if (hasDatabaseConnection()) {
                hash = (37 * hash) + DATABASECONNECTION_FIELD_NUMBER;
                hash = (53 * hash) + getDatabaseConnection().hashCode();
            }
            hash = (37 * hash) + DATABASETYPE_FIELD_NUMBER;
            hash = (53 * hash) + databaseType_;
            hash = (37 * hash) + INTERVAL_FIELD_NUMBER;
            hash = (53 * hash) + getInterval();
            hash = (37 * hash) + DELAY_FIELD_NUMBER;
            hash = (53 * hash) + getDelay();
            hash = (37 * hash) + ISEXPORTRESOURCEGROUPS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsExportResourceGroups());
            hash = (37 * hash) + ISEXPORTSESSIONS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsExportSessions());
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code ADBCC.scheduler.ExportJobEnableRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ExportJobEnableRequestOrBuilder {
            private int bitField0_;
            private Object cronExpression_ = "";
            private int batchSize_;
            private DatabaseConnection databaseConnection_;
            private SingleFieldBuilderV3<
                    DatabaseConnection, DatabaseConnection.Builder, DatabaseConnectionOrBuilder> databaseConnectionBuilder_;
            private int databaseType_ = 0;
            private int interval_;
            private int delay_;
            private boolean isExportResourceGroups_;
            private boolean isExportSessions_;

            // Construct using ExportJobEnableRequest.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_ExportJobEnableRequest_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getDatabaseConnectionFieldBuilder();
                }
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_ExportJobEnableRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ExportJobEnableRequest.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                cronExpression_ = "";
                batchSize_ = 0;
                databaseConnection_ = null;
                if (databaseConnectionBuilder_ != null) {
                    databaseConnectionBuilder_.dispose();
                    databaseConnectionBuilder_ = null;
                }
                databaseType_ = 0;
                interval_ = 0;
                delay_ = 0;
                isExportResourceGroups_ = false;
                isExportSessions_ = false;
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_ExportJobEnableRequest_descriptor;
            }

            public ExportJobEnableRequest getDefaultInstanceForType() {
                return ExportJobEnableRequest.getDefaultInstance();
            }

            public ExportJobEnableRequest build() {
                ExportJobEnableRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ExportJobEnableRequest buildPartial() {
                ExportJobEnableRequest result = new ExportJobEnableRequest(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(ExportJobEnableRequest result) {
                int from_bitField0_ = bitField0_;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.cronExpression_ = cronExpression_;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.batchSize_ = batchSize_;
                }
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.databaseConnection_ = databaseConnectionBuilder_ == null
                            ? databaseConnection_
                            : databaseConnectionBuilder_.build();
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.databaseType_ = databaseType_;
                }
                if ((from_bitField0_ & 0x00000010) != 0) {
                    result.interval_ = interval_;
                }
                if ((from_bitField0_ & 0x00000020) != 0) {
                    result.delay_ = delay_;
                }
                if ((from_bitField0_ & 0x00000040) != 0) {
                    result.isExportResourceGroups_ = isExportResourceGroups_;
                }
                if ((from_bitField0_ & 0x00000080) != 0) {
                    result.isExportSessions_ = isExportSessions_;
                }
                result.bitField0_ |= to_bitField0_;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ExportJobEnableRequest) {
                    return mergeFrom((ExportJobEnableRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ExportJobEnableRequest other) {
                if (other == ExportJobEnableRequest.getDefaultInstance()) return this;
                if (!other.getCronExpression().isEmpty()) {
                    cronExpression_ = other.cronExpression_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (other.getBatchSize() != 0) {
                    setBatchSize(other.getBatchSize());
                }
                if (other.hasDatabaseConnection()) {
                    mergeDatabaseConnection(other.getDatabaseConnection());
                }
                if (other.databaseType_ != 0) {
                    setDatabaseTypeValue(other.getDatabaseTypeValue());
                }
                if (other.getInterval() != 0) {
                    setInterval(other.getInterval());
                }
                if (other.getDelay() != 0) {
                    setDelay(other.getDelay());
                }
                if (other.getIsExportResourceGroups() != false) {
                    setIsExportResourceGroups(other.getIsExportResourceGroups());
                }
                if (other.getIsExportSessions() != false) {
                    setIsExportSessions(other.getIsExportSessions());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                cronExpression_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                batchSize_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 26: {
                                input.readMessage(getDatabaseConnectionFieldBuilder().getBuilder(), extensionRegistry);
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 32: {
                                databaseType_ = input.readEnum();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                            case 40: {
                                interval_ = input.readInt32();
                                bitField0_ |= 0x00000010;
                                break;
                            }
                            case 48: {
                                delay_ = input.readInt32();
                                bitField0_ |= 0x00000020;
                                break;
                            }
                            case 56: {
                                isExportResourceGroups_ = input.readBool();
                                bitField0_ |= 0x00000040;
                                break;
                            }
                            case 64: {
                                isExportSessions_ = input.readBool();
                                bitField0_ |= 0x00000080;
                                break;
                            }
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            /**
             * <code>string cronExpression = 1;</code>
             */
            public String getCronExpression() {
                Object ref = cronExpression_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    cronExpression_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string cronExpression = 1;</code>
             */
            public ByteString
            getCronExpressionBytes() {
                Object ref = cronExpression_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cronExpression_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string cronExpression = 1;</code>
             */
            public Builder setCronExpression(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cronExpression_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>string cronExpression = 1;</code>
             */
            public Builder clearCronExpression() {
                cronExpression_ = getDefaultInstance().getCronExpression();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * <code>string cronExpression = 1;</code>
             */
            public Builder setCronExpressionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ExportJobEnableRequest.checkByteStringIsUtf8(value);
                cronExpression_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>int32 batchSize = 2;</code>
             */
            public int getBatchSize() {
                return batchSize_;
            }

            /**
             * <code>int32 batchSize = 2;</code>
             */
            public Builder setBatchSize(int value) {
                batchSize_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>int32 batchSize = 2;</code>
             */
            public Builder clearBatchSize() {
                bitField0_ = (bitField0_ & ~0x00000002);
                batchSize_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
             */
            public boolean hasDatabaseConnection() {
                return ((bitField0_ & 0x00000004) != 0);
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
             */
            public DatabaseConnection getDatabaseConnection() {
                if (databaseConnectionBuilder_ == null) {
                    return databaseConnection_ == null ? DatabaseConnection.getDefaultInstance() : databaseConnection_;
                } else {
                    return databaseConnectionBuilder_.getMessage();
                }
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
             */
            public Builder setDatabaseConnection(DatabaseConnection value) {
                if (databaseConnectionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    databaseConnection_ = value;
                } else {
                    databaseConnectionBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
             */
            public Builder setDatabaseConnection(
                    DatabaseConnection.Builder builderForValue) {
                if (databaseConnectionBuilder_ == null) {
                    databaseConnection_ = builderForValue.build();
                } else {
                    databaseConnectionBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
             */
            public Builder mergeDatabaseConnection(DatabaseConnection value) {
                if (databaseConnectionBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) != 0) &&
                            databaseConnection_ != null &&
                            databaseConnection_ != DatabaseConnection.getDefaultInstance()) {
                        getDatabaseConnectionBuilder().mergeFrom(value);
                    } else {
                        databaseConnection_ = value;
                    }
                } else {
                    databaseConnectionBuilder_.mergeFrom(value);
                }
                if (databaseConnection_ != null) {
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
             */
            public Builder clearDatabaseConnection() {
                bitField0_ = (bitField0_ & ~0x00000004);
                databaseConnection_ = null;
                if (databaseConnectionBuilder_ != null) {
                    databaseConnectionBuilder_.dispose();
                    databaseConnectionBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
             */
            public DatabaseConnection.Builder getDatabaseConnectionBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getDatabaseConnectionFieldBuilder().getBuilder();
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
             */
            public DatabaseConnectionOrBuilder getDatabaseConnectionOrBuilder() {
                if (databaseConnectionBuilder_ != null) {
                    return databaseConnectionBuilder_.getMessageOrBuilder();
                } else {
                    return databaseConnection_ == null ?
                            DatabaseConnection.getDefaultInstance() : databaseConnection_;
                }
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
             */
            private SingleFieldBuilderV3<
                    DatabaseConnection, DatabaseConnection.Builder, DatabaseConnectionOrBuilder>
            getDatabaseConnectionFieldBuilder() {
                if (databaseConnectionBuilder_ == null) {
                    databaseConnectionBuilder_ = new SingleFieldBuilderV3<
                            DatabaseConnection, DatabaseConnection.Builder, DatabaseConnectionOrBuilder>(
                            getDatabaseConnection(),
                            getParentForChildren(),
                            isClean());
                    databaseConnection_ = null;
                }
                return databaseConnectionBuilder_;
            }

            /**
             * <code>.ADBCC.scheduler.TargetDataBaseType databaseType = 4;</code>
             */
            public int getDatabaseTypeValue() {
                return databaseType_;
            }

            /**
             * <code>.ADBCC.scheduler.TargetDataBaseType databaseType = 4;</code>
             */
            public Builder setDatabaseTypeValue(int value) {
                databaseType_ = value;
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.TargetDataBaseType databaseType = 4;</code>
             */
            public TargetDataBaseType getDatabaseType() {
                TargetDataBaseType result = TargetDataBaseType.forNumber(databaseType_);
                return result == null ? TargetDataBaseType.UNRECOGNIZED : result;
            }

            /**
             * <code>.ADBCC.scheduler.TargetDataBaseType databaseType = 4;</code>
             */
            public Builder setDatabaseType(TargetDataBaseType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                databaseType_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.TargetDataBaseType databaseType = 4;</code>
             */
            public Builder clearDatabaseType() {
                bitField0_ = (bitField0_ & ~0x00000008);
                databaseType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 执行间隔
             * </pre>
             *
             * <code>int32 interval = 5;</code>
             */
            public int getInterval() {
                return interval_;
            }

            /**
             * <pre>
             * 执行间隔
             * </pre>
             *
             * <code>int32 interval = 5;</code>
             */
            public Builder setInterval(int value) {
                interval_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 执行间隔
             * </pre>
             *
             * <code>int32 interval = 5;</code>
             */
            public Builder clearInterval() {
                bitField0_ = (bitField0_ & ~0x00000010);
                interval_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 延时
             * </pre>
             *
             * <code>int32 delay = 6;</code>
             */
            public int getDelay() {
                return delay_;
            }

            /**
             * <pre>
             * 延时
             * </pre>
             *
             * <code>int32 delay = 6;</code>
             */
            public Builder setDelay(int value) {
                delay_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 延时
             * </pre>
             *
             * <code>int32 delay = 6;</code>
             */
            public Builder clearDelay() {
                bitField0_ = (bitField0_ & ~0x00000020);
                delay_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否开启资源组导出
             * </pre>
             *
             * <code>bool isExportResourceGroups = 7;</code>
             */
            public boolean getIsExportResourceGroups() {
                return isExportResourceGroups_;
            }

            /**
             * <pre>
             * 是否开启资源组导出
             * </pre>
             *
             * <code>bool isExportResourceGroups = 7;</code>
             */
            public Builder setIsExportResourceGroups(boolean value) {
                isExportResourceGroups_ = value;
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否开启资源组导出
             * </pre>
             *
             * <code>bool isExportResourceGroups = 7;</code>
             */
            public Builder clearIsExportResourceGroups() {
                bitField0_ = (bitField0_ & ~0x00000040);
                isExportResourceGroups_ = false;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否开启会话导出
             * </pre>
             *
             * <code>bool isExportSessions = 8;</code>
             */
            public boolean getIsExportSessions() {
                return isExportSessions_;
            }

            /**
             * <pre>
             * 是否开启会话导出
             * </pre>
             *
             * <code>bool isExportSessions = 8;</code>
             */
            public Builder setIsExportSessions(boolean value) {
                isExportSessions_ = value;
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否开启会话导出
             * </pre>
             *
             * <code>bool isExportSessions = 8;</code>
             */
            public Builder clearIsExportSessions() {
                bitField0_ = (bitField0_ & ~0x00000080);
                isExportSessions_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code ADBCC.scheduler.ExportJobInfo}
     */
    public static final class ExportJobInfo extends GeneratedMessageV3 implements
            ExportJobInfoOrBuilder {

        public static final int ENABLED_FIELD_NUMBER = 1;

        public static final int CRONEXPRESSION_FIELD_NUMBER = 2;

        public static final int BATCHSIZE_FIELD_NUMBER = 3;

        public static final int DATABASECONNECTION_FIELD_NUMBER = 4;

        public static final int INTERVAL_FIELD_NUMBER = 5;

        public static final int DELAY_FIELD_NUMBER = 6;

        public static final int ISEXPORTRESOURCEGROUPS_FIELD_NUMBER = 7;

        public static final int ISEXPORTSESSIONS_FIELD_NUMBER = 8;

        private static final ExportJobInfo DEFAULT_INSTANCE = new ExportJobInfo();
        private static final Parser<ExportJobInfo>
                PARSER = new AbstractParser<ExportJobInfo>() {
            public ExportJobInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        private boolean enabled_ = false;
        private volatile Object cronExpression_ = "";
        private int batchSize_ = 0;
        private DatabaseConnection databaseConnection_;
        private int interval_ = 0;
        private int delay_ = 0;
        private boolean isExportResourceGroups_ = false;
        private boolean isExportSessions_ = false;
        private byte memoizedIsInitialized = -1;

        // Use ExportJobInfo.newBuilder() to construct.
        private ExportJobInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ExportJobInfo() {
            cronExpression_ = "";
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_ExportJobInfo_descriptor;
        }

        public static ExportJobInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ExportJobInfo> parser() {
            return PARSER;
        }

        public static ExportJobInfo parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExportJobInfo parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExportJobInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExportJobInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExportJobInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExportJobInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExportJobInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ExportJobInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExportJobInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ExportJobInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExportJobInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ExportJobInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ExportJobInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new ExportJobInfo();
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_ExportJobInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ExportJobInfo.class, Builder.class);
        }

        public Parser<ExportJobInfo> getParserForType() {
            return PARSER;
        }

        public ExportJobInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <pre>
         *是否开启导出
         * </pre>
         *
         * <code>bool enabled = 1;</code>
         */
        public boolean getEnabled() {
            return enabled_;
        }

        /**
         * <code>string cronExpression = 2;</code>
         */
        public String getCronExpression() {
            Object ref = cronExpression_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                cronExpression_ = s;
                return s;
            }
        }

        /**
         * <code>string cronExpression = 2;</code>
         */
        public ByteString
        getCronExpressionBytes() {
            Object ref = cronExpression_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cronExpression_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int32 batchSize = 3;</code>
         */
        public int getBatchSize() {
            return batchSize_;
        }

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
         */
        public boolean hasDatabaseConnection() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
         */
        public DatabaseConnection getDatabaseConnection() {
            return databaseConnection_ == null ? DatabaseConnection.getDefaultInstance() : databaseConnection_;
        }

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
         */
        public DatabaseConnectionOrBuilder getDatabaseConnectionOrBuilder() {
            return databaseConnection_ == null ? DatabaseConnection.getDefaultInstance() : databaseConnection_;
        }

        /**
         * <pre>
         * 执行间隔
         * </pre>
         *
         * <code>int32 interval = 5;</code>
         */
        public int getInterval() {
            return interval_;
        }

        /**
         * <pre>
         * 延时
         * </pre>
         *
         * <code>int32 delay = 6;</code>
         */
        public int getDelay() {
            return delay_;
        }

        /**
         * <pre>
         * 是否开启资源组导出
         * </pre>
         *
         * <code>bool isExportResourceGroups = 7;</code>
         */
        public boolean getIsExportResourceGroups() {
            return isExportResourceGroups_;
        }

        /**
         * <pre>
         * 是否开启会话导出
         * </pre>
         *
         * <code>bool isExportSessions = 8;</code>
         */
        public boolean getIsExportSessions() {
            return isExportSessions_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (enabled_ != false) {
                output.writeBool(1, enabled_);
            }
            if (!GeneratedMessageV3.isStringEmpty(cronExpression_)) {
                GeneratedMessageV3.writeString(output, 2, cronExpression_);
            }
            if (batchSize_ != 0) {
                output.writeInt32(3, batchSize_);
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(4, getDatabaseConnection());
            }
            if (interval_ != 0) {
                output.writeInt32(5, interval_);
            }
            if (delay_ != 0) {
                output.writeInt32(6, delay_);
            }
            if (isExportResourceGroups_ != false) {
                output.writeBool(7, isExportResourceGroups_);
            }
            if (isExportSessions_ != false) {
                output.writeBool(8, isExportSessions_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (enabled_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, enabled_);
            }
            if (!GeneratedMessageV3.isStringEmpty(cronExpression_)) {
                size += GeneratedMessageV3.computeStringSize(2, cronExpression_);
            }
            if (batchSize_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, batchSize_);
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(4, getDatabaseConnection());
            }
            if (interval_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, interval_);
            }
            if (delay_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, delay_);
            }
            if (isExportResourceGroups_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(7, isExportResourceGroups_);
            }
            if (isExportSessions_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(8, isExportSessions_);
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
            if (!(obj instanceof ExportJobInfo)) {
                return super.equals(obj);
            }
            ExportJobInfo other = (ExportJobInfo) obj;

            if (getEnabled()
                    != other.getEnabled()) return false;
            if (!getCronExpression()
                    .equals(other.getCronExpression())) return false;
            if (getBatchSize()
                    != other.getBatchSize()) return false;
            if (hasDatabaseConnection() != other.hasDatabaseConnection()) return false;
            if (hasDatabaseConnection()) {
                if (!getDatabaseConnection()
                        .equals(other.getDatabaseConnection())) return false;
            }
            if (getInterval()
                    != other.getInterval()) return false;
            if (getDelay()
                    != other.getDelay()) return false;
            if (getIsExportResourceGroups()
                    != other.getIsExportResourceGroups()) return false;
            if (getIsExportSessions()
                    != other.getIsExportSessions()) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ENABLED_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getEnabled());
            hash = (37 * hash) + CRONEXPRESSION_FIELD_NUMBER;
            hash = (53 * hash) + getCronExpression().hashCode();
            hash = (37 * hash) + BATCHSIZE_FIELD_NUMBER;
            hash = (53 * hash) + getBatchSize();
            if (hasDatabaseConnection()) {
                hash = (37 * hash) + DATABASECONNECTION_FIELD_NUMBER;
                hash = (53 * hash) + getDatabaseConnection().hashCode();
            }
            hash = (37 * hash) + INTERVAL_FIELD_NUMBER;
            hash = (53 * hash) + getInterval();
            hash = (37 * hash) + DELAY_FIELD_NUMBER;
            hash = (53 * hash) + getDelay();
            hash = (37 * hash) + ISEXPORTRESOURCEGROUPS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsExportResourceGroups());
            hash = (37 * hash) + ISEXPORTSESSIONS_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsExportSessions());
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code ADBCC.scheduler.ExportJobInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ExportJobInfoOrBuilder {
            private int bitField0_;
            private boolean enabled_;
            private Object cronExpression_ = "";
            private int batchSize_;
            private DatabaseConnection databaseConnection_;
            private SingleFieldBuilderV3<
                    DatabaseConnection, DatabaseConnection.Builder, DatabaseConnectionOrBuilder> databaseConnectionBuilder_;
            private int interval_;
            private int delay_;
            private boolean isExportResourceGroups_;
            private boolean isExportSessions_;

            // Construct using ExportJobInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_ExportJobInfo_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getDatabaseConnectionFieldBuilder();
                }
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_ExportJobInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ExportJobInfo.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                enabled_ = false;
                cronExpression_ = "";
                batchSize_ = 0;
                databaseConnection_ = null;
                if (databaseConnectionBuilder_ != null) {
                    databaseConnectionBuilder_.dispose();
                    databaseConnectionBuilder_ = null;
                }
                interval_ = 0;
                delay_ = 0;
                isExportResourceGroups_ = false;
                isExportSessions_ = false;
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_ExportJobInfo_descriptor;
            }

            public ExportJobInfo getDefaultInstanceForType() {
                return ExportJobInfo.getDefaultInstance();
            }

            public ExportJobInfo build() {
                ExportJobInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ExportJobInfo buildPartial() {
                ExportJobInfo result = new ExportJobInfo(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(ExportJobInfo result) {
                int from_bitField0_ = bitField0_;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.enabled_ = enabled_;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.cronExpression_ = cronExpression_;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.batchSize_ = batchSize_;
                }
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000008) != 0) {
                    result.databaseConnection_ = databaseConnectionBuilder_ == null
                            ? databaseConnection_
                            : databaseConnectionBuilder_.build();
                    to_bitField0_ |= 0x00000001;
                }
                if ((from_bitField0_ & 0x00000010) != 0) {
                    result.interval_ = interval_;
                }
                if ((from_bitField0_ & 0x00000020) != 0) {
                    result.delay_ = delay_;
                }
                if ((from_bitField0_ & 0x00000040) != 0) {
                    result.isExportResourceGroups_ = isExportResourceGroups_;
                }
                if ((from_bitField0_ & 0x00000080) != 0) {
                    result.isExportSessions_ = isExportSessions_;
                }
                result.bitField0_ |= to_bitField0_;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ExportJobInfo) {
                    return mergeFrom((ExportJobInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ExportJobInfo other) {
                if (other == ExportJobInfo.getDefaultInstance()) return this;
                if (other.getEnabled() != false) {
                    setEnabled(other.getEnabled());
                }
                if (!other.getCronExpression().isEmpty()) {
                    cronExpression_ = other.cronExpression_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (other.getBatchSize() != 0) {
                    setBatchSize(other.getBatchSize());
                }
                if (other.hasDatabaseConnection()) {
                    mergeDatabaseConnection(other.getDatabaseConnection());
                }
                if (other.getInterval() != 0) {
                    setInterval(other.getInterval());
                }
                if (other.getDelay() != 0) {
                    setDelay(other.getDelay());
                }
                if (other.getIsExportResourceGroups() != false) {
                    setIsExportResourceGroups(other.getIsExportResourceGroups());
                }
                if (other.getIsExportSessions() != false) {
                    setIsExportSessions(other.getIsExportSessions());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                enabled_ = input.readBool();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 18: {
                                cronExpression_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 24: {
                                batchSize_ = input.readInt32();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 34: {
                                input.readMessage(getDatabaseConnectionFieldBuilder().getBuilder(), extensionRegistry);
                                bitField0_ |= 0x00000008;
                                break;
                            }
                            case 40: {
                                interval_ = input.readInt32();
                                bitField0_ |= 0x00000010;
                                break;
                            }
                            case 48: {
                                delay_ = input.readInt32();
                                bitField0_ |= 0x00000020;
                                break;
                            }
                            case 56: {
                                isExportResourceGroups_ = input.readBool();
                                bitField0_ |= 0x00000040;
                                break;
                            }
                            case 64: {
                                isExportSessions_ = input.readBool();
                                bitField0_ |= 0x00000080;
                                break;
                            }
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            /**
             * <pre>
             *是否开启导出
             * </pre>
             *
             * <code>bool enabled = 1;</code>
             */
            public boolean getEnabled() {
                return enabled_;
            }

            /**
             * <pre>
             *是否开启导出
             * </pre>
             *
             * <code>bool enabled = 1;</code>
             */
            public Builder setEnabled(boolean value) {
                enabled_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *是否开启导出
             * </pre>
             *
             * <code>bool enabled = 1;</code>
             */
            public Builder clearEnabled() {
                bitField0_ = (bitField0_ & ~0x00000001);
                enabled_ = false;
                onChanged();
                return this;
            }

            /**
             * <code>string cronExpression = 2;</code>
             */
            public String getCronExpression() {
                Object ref = cronExpression_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    cronExpression_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string cronExpression = 2;</code>
             */
            public ByteString
            getCronExpressionBytes() {
                Object ref = cronExpression_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cronExpression_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string cronExpression = 2;</code>
             */
            public Builder setCronExpression(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                cronExpression_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>string cronExpression = 2;</code>
             */
            public Builder clearCronExpression() {
                cronExpression_ = getDefaultInstance().getCronExpression();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * <code>string cronExpression = 2;</code>
             */
            public Builder setCronExpressionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ExportJobInfo.checkByteStringIsUtf8(value);
                cronExpression_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>int32 batchSize = 3;</code>
             */
            public int getBatchSize() {
                return batchSize_;
            }

            /**
             * <code>int32 batchSize = 3;</code>
             */
            public Builder setBatchSize(int value) {
                batchSize_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>int32 batchSize = 3;</code>
             */
            public Builder clearBatchSize() {
                bitField0_ = (bitField0_ & ~0x00000004);
                batchSize_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
             */
            public boolean hasDatabaseConnection() {
                return ((bitField0_ & 0x00000008) != 0);
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
             */
            public DatabaseConnection getDatabaseConnection() {
                if (databaseConnectionBuilder_ == null) {
                    return databaseConnection_ == null ? DatabaseConnection.getDefaultInstance() : databaseConnection_;
                } else {
                    return databaseConnectionBuilder_.getMessage();
                }
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
             */
            public Builder setDatabaseConnection(DatabaseConnection value) {
                if (databaseConnectionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    databaseConnection_ = value;
                } else {
                    databaseConnectionBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
             */
            public Builder setDatabaseConnection(
                    DatabaseConnection.Builder builderForValue) {
                if (databaseConnectionBuilder_ == null) {
                    databaseConnection_ = builderForValue.build();
                } else {
                    databaseConnectionBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                onChanged();
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
             */
            public Builder mergeDatabaseConnection(DatabaseConnection value) {
                if (databaseConnectionBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) != 0) &&
                            databaseConnection_ != null &&
                            databaseConnection_ != DatabaseConnection.getDefaultInstance()) {
                        getDatabaseConnectionBuilder().mergeFrom(value);
                    } else {
                        databaseConnection_ = value;
                    }
                } else {
                    databaseConnectionBuilder_.mergeFrom(value);
                }
                if (databaseConnection_ != null) {
                    bitField0_ |= 0x00000008;
                    onChanged();
                }
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
             */
            public Builder clearDatabaseConnection() {
                bitField0_ = (bitField0_ & ~0x00000008);
                databaseConnection_ = null;
                if (databaseConnectionBuilder_ != null) {
                    databaseConnectionBuilder_.dispose();
                    databaseConnectionBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
             */
            public DatabaseConnection.Builder getDatabaseConnectionBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getDatabaseConnectionFieldBuilder().getBuilder();
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
             */
            public DatabaseConnectionOrBuilder getDatabaseConnectionOrBuilder() {
                if (databaseConnectionBuilder_ != null) {
                    return databaseConnectionBuilder_.getMessageOrBuilder();
                } else {
                    return databaseConnection_ == null ?
                            DatabaseConnection.getDefaultInstance() : databaseConnection_;
                }
            }

            /**
             * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
             */
            private SingleFieldBuilderV3<
                    DatabaseConnection, DatabaseConnection.Builder, DatabaseConnectionOrBuilder>
            getDatabaseConnectionFieldBuilder() {
                if (databaseConnectionBuilder_ == null) {
                    databaseConnectionBuilder_ = new SingleFieldBuilderV3<
                            DatabaseConnection, DatabaseConnection.Builder, DatabaseConnectionOrBuilder>(
                            getDatabaseConnection(),
                            getParentForChildren(),
                            isClean());
                    databaseConnection_ = null;
                }
                return databaseConnectionBuilder_;
            }

            /**
             * <pre>
             * 执行间隔
             * </pre>
             *
             * <code>int32 interval = 5;</code>
             */
            public int getInterval() {
                return interval_;
            }

            /**
             * <pre>
             * 执行间隔
             * </pre>
             *
             * <code>int32 interval = 5;</code>
             */
            public Builder setInterval(int value) {
                interval_ = value;
                bitField0_ |= 0x00000010;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 执行间隔
             * </pre>
             *
             * <code>int32 interval = 5;</code>
             */
            public Builder clearInterval() {
                bitField0_ = (bitField0_ & ~0x00000010);
                interval_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 延时
             * </pre>
             *
             * <code>int32 delay = 6;</code>
             */
            public int getDelay() {
                return delay_;
            }

            /**
             * <pre>
             * 延时
             * </pre>
             *
             * <code>int32 delay = 6;</code>
             */
            public Builder setDelay(int value) {
                delay_ = value;
                bitField0_ |= 0x00000020;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 延时
             * </pre>
             *
             * <code>int32 delay = 6;</code>
             */
            public Builder clearDelay() {
                bitField0_ = (bitField0_ & ~0x00000020);
                delay_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否开启资源组导出
             * </pre>
             *
             * <code>bool isExportResourceGroups = 7;</code>
             */
            public boolean getIsExportResourceGroups() {
                return isExportResourceGroups_;
            }

            /**
             * <pre>
             * 是否开启资源组导出
             * </pre>
             *
             * <code>bool isExportResourceGroups = 7;</code>
             */
            public Builder setIsExportResourceGroups(boolean value) {
                isExportResourceGroups_ = value;
                bitField0_ |= 0x00000040;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否开启资源组导出
             * </pre>
             *
             * <code>bool isExportResourceGroups = 7;</code>
             */
            public Builder clearIsExportResourceGroups() {
                bitField0_ = (bitField0_ & ~0x00000040);
                isExportResourceGroups_ = false;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否开启会话导出
             * </pre>
             *
             * <code>bool isExportSessions = 8;</code>
             */
            public boolean getIsExportSessions() {
                return isExportSessions_;
            }

            /**
             * <pre>
             * 是否开启会话导出
             * </pre>
             *
             * <code>bool isExportSessions = 8;</code>
             */
            public Builder setIsExportSessions(boolean value) {
                isExportSessions_ = value;
                bitField0_ |= 0x00000080;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否开启会话导出
             * </pre>
             *
             * <code>bool isExportSessions = 8;</code>
             */
            public Builder clearIsExportSessions() {
                bitField0_ = (bitField0_ & ~0x00000080);
                isExportSessions_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code ADBCC.scheduler.DatabaseConnection}
     */
    public static final class DatabaseConnection extends GeneratedMessageV3 implements
            DatabaseConnectionOrBuilder {

        public static final int URL_FIELD_NUMBER = 1;

        public static final int USERNAME_FIELD_NUMBER = 2;

        public static final int PASSWORD_FIELD_NUMBER = 3;

        private static final DatabaseConnection DEFAULT_INSTANCE = new DatabaseConnection();
        private static final Parser<DatabaseConnection>
                PARSER = new AbstractParser<DatabaseConnection>() {
            public DatabaseConnection parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private static final long serialVersionUID = 0L;
        private volatile Object url_ = "";
        private volatile Object username_ = "";
        private volatile Object password_ = "";
        private byte memoizedIsInitialized = -1;

        // Use DatabaseConnection.newBuilder() to construct.
        private DatabaseConnection(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DatabaseConnection() {
            url_ = "";
            username_ = "";
            password_ = "";
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_DatabaseConnection_descriptor;
        }

        public static DatabaseConnection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DatabaseConnection> parser() {
            return PARSER;
        }

        public static DatabaseConnection parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DatabaseConnection parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DatabaseConnection parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DatabaseConnection parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DatabaseConnection parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DatabaseConnection parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DatabaseConnection parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DatabaseConnection parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DatabaseConnection parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static DatabaseConnection parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DatabaseConnection parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static DatabaseConnection parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DatabaseConnection prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new DatabaseConnection();
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_DatabaseConnection_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            DatabaseConnection.class, Builder.class);
        }

        public Parser<DatabaseConnection> getParserForType() {
            return PARSER;
        }

        public DatabaseConnection getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <pre>
         *访问目标数据库地址
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                url_ = s;
                return s;
            }
        }

        /**
         * <pre>
         *访问目标数据库地址
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        public ByteString
        getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string username = 2;</code>
         */
        public String getUsername() {
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            }
        }

        /**
         * <code>string username = 2;</code>
         */
        public ByteString
        getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string password = 3;</code>
         */
        public String getPassword() {
            Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                password_ = s;
                return s;
            }
        }

        /**
         * <code>string password = 3;</code>
         */
        public ByteString
        getPasswordBytes() {
            Object ref = password_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                password_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!GeneratedMessageV3.isStringEmpty(url_)) {
                GeneratedMessageV3.writeString(output, 1, url_);
            }
            if (!GeneratedMessageV3.isStringEmpty(username_)) {
                GeneratedMessageV3.writeString(output, 2, username_);
            }
            if (!GeneratedMessageV3.isStringEmpty(password_)) {
                GeneratedMessageV3.writeString(output, 3, password_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(url_)) {
                size += GeneratedMessageV3.computeStringSize(1, url_);
            }
            if (!GeneratedMessageV3.isStringEmpty(username_)) {
                size += GeneratedMessageV3.computeStringSize(2, username_);
            }
            if (!GeneratedMessageV3.isStringEmpty(password_)) {
                size += GeneratedMessageV3.computeStringSize(3, password_);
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
            if (!(obj instanceof DatabaseConnection)) {
                return super.equals(obj);
            }
            DatabaseConnection other = (DatabaseConnection) obj;

            if (!getUrl()
                    .equals(other.getUrl())) return false;
            if (!getUsername()
                    .equals(other.getUsername())) return false;
            if (!getPassword()
                    .equals(other.getPassword())) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + URL_FIELD_NUMBER;
            hash = (53 * hash) + getUrl().hashCode();
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUsername().hashCode();
            hash = (37 * hash) + PASSWORD_FIELD_NUMBER;
            hash = (53 * hash) + getPassword().hashCode();
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code ADBCC.scheduler.DatabaseConnection}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                DatabaseConnectionOrBuilder {
            private int bitField0_;
            private Object url_ = "";
            private Object username_ = "";
            private Object password_ = "";

            // Construct using DatabaseConnection.newBuilder()
            private Builder() {
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_DatabaseConnection_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_DatabaseConnection_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                DatabaseConnection.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                url_ = "";
                username_ = "";
                password_ = "";
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_DatabaseConnection_descriptor;
            }

            public DatabaseConnection getDefaultInstanceForType() {
                return DatabaseConnection.getDefaultInstance();
            }

            public DatabaseConnection build() {
                DatabaseConnection result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DatabaseConnection buildPartial() {
                DatabaseConnection result = new DatabaseConnection(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(DatabaseConnection result) {
                int from_bitField0_ = bitField0_;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.url_ = url_;
                }
                if ((from_bitField0_ & 0x00000002) != 0) {
                    result.username_ = username_;
                }
                if ((from_bitField0_ & 0x00000004) != 0) {
                    result.password_ = password_;
                }
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DatabaseConnection) {
                    return mergeFrom((DatabaseConnection) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DatabaseConnection other) {
                if (other == DatabaseConnection.getDefaultInstance()) return this;
                if (!other.getUrl().isEmpty()) {
                    url_ = other.url_;
                    bitField0_ |= 0x00000001;
                    onChanged();
                }
                if (!other.getUsername().isEmpty()) {
                    username_ = other.username_;
                    bitField0_ |= 0x00000002;
                    onChanged();
                }
                if (!other.getPassword().isEmpty()) {
                    password_ = other.password_;
                    bitField0_ |= 0x00000004;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                url_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 18: {
                                username_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 26: {
                                password_ = input.readStringRequireUtf8();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            /**
             * <pre>
             *访问目标数据库地址
             * </pre>
             *
             * <code>string url = 1;</code>
             */
            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             *访问目标数据库地址
             * </pre>
             *
             * <code>string url = 1;</code>
             */
            public ByteString
            getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             *访问目标数据库地址
             * </pre>
             *
             * <code>string url = 1;</code>
             */
            public Builder setUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                url_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *访问目标数据库地址
             * </pre>
             *
             * <code>string url = 1;</code>
             */
            public Builder clearUrl() {
                url_ = getDefaultInstance().getUrl();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *访问目标数据库地址
             * </pre>
             *
             * <code>string url = 1;</code>
             */
            public Builder setUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                DatabaseConnection.checkByteStringIsUtf8(value);
                url_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>string username = 2;</code>
             */
            public String getUsername() {
                Object ref = username_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string username = 2;</code>
             */
            public ByteString
            getUsernameBytes() {
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string username = 2;</code>
             */
            public Builder setUsername(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                username_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>string username = 2;</code>
             */
            public Builder clearUsername() {
                username_ = getDefaultInstance().getUsername();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * <code>string username = 2;</code>
             */
            public Builder setUsernameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                DatabaseConnection.checkByteStringIsUtf8(value);
                username_ = value;
                bitField0_ |= 0x00000002;
                onChanged();
                return this;
            }

            /**
             * <code>string password = 3;</code>
             */
            public String getPassword() {
                Object ref = password_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    password_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string password = 3;</code>
             */
            public ByteString
            getPasswordBytes() {
                Object ref = password_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    password_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string password = 3;</code>
             */
            public Builder setPassword(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                password_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            /**
             * <code>string password = 3;</code>
             */
            public Builder clearPassword() {
                password_ = getDefaultInstance().getPassword();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            /**
             * <code>string password = 3;</code>
             */
            public Builder setPasswordBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                DatabaseConnection.checkByteStringIsUtf8(value);
                password_ = value;
                bitField0_ |= 0x00000004;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code ADBCC.scheduler.SessionMonitoringJobEnableRequest}
     */
    public static final class SessionMonitoringJobEnableRequest extends GeneratedMessageV3 implements
            SessionMonitoringJobEnableRequestOrBuilder {

        public static final int INTERVAL_FIELD_NUMBER = 1;
        private static final SessionMonitoringJobEnableRequest DEFAULT_INSTANCE = new SessionMonitoringJobEnableRequest();
        private static final Parser<SessionMonitoringJobEnableRequest>
                PARSER = new AbstractParser<SessionMonitoringJobEnableRequest>() {
            public SessionMonitoringJobEnableRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException()
                            .setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e)
                            .setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private static final long serialVersionUID = 0L;
        private int interval_ = 0;
        private byte memoizedIsInitialized = -1;

        // Use SessionMonitoringJobEnableRequest.newBuilder() to construct.
        private SessionMonitoringJobEnableRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SessionMonitoringJobEnableRequest() {
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_SessionMonitoringJobEnableRequest_descriptor;
        }

        public static SessionMonitoringJobEnableRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SessionMonitoringJobEnableRequest> parser() {
            return PARSER;
        }

        public static SessionMonitoringJobEnableRequest parseFrom(
                java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionMonitoringJobEnableRequest parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SessionMonitoringJobEnableRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionMonitoringJobEnableRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SessionMonitoringJobEnableRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SessionMonitoringJobEnableRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SessionMonitoringJobEnableRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SessionMonitoringJobEnableRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SessionMonitoringJobEnableRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SessionMonitoringJobEnableRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SessionMonitoringJobEnableRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SessionMonitoringJobEnableRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SessionMonitoringJobEnableRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        protected Object newInstance(
                UnusedPrivateParameter unused) {
            return new SessionMonitoringJobEnableRequest();
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SchedulerJobModel.internal_static_ADBCC_scheduler_SessionMonitoringJobEnableRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SessionMonitoringJobEnableRequest.class, Builder.class);
        }

        public Parser<SessionMonitoringJobEnableRequest> getParserForType() {
            return PARSER;
        }

        public SessionMonitoringJobEnableRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <code>int32 interval = 1;</code>
         */
        public int getInterval() {
            return interval_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (interval_ != 0) {
                output.writeInt32(1, interval_);
            }
            getUnknownFields().writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (interval_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, interval_);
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
            if (!(obj instanceof SessionMonitoringJobEnableRequest)) {
                return super.equals(obj);
            }
            SessionMonitoringJobEnableRequest other = (SessionMonitoringJobEnableRequest) obj;

            if (getInterval()
                    != other.getInterval()) return false;
            if (!getUnknownFields().equals(other.getUnknownFields())) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + INTERVAL_FIELD_NUMBER;
            hash = (53 * hash) + getInterval();
            hash = (29 * hash) + getUnknownFields().hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Protobuf type {@code ADBCC.scheduler.SessionMonitoringJobEnableRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SessionMonitoringJobEnableRequestOrBuilder {
            private int bitField0_;
            private int interval_;

            // Construct using SessionMonitoringJobEnableRequest.newBuilder()
            private Builder() {
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_SessionMonitoringJobEnableRequest_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_SessionMonitoringJobEnableRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SessionMonitoringJobEnableRequest.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                bitField0_ = 0;
                interval_ = 0;
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return SchedulerJobModel.internal_static_ADBCC_scheduler_SessionMonitoringJobEnableRequest_descriptor;
            }

            public SessionMonitoringJobEnableRequest getDefaultInstanceForType() {
                return SessionMonitoringJobEnableRequest.getDefaultInstance();
            }

            public SessionMonitoringJobEnableRequest build() {
                SessionMonitoringJobEnableRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SessionMonitoringJobEnableRequest buildPartial() {
                SessionMonitoringJobEnableRequest result = new SessionMonitoringJobEnableRequest(this);
                if (bitField0_ != 0) {
                    buildPartial0(result);
                }
                onBuilt();
                return result;
            }

            private void buildPartial0(SessionMonitoringJobEnableRequest result) {
                int from_bitField0_ = bitField0_;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    result.interval_ = interval_;
                }
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof SessionMonitoringJobEnableRequest) {
                    return mergeFrom((SessionMonitoringJobEnableRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SessionMonitoringJobEnableRequest other) {
                if (other == SessionMonitoringJobEnableRequest.getDefaultInstance()) return this;
                if (other.getInterval() != 0) {
                    setInterval(other.getInterval());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                interval_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            default: {
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                } finally {
                    onChanged();
                }
                return this;
            }

            /**
             * <code>int32 interval = 1;</code>
             */
            public int getInterval() {
                return interval_;
            }

            /**
             * <code>int32 interval = 1;</code>
             */
            public Builder setInterval(int value) {
                interval_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            /**
             * <code>int32 interval = 1;</code>
             */
            public Builder clearInterval() {
                bitField0_ = (bitField0_ & ~0x00000001);
                interval_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface SessionMonitoringJobEnableRequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int32 interval = 1;</code>
         */
        int getInterval();
    }

    public interface DatabaseConnectionOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         *访问目标数据库地址
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        String getUrl();

        /**
         * <pre>
         *访问目标数据库地址
         * </pre>
         *
         * <code>string url = 1;</code>
         */
        ByteString
        getUrlBytes();

        /**
         * <code>string username = 2;</code>
         */
        String getUsername();

        /**
         * <code>string username = 2;</code>
         */
        ByteString
        getUsernameBytes();

        /**
         * <code>string password = 3;</code>
         */
        String getPassword();

        /**
         * <code>string password = 3;</code>
         */
        ByteString
        getPasswordBytes();
    }

    public interface ExportJobInfoOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         *是否开启导出
         * </pre>
         *
         * <code>bool enabled = 1;</code>
         */
        boolean getEnabled();

        /**
         * <code>string cronExpression = 2;</code>
         */
        String getCronExpression();

        /**
         * <code>string cronExpression = 2;</code>
         */
        ByteString
        getCronExpressionBytes();

        /**
         * <code>int32 batchSize = 3;</code>
         */
        int getBatchSize();

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
         */
        boolean hasDatabaseConnection();

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
         */
        DatabaseConnection getDatabaseConnection();

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 4;</code>
         */
        DatabaseConnectionOrBuilder getDatabaseConnectionOrBuilder();

        /**
         * <pre>
         * 执行间隔
         * </pre>
         *
         * <code>int32 interval = 5;</code>
         */
        int getInterval();

        /**
         * <pre>
         * 延时
         * </pre>
         *
         * <code>int32 delay = 6;</code>
         */
        int getDelay();

        /**
         * <pre>
         * 是否开启资源组导出
         * </pre>
         *
         * <code>bool isExportResourceGroups = 7;</code>
         */
        boolean getIsExportResourceGroups();

        /**
         * <pre>
         * 是否开启会话导出
         * </pre>
         *
         * <code>bool isExportSessions = 8;</code>
         */
        boolean getIsExportSessions();
    }

    public interface ExportJobEnableRequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string cronExpression = 1;</code>
         */
        String getCronExpression();

        /**
         * <code>string cronExpression = 1;</code>
         */
        ByteString
        getCronExpressionBytes();

        /**
         * <code>int32 batchSize = 2;</code>
         */
        int getBatchSize();

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
         */
        boolean hasDatabaseConnection();

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
         */
        DatabaseConnection getDatabaseConnection();

        /**
         * <code>.ADBCC.scheduler.DatabaseConnection databaseConnection = 3;</code>
         */
        DatabaseConnectionOrBuilder getDatabaseConnectionOrBuilder();

        /**
         * <code>.ADBCC.scheduler.TargetDataBaseType databaseType = 4;</code>
         */
        int getDatabaseTypeValue();

        /**
         * <code>.ADBCC.scheduler.TargetDataBaseType databaseType = 4;</code>
         */
        TargetDataBaseType getDatabaseType();

        /**
         * <pre>
         * 执行间隔
         * </pre>
         *
         * <code>int32 interval = 5;</code>
         */
        int getInterval();

        /**
         * <pre>
         * 延时
         * </pre>
         *
         * <code>int32 delay = 6;</code>
         */
        int getDelay();

        /**
         * <pre>
         * 是否开启资源组导出
         * </pre>
         *
         * <code>bool isExportResourceGroups = 7;</code>
         */
        boolean getIsExportResourceGroups();

        /**
         * <pre>
         * 是否开启会话导出
         * </pre>
         *
         * <code>bool isExportSessions = 8;</code>
         */
        boolean getIsExportSessions();
    }

    public interface DataCleanupJobInfoOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         *是否开启数据清理
         * </pre>
         *
         * <code>bool enabled = 1;</code>
         */
        boolean getEnabled();

        /**
         * <code>string cronExpression = 2;</code>
         */
        String getCronExpression();

        /**
         * <code>string cronExpression = 2;</code>
         */
        ByteString
        getCronExpressionBytes();

        /**
         * <code>int64 expireDuration = 3;</code>
         */
        long getExpireDuration();

        /**
         * <code>int32 batchSize = 4;</code>
         */
        int getBatchSize();
    }

    public interface DataCleanupJobEnableRequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string cronExpression = 1;</code>
         */
        String getCronExpression();

        /**
         * <code>string cronExpression = 1;</code>
         */
        ByteString
        getCronExpressionBytes();

        /**
         * <code>int64 expireDuration = 2;</code>
         */
        long getExpireDuration();

        /**
         * <code>int32 batchSize = 3;</code>
         */
        int getBatchSize();
    }
}
