package com.xy.ksdk.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class XyBesAts {
    private XyBesAts() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class BesAtsStatusRequest extends GeneratedMessageLite<BesAtsStatusRequest, BesAtsStatusRequest.Builder> implements BesAtsStatusRequestOrBuilder {
        private static final BesAtsStatusRequest DEFAULT_INSTANCE = new BesAtsStatusRequest();
        private static volatile Parser<BesAtsStatusRequest> PARSER;

        private BesAtsStatusRequest() {}

        public static final class Builder extends GeneratedMessageLite.Builder<BesAtsStatusRequest, BesAtsStatusRequest.Builder> implements BesAtsStatusRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BesAtsStatusRequest();
                }
                case NEW_BUILDER: {
                    return new BesAtsStatusRequest.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = null;
                    String info = "\u0000\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<BesAtsStatusRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (BesAtsStatusRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        static {
            GeneratedMessageLite.registerDefaultInstance(BesAtsStatusRequest.class, DEFAULT_INSTANCE);
        }

        public static BesAtsStatusRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BesAtsStatusRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BesAtsStatusRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BesAtsStatusRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BesAtsStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BesAtsStatusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BesAtsStatusRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BesAtsStatusRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BesAtsStatusRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BesAtsStatusRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BesAtsStatusRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BesAtsStatusRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BesAtsStatusRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static BesAtsStatusRequest.Builder newBuilder(BesAtsStatusRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static BesAtsStatusRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BesAtsStatusRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BesAtsStatusRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class BesAtsStatusResponse extends GeneratedMessageLite<BesAtsStatusResponse, BesAtsStatusResponse.Builder> implements BesAtsStatusResponseOrBuilder {
        private static final BesAtsStatusResponse DEFAULT_INSTANCE = new BesAtsStatusResponse();
        private static volatile Parser<BesAtsStatusResponse> PARSER;

        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean success_;
        public static final int STATUS_CODE_FIELD_NUMBER = 2;
        private int statusCode_;
        public static final int STATUS_INFO_FIELD_NUMBER = 3;
        private String statusInfo_ = "";
        public static final int ERROR_CODE_FIELD_NUMBER = 4;
        private int errorCode_;
        public static final int ERROR_MESSAGE_FIELD_NUMBER = 5;
        private String errorMessage_ = "";

        private BesAtsStatusResponse() {}

        public static final class Builder extends GeneratedMessageLite.Builder<BesAtsStatusResponse, BesAtsStatusResponse.Builder> implements BesAtsStatusResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean getSuccess() {
                return instance.getSuccess();
            }

            public BesAtsStatusResponse.Builder setSuccess(boolean value) {
                copyOnWrite();
                instance.setSuccess(value);
                return this;
            }

            public BesAtsStatusResponse.Builder clearSuccess() {
                copyOnWrite();
                instance.clearSuccess();
                return this;
            }

            public int getStatusCode() {
                return instance.getStatusCode();
            }

            public BesAtsStatusResponse.Builder setStatusCode(int value) {
                copyOnWrite();
                instance.setStatusCode(value);
                return this;
            }

            public BesAtsStatusResponse.Builder clearStatusCode() {
                copyOnWrite();
                instance.clearStatusCode();
                return this;
            }

            public String getStatusInfo() {
                return instance.getStatusInfo();
            }

            public ByteString getStatusInfoBytes() {
                return instance.getStatusInfoBytes();
            }

            public BesAtsStatusResponse.Builder setStatusInfo(String value) {
                copyOnWrite();
                instance.setStatusInfo(value);
                return this;
            }

            public BesAtsStatusResponse.Builder clearStatusInfo() {
                copyOnWrite();
                instance.clearStatusInfo();
                return this;
            }

            public BesAtsStatusResponse.Builder setStatusInfoBytes(ByteString value) {
                copyOnWrite();
                instance.setStatusInfoBytes(value);
                return this;
            }

            public int getErrorCodeValue() {
                return instance.getErrorCodeValue();
            }

            public BesAtsStatusResponse.Builder setErrorCodeValue(int value) {
                copyOnWrite();
                instance.setErrorCodeValue(value);
                return this;
            }

            public XyBase.ErrorCode getErrorCode() {
                return instance.getErrorCode();
            }

            public BesAtsStatusResponse.Builder setErrorCode(XyBase.ErrorCode value) {
                copyOnWrite();
                instance.setErrorCode(value);
                return this;
            }

            public BesAtsStatusResponse.Builder clearErrorCode() {
                copyOnWrite();
                instance.clearErrorCode();
                return this;
            }

            public String getErrorMessage() {
                return instance.getErrorMessage();
            }

            public ByteString getErrorMessageBytes() {
                return instance.getErrorMessageBytes();
            }

            public BesAtsStatusResponse.Builder setErrorMessage(String value) {
                copyOnWrite();
                instance.setErrorMessage(value);
                return this;
            }

            public BesAtsStatusResponse.Builder clearErrorMessage() {
                copyOnWrite();
                instance.clearErrorMessage();
                return this;
            }

            public BesAtsStatusResponse.Builder setErrorMessageBytes(ByteString value) {
                copyOnWrite();
                instance.setErrorMessageBytes(value);
                return this;
            }
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BesAtsStatusResponse();
                }
                case NEW_BUILDER: {
                    return new BesAtsStatusResponse.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                        "success_",
                        "statusCode_",
                        "statusInfo_",
                        "errorCode_",
                        "errorMessage_"
                    };
                    String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u000b\u0003\u0208\u0004\f\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<BesAtsStatusResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (BesAtsStatusResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        static {
            GeneratedMessageLite.registerDefaultInstance(BesAtsStatusResponse.class, DEFAULT_INSTANCE);
        }

        public boolean getSuccess() {
            return success_;
        }

        private void setSuccess(boolean value) {
            success_ = value;
        }

        private void clearSuccess() {
            success_ = false;
        }

        public int getStatusCode() {
            return statusCode_;
        }

        private void setStatusCode(int value) {
            statusCode_ = value;
        }

        private void clearStatusCode() {
            statusCode_ = 0;
        }

        public String getStatusInfo() {
            return statusInfo_;
        }

        public ByteString getStatusInfoBytes() {
            return ByteString.copyFromUtf8(statusInfo_);
        }

        private void setStatusInfo(String value) {
            value.getClass();
            statusInfo_ = value;
        }

        private void clearStatusInfo() {
            statusInfo_ = getDefaultInstance().getStatusInfo();
        }

        private void setStatusInfoBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            statusInfo_ = value.toStringUtf8();
        }

        public int getErrorCodeValue() {
            return errorCode_;
        }

        public XyBase.ErrorCode getErrorCode() {
            XyBase.ErrorCode result = XyBase.ErrorCode.forNumber(errorCode_);
            return result == null ? XyBase.ErrorCode.UNRECOGNIZED : result;
        }

        private void setErrorCodeValue(int value) {
            errorCode_ = value;
        }

        private void setErrorCode(XyBase.ErrorCode value) {
            errorCode_ = value.getNumber();
        }

        private void clearErrorCode() {
            errorCode_ = 0;
        }

        public String getErrorMessage() {
            return errorMessage_;
        }

        public ByteString getErrorMessageBytes() {
            return ByteString.copyFromUtf8(errorMessage_);
        }

        private void setErrorMessage(String value) {
            value.getClass();
            errorMessage_ = value;
        }

        private void clearErrorMessage() {
            errorMessage_ = getDefaultInstance().getErrorMessage();
        }

        private void setErrorMessageBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            errorMessage_ = value.toStringUtf8();
        }

        public static BesAtsStatusResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BesAtsStatusResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BesAtsStatusResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BesAtsStatusResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BesAtsStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BesAtsStatusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BesAtsStatusResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BesAtsStatusResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BesAtsStatusResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BesAtsStatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BesAtsStatusResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BesAtsStatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BesAtsStatusResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static BesAtsStatusResponse.Builder newBuilder(BesAtsStatusResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static BesAtsStatusResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BesAtsStatusResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface BesAtsStatusResponseOrBuilder extends MessageLiteOrBuilder {
        boolean getSuccess();

        int getStatusCode();

        String getStatusInfo();

        ByteString getStatusInfoBytes();

        int getErrorCodeValue();

        XyBase.ErrorCode getErrorCode();

        String getErrorMessage();

        ByteString getErrorMessageBytes();
    }
}
