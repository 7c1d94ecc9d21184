package com.xy.ksdk.protos;

public final class XyBase {
    private XyBase() {}

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

    /**
     * <pre>
     * 执行结果/错误码
     * </pre>
     */
    public enum ErrorCode
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 成功
         * </pre>
         *
         * <code>ERR_NONE = 0;</code>
         */
        ERR_NONE(0),
        /**
         * <pre>
         * 无效的消息
         * </pre>
         *
         * <code>ERR_INVALID_MESSAGE = 1;</code>
         */
        ERR_INVALID_MESSAGE(1),
        /**
         * <pre>
         * 无效的功能码
         * </pre>
         *
         * <code>ERR_INVALID_FUNCTION = 2;</code>
         */
        ERR_INVALID_FUNCTION(2),
        /**
         * <pre>
         * 校验和错误
         * </pre>
         *
         * <code>ERR_INVALID_CHECKSUM = 3;</code>
         */
        ERR_INVALID_CHECKSUM(3),
        /**
         * <pre>
         * 序号不匹配
         * </pre>
         *
         * <code>ERR_SEQUENCE_MISMATCH = 4;</code>
         */
        ERR_SEQUENCE_MISMATCH(4),
        /**
         * <pre>
         * 文件未找到
         * </pre>
         *
         * <code>ERR_FILE_NOT_FOUND = 5;</code>
         */
        ERR_FILE_NOT_FOUND(5),
        /**
         * <pre>
         * 文件太大
         * </pre>
         *
         * <code>ERR_FILE_TOO_LARGE = 6;</code>
         */
        ERR_FILE_TOO_LARGE(6),
        /**
         * <pre>
         * 传输失败
         * </pre>
         *
         * <code>ERR_TRANSMISSION_FAILED = 7;</code>
         */
        ERR_TRANSMISSION_FAILED(7),
        /**
         * <pre>
         * 超时
         * </pre>
         *
         * <code>ERR_TIMEOUT = 8;</code>
         */
        ERR_TIMEOUT(8),
        /**
         * <pre>
         * 缓冲区溢出
         * </pre>
         *
         * <code>ERR_BUFFER_OVERFLOW = 9;</code>
         */
        ERR_BUFFER_OVERFLOW(9),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 成功
         * </pre>
         *
         * <code>ERR_NONE = 0;</code>
         */
        public static final int ERR_NONE_VALUE = 0;
        /**
         * <pre>
         * 无效的消息
         * </pre>
         *
         * <code>ERR_INVALID_MESSAGE = 1;</code>
         */
        public static final int ERR_INVALID_MESSAGE_VALUE = 1;
        /**
         * <pre>
         * 无效的功能码
         * </pre>
         *
         * <code>ERR_INVALID_FUNCTION = 2;</code>
         */
        public static final int ERR_INVALID_FUNCTION_VALUE = 2;
        /**
         * <pre>
         * 校验和错误
         * </pre>
         *
         * <code>ERR_INVALID_CHECKSUM = 3;</code>
         */
        public static final int ERR_INVALID_CHECKSUM_VALUE = 3;
        /**
         * <pre>
         * 序号不匹配
         * </pre>
         *
         * <code>ERR_SEQUENCE_MISMATCH = 4;</code>
         */
        public static final int ERR_SEQUENCE_MISMATCH_VALUE = 4;
        /**
         * <pre>
         * 文件未找到
         * </pre>
         *
         * <code>ERR_FILE_NOT_FOUND = 5;</code>
         */
        public static final int ERR_FILE_NOT_FOUND_VALUE = 5;
        /**
         * <pre>
         * 文件太大
         * </pre>
         *
         * <code>ERR_FILE_TOO_LARGE = 6;</code>
         */
        public static final int ERR_FILE_TOO_LARGE_VALUE = 6;
        /**
         * <pre>
         * 传输失败
         * </pre>
         *
         * <code>ERR_TRANSMISSION_FAILED = 7;</code>
         */
        public static final int ERR_TRANSMISSION_FAILED_VALUE = 7;
        /**
         * <pre>
         * 超时
         * </pre>
         *
         * <code>ERR_TIMEOUT = 8;</code>
         */
        public static final int ERR_TIMEOUT_VALUE = 8;
        /**
         * <pre>
         * 缓冲区溢出
         * </pre>
         *
         * <code>ERR_BUFFER_OVERFLOW = 9;</code>
         */
        public static final int ERR_BUFFER_OVERFLOW_VALUE = 9;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ErrorCode valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ErrorCode forNumber(int value) {
            switch (value) {
                case 0: return ERR_NONE;
                case 1: return ERR_INVALID_MESSAGE;
                case 2: return ERR_INVALID_FUNCTION;
                case 3: return ERR_INVALID_CHECKSUM;
                case 4: return ERR_SEQUENCE_MISMATCH;
                case 5: return ERR_FILE_NOT_FOUND;
                case 6: return ERR_FILE_TOO_LARGE;
                case 7: return ERR_TRANSMISSION_FAILED;
                case 8: return ERR_TIMEOUT;
                case 9: return ERR_BUFFER_OVERFLOW;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ErrorCode>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                ErrorCode> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ErrorCode>() {
                    public ErrorCode findValueByNumber(int number) {
                        return ErrorCode.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return ErrorCodeVerifier.INSTANCE;
        }

        private static final class ErrorCodeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new ErrorCodeVerifier();
            public boolean isInRange(int number) {
                return ErrorCode.forNumber(number) != null;
            }
        };

        private final int value;

        private ErrorCode(int value) {
            this.value = value;
        }
    }

    /**
     * <pre>
     * 目标
     * </pre>
     */
    public enum Target
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 手机 APP
         * </pre>
         *
         * <code>TARGET_MOBILE_APP = 0;</code>
         */
        TARGET_MOBILE_APP(0),
        /**
         * <pre>
         * 眼镜 Android
         * </pre>
         *
         * <code>TARGET_GLASS_ANDROID = 1;</code>
         */
        TARGET_GLASS_ANDROID(1),
        /**
         * <pre>
         * 眼镜 MCU 蓝牙
         * </pre>
         *
         * <code>TARGET_GLASS_MCU_BT = 2;</code>
         */
        TARGET_GLASS_MCU_BT(2),
        /**
         * <pre>
         * 眼镜 MCU 显示
         * </pre>
         *
         * <code>TARGET_GLASS_MCU_DISPLAY = 3;</code>
         */
        TARGET_GLASS_MCU_DISPLAY(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 手机 APP
         * </pre>
         *
         * <code>TARGET_MOBILE_APP = 0;</code>
         */
        public static final int TARGET_MOBILE_APP_VALUE = 0;
        /**
         * <pre>
         * 眼镜 Android
         * </pre>
         *
         * <code>TARGET_GLASS_ANDROID = 1;</code>
         */
        public static final int TARGET_GLASS_ANDROID_VALUE = 1;
        /**
         * <pre>
         * 眼镜 MCU 蓝牙
         * </pre>
         *
         * <code>TARGET_GLASS_MCU_BT = 2;</code>
         */
        public static final int TARGET_GLASS_MCU_BT_VALUE = 2;
        /**
         * <pre>
         * 眼镜 MCU 显示
         * </pre>
         *
         * <code>TARGET_GLASS_MCU_DISPLAY = 3;</code>
         */
        public static final int TARGET_GLASS_MCU_DISPLAY_VALUE = 3;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Target valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Target forNumber(int value) {
            switch (value) {
                case 0: return TARGET_MOBILE_APP;
                case 1: return TARGET_GLASS_ANDROID;
                case 2: return TARGET_GLASS_MCU_BT;
                case 3: return TARGET_GLASS_MCU_DISPLAY;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Target>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                Target> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Target>() {
                    public Target findValueByNumber(int number) {
                        return Target.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return TargetVerifier.INSTANCE;
        }

        private static final class TargetVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new TargetVerifier();
            public boolean isInRange(int number) {
                return Target.forNumber(number) != null;
            }
        };

        private final int value;

        private Target(int value) {
            this.value = value;
        }
    }

    /**
     * <pre>
     * 动作
     * </pre>
     */
    public enum ACTION
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 请求
         * </pre>
         *
         * <code>ACTION_REQUEST = 0;</code>
         */
        ACTION_REQUEST(0),
        /**
         * <pre>
         * 应答
         * </pre>
         *
         * <code>ACTION_RESPONSE = 1;</code>
         */
        ACTION_RESPONSE(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 请求
         * </pre>
         *
         * <code>ACTION_REQUEST = 0;</code>
         */
        public static final int ACTION_REQUEST_VALUE = 0;
        /**
         * <pre>
         * 应答
         * </pre>
         *
         * <code>ACTION_RESPONSE = 1;</code>
         */
        public static final int ACTION_RESPONSE_VALUE = 1;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ACTION valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ACTION forNumber(int value) {
            switch (value) {
                case 0: return ACTION_REQUEST;
                case 1: return ACTION_RESPONSE;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<ACTION>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                ACTION> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<ACTION>() {
                    public ACTION findValueByNumber(int number) {
                        return ACTION.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return ACTIONVerifier.INSTANCE;
        }

        private static final class ACTIONVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new ACTIONVerifier();
            public boolean isInRange(int number) {
                return ACTION.forNumber(number) != null;
            }
        };

        private final int value;

        private ACTION(int value) {
            this.value = value;
        }
    }

    /**
     * 消息头
     */
    public static final class MessageHeader extends
            com.google.protobuf.GeneratedMessageLite<
                    MessageHeader, MessageHeader.Builder> implements
            MessageHeaderOrBuilder {
        private MessageHeader() {
        }
        public static final int MAGIC_FIELD_NUMBER = 1;
        private int magic_;
        /**
         * <pre>
         * 识别码
         * </pre>
         *
         * <code>uint32 magic = 1;</code>
         */
        @Override
        public int getMagic() {
            return magic_;
        }
        /**
         * <pre>
         * 识别码
         * </pre>
         *
         * <code>uint32 magic = 1;</code>
         */
        private void setMagic(int value) {

            magic_ = value;
        }
        /**
         * <pre>
         * 识别码
         * </pre>
         *
         * <code>uint32 magic = 1;</code>
         */
        private void clearMagic() {

            magic_ = 0;
        }

        public static final int FUNCTION_FIELD_NUMBER = 2;
        private int function_;
        /**
         * <pre>
         * 功能码
         * </pre>
         *
         * <code>uint32 function = 2;</code>
         */
        @Override
        public int getFunction() {
            return function_;
        }
        /**
         * <pre>
         * 功能码
         * </pre>
         *
         * <code>uint32 function = 2;</code>
         */
        private void setFunction(int value) {

            function_ = value;
        }
        /**
         * <pre>
         * 功能码
         * </pre>
         *
         * <code>uint32 function = 2;</code>
         */
        private void clearFunction() {

            function_ = 0;
        }

        public static final int CMD_FIELD_NUMBER = 3;
        private int cmd_;
        /**
         * <pre>
         * 命令码
         * </pre>
         *
         * <code>uint32 cmd = 3;</code>
         */
        @Override
        public int getCmd() {
            return cmd_;
        }
        /**
         * <pre>
         * 命令码
         * </pre>
         *
         * <code>uint32 cmd = 3;</code>
         */
        private void setCmd(int value) {

            cmd_ = value;
        }
        /**
         * <pre>
         * 命令码
         * </pre>
         *
         * <code>uint32 cmd = 3;</code>
         */
        private void clearCmd() {

            cmd_ = 0;
        }

        public static final int LENGTH_FIELD_NUMBER = 4;
        private int length_;
        /**
         * <pre>
         * 有效载荷长度
         * </pre>
         *
         * <code>uint32 length = 4;</code>
         */
        @Override
        public int getLength() {
            return length_;
        }
        /**
         * <pre>
         * 有效载荷长度
         * </pre>
         *
         * <code>uint32 length = 4;</code>
         */
        private void setLength(int value) {

            length_ = value;
        }
        /**
         * <pre>
         * 有效载荷长度
         * </pre>
         *
         * <code>uint32 length = 4;</code>
         */
        private void clearLength() {

            length_ = 0;
        }

        public static final int CTRL_FIELD_NUMBER = 5;
        private int ctrl_;
        /**
         * <pre>
         * 控制
         * </pre>
         *
         * <code>uint32 ctrl = 5;</code>
         */
        @Override
        public int getCtrl() {
            return ctrl_;
        }
        /**
         * <pre>
         * 控制
         * </pre>
         *
         * <code>uint32 ctrl = 5;</code>
         */
        private void setCtrl(int value) {

            ctrl_ = value;
        }
        /**
         * <pre>
         * 控制
         * </pre>
         *
         * <code>uint32 ctrl = 5;</code>
         */
        private void clearCtrl() {

            ctrl_ = 0;
        }

        public static final int SEQUENCE_FIELD_NUMBER = 6;
        private int sequence_;
        /**
         * <pre>
         * 序号
         * </pre>
         *
         * <code>uint32 sequence = 6;</code>
         */
        @Override
        public int getSequence() {
            return sequence_;
        }
        /**
         * <pre>
         * 序号
         * </pre>
         *
         * <code>uint32 sequence = 6;</code>
         */
        private void setSequence(int value) {

            sequence_ = value;
        }
        /**
         * <pre>
         * 序号
         * </pre>
         *
         * <code>uint32 sequence = 6;</code>
         */
        private void clearSequence() {

            sequence_ = 0;
        }

        public static final int CHECKSUM_FIELD_NUMBER = 7;
        private int checksum_;
        /**
         * <pre>
         * 校验和
         * </pre>
         *
         * <code>uint32 checksum = 7;</code>
         */
        @Override
        public int getChecksum() {
            return checksum_;
        }
        /**
         * <pre>
         * 校验和
         * </pre>
         *
         * <code>uint32 checksum = 7;</code>
         */
        private void setChecksum(int value) {

            checksum_ = value;
        }
        /**
         * <pre>
         * 校验和
         * </pre>
         *
         * <code>uint32 checksum = 7;</code>
         */
        private void clearChecksum() {

            checksum_ = 0;
        }

        public static final int PAYLOAD_FIELD_NUMBER = 8;
        private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
        /**
         * <pre>
         * 有效载荷
         * </pre>
         *
         * <code>bytes payload = 8;</code>
         */
        @Override
        public com.google.protobuf.ByteString getPayload() {
            return payload_;
        }
        /**
         * <pre>
         * 有效载荷
         * </pre>
         *
         * <code>bytes payload = 8;</code>
         */
        private void setPayload(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }

            payload_ = value;
        }
        /**
         * <pre>
         * 有效载荷
         * </pre>
         *
         * <code>bytes payload = 8;</code>
         */
        private void clearPayload() {

            payload_ = getDefaultInstance().getPayload();
        }

        public static MessageHeader parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MessageHeader parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MessageHeader parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MessageHeader parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MessageHeader parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static MessageHeader parseFrom(byte[] data,
                                              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MessageHeader parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MessageHeader parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MessageHeader parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MessageHeader parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MessageHeader parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static MessageHeader parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(MessageHeader prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * 消息头
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        MessageHeader, Builder> implements
                MessageHeaderOrBuilder {
            // Construct using com.xy.ksdk.protos.XyBase.MessageHeader.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             * 识别码
             * </pre>
             *
             * <code>uint32 magic = 1;</code>
             */
            @Override
            public int getMagic() {
                return instance.getMagic();
            }
            /**
             * <pre>
             * 识别码
             * </pre>
             *
             * <code>uint32 magic = 1;</code>
             */
            public Builder setMagic(int value) {
                copyOnWrite();
                instance.setMagic(value);
                return this;
            }
            /**
             * <pre>
             * 识别码
             * </pre>
             *
             * <code>uint32 magic = 1;</code>
             */
            public Builder clearMagic() {
                copyOnWrite();
                instance.clearMagic();
                return this;
            }

            /**
             * <pre>
             * 功能码
             * </pre>
             *
             * <code>uint32 function = 2;</code>
             */
            @Override
            public int getFunction() {
                return instance.getFunction();
            }
            /**
             * <pre>
             * 功能码
             * </pre>
             *
             * <code>uint32 function = 2;</code>
             */
            public Builder setFunction(int value) {
                copyOnWrite();
                instance.setFunction(value);
                return this;
            }
            /**
             * <pre>
             * 功能码
             * </pre>
             *
             * <code>uint32 function = 2;</code>
             */
            public Builder clearFunction() {
                copyOnWrite();
                instance.clearFunction();
                return this;
            }

            /**
             * <pre>
             * 命令码
             * </pre>
             *
             * <code>uint32 cmd = 3;</code>
             */
            @Override
            public int getCmd() {
                return instance.getCmd();
            }
            /**
             * <pre>
             * 命令码
             * </pre>
             *
             * <code>uint32 cmd = 3;</code>
             */
            public Builder setCmd(int value) {
                copyOnWrite();
                instance.setCmd(value);
                return this;
            }
            /**
             * <pre>
             * 命令码
             * </pre>
             *
             * <code>uint32 cmd = 3;</code>
             */
            public Builder clearCmd() {
                copyOnWrite();
                instance.clearCmd();
                return this;
            }

            /**
             * <pre>
             * 有效载荷长度
             * </pre>
             *
             * <code>uint32 length = 4;</code>
             */
            @Override
            public int getLength() {
                return instance.getLength();
            }
            /**
             * <pre>
             * 有效载荷长度
             * </pre>
             *
             * <code>uint32 length = 4;</code>
             */
            public Builder setLength(int value) {
                copyOnWrite();
                instance.setLength(value);
                return this;
            }
            /**
             * <pre>
             * 有效载荷长度
             * </pre>
             *
             * <code>uint32 length = 4;</code>
             */
            public Builder clearLength() {
                copyOnWrite();
                instance.clearLength();
                return this;
            }

            /**
             * <pre>
             * 控制
             * </pre>
             *
             * <code>uint32 ctrl = 5;</code>
             */
            @Override
            public int getCtrl() {
                return instance.getCtrl();
            }
            /**
             * <pre>
             * 控制
             * </pre>
             *
             * <code>uint32 ctrl = 5;</code>
             */
            public Builder setCtrl(int value) {
                copyOnWrite();
                instance.setCtrl(value);
                return this;
            }
            /**
             * <pre>
             * 控制
             * </pre>
             *
             * <code>uint32 ctrl = 5;</code>
             */
            public Builder clearCtrl() {
                copyOnWrite();
                instance.clearCtrl();
                return this;
            }

            /**
             * <pre>
             * 序号
             * </pre>
             *
             * <code>uint32 sequence = 6;</code>
             */
            @Override
            public int getSequence() {
                return instance.getSequence();
            }
            /**
             * <pre>
             * 序号
             * </pre>
             *
             * <code>uint32 sequence = 6;</code>
             */
            public Builder setSequence(int value) {
                copyOnWrite();
                instance.setSequence(value);
                return this;
            }
            /**
             * <pre>
             * 序号
             * </pre>
             *
             * <code>uint32 sequence = 6;</code>
             */
            public Builder clearSequence() {
                copyOnWrite();
                instance.clearSequence();
                return this;
            }

            /**
             * <pre>
             * 校验和
             * </pre>
             *
             * <code>uint32 checksum = 7;</code>
             */
            @Override
            public int getChecksum() {
                return instance.getChecksum();
            }
            /**
             * <pre>
             * 校验和
             * </pre>
             *
             * <code>uint32 checksum = 7;</code>
             */
            public Builder setChecksum(int value) {
                copyOnWrite();
                instance.setChecksum(value);
                return this;
            }
            /**
             * <pre>
             * 校验和
             * </pre>
             *
             * <code>uint32 checksum = 7;</code>
             */
            public Builder clearChecksum() {
                copyOnWrite();
                instance.clearChecksum();
                return this;
            }

            /**
             * <pre>
             * 有效载荷
             * </pre>
             *
             * <code>bytes payload = 8;</code>
             */
            @Override
            public com.google.protobuf.ByteString getPayload() {
                return instance.getPayload();
            }
            /**
             * <pre>
             * 有效载荷
             * </pre>
             *
             * <code>bytes payload = 8;</code>
             */
            public Builder setPayload(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }
            /**
             * <pre>
             * 有效载荷
             * </pre>
             *
             * <code>bytes payload = 8;</code>
             */
            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }
        }
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MessageHeader();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "magic_",
                            "function_",
                            "cmd_",
                            "length_",
                            "ctrl_",
                            "sequence_",
                            "checksum_",
                            "payload_",
                    };
                    String info =
                            "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0006\u0002\u000b\u0003\u000b" +
                                    "\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MessageHeader> parser = PARSER;
                    if (parser == null) {
                        synchronized (MessageHeader.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MessageHeader>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final MessageHeader DEFAULT_INSTANCE;
        static {
            MessageHeader defaultInstance = new MessageHeader();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    MessageHeader.class, defaultInstance);
        }

        public static MessageHeader getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MessageHeader> PARSER;

        public static com.google.protobuf.Parser<MessageHeader> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MessageHeaderOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 识别码
         * </pre>
         *
         * <code>uint32 magic = 1;</code>
         */
        int getMagic();

        /**
         * <pre>
         * 功能码
         * </pre>
         *
         * <code>uint32 function = 2;</code>
         */
        int getFunction();

        /**
         * <pre>
         * 命令码
         * </pre>
         *
         * <code>uint32 cmd = 3;</code>
         */
        int getCmd();

        /**
         * <pre>
         * 有效载荷长度
         * </pre>
         *
         * <code>uint32 length = 4;</code>
         */
        int getLength();

        /**
         * <pre>
         * 控制
         * </pre>
         *
         * <code>uint32 ctrl = 5;</code>
         */
        int getCtrl();

        /**
         * <pre>
         * 序号
         * </pre>
         *
         * <code>uint32 sequence = 6;</code>
         */
        int getSequence();

        /**
         * <pre>
         * 校验和
         * </pre>
         *
         * <code>uint32 checksum = 7;</code>
         */
        int getChecksum();

        /**
         * <pre>
         * 有效载荷
         * </pre>
         *
         * <code>bytes payload = 8;</code>
         */
        com.google.protobuf.ByteString getPayload();
    }
}
