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

public final class XyDialogue {
    private XyDialogue() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public interface DialogueDisplayRecordStateResponseOrBuilder extends MessageLiteOrBuilder {
        boolean getSuccess();
    }

    public interface DialogueDisplayRecordStateRequestOrBuilder extends MessageLiteOrBuilder {
        int getPhase();
        int getSourceLanguage();
        int getTargetLanguage();
    }

    public interface DialogueDisplaySetContentResponseOrBuilder extends MessageLiteOrBuilder {
        boolean getSuccess();
    }

    public interface DialogueDisplaySetContentRequestOrBuilder extends MessageLiteOrBuilder {
        int getState();
        int getFontSize();
        int getSourceLanguage();
        int getTargetLanguage();
        String getSourceText();
        ByteString getSourceTextBytes();
        String getTargetText();
        ByteString getTargetTextBytes();
        int getMicTextSource();
    }

    public interface DialogueDisplayStopResponseOrBuilder extends MessageLiteOrBuilder {
        boolean getSuccess();
    }

    public interface DialogueDisplayStopRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public interface DialogueDisplayStartResponseOrBuilder extends MessageLiteOrBuilder {
        boolean getSuccess();
        int getSourceLanguage();
        int getTargetLanguage();
    }

    public interface DialogueDisplayStartRequestOrBuilder extends MessageLiteOrBuilder {
        int getSourceLanguage();
        int getTargetLanguage();
        int getMicSource();
    }

    public interface DialogueStatusResponseOrBuilder extends MessageLiteOrBuilder {
        boolean getSuccess();
    }

    public interface DialogueStatusRequestOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class DialogueStatusRequest extends GeneratedMessageLite<DialogueStatusRequest, DialogueStatusRequest.Builder> implements DialogueStatusRequestOrBuilder {
        private static final DialogueStatusRequest DEFAULT_INSTANCE;
        private static volatile Parser<DialogueStatusRequest> PARSER;
        public static DialogueStatusRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogueStatusRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DialogueStatusRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DialogueStatusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueStatusRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueStatusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueStatusRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DialogueStatusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueStatusRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueStatusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DialogueStatusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueStatusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueStatusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueStatusRequest parseFrom(InputStream input) throws IOException {
            return (DialogueStatusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueStatusRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueStatusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueStatusRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (DialogueStatusRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueStatusRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueStatusRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueStatusRequest parseFrom(CodedInputStream input) throws IOException {
            return (DialogueStatusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueStatusRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueStatusRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueStatusRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DialogueStatusRequest.Builder newBuilder(DialogueStatusRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private DialogueStatusRequest() {
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DialogueStatusRequest();
                }
                case NEW_BUILDER: {
                    return new DialogueStatusRequest.Builder();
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
                    Parser<DialogueStatusRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogueStatusRequest.class) {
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
            DialogueStatusRequest defaultInstance = new DialogueStatusRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DialogueStatusRequest.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogueStatusRequest, DialogueStatusRequest.Builder> implements DialogueStatusRequestOrBuilder {
            private Builder() {
                super(DialogueStatusRequest.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class DialogueStatusResponse extends GeneratedMessageLite<DialogueStatusResponse, DialogueStatusResponse.Builder> implements DialogueStatusResponseOrBuilder {
        private static final DialogueStatusResponse DEFAULT_INSTANCE;
        private static volatile Parser<DialogueStatusResponse> PARSER;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean success_;

        public boolean getSuccess() {
            return this.success_;
        }

        private void setSuccess(boolean value) {
            this.success_ = value;
        }

        private void clearSuccess() {
            this.success_ = false;
        }

        public static DialogueStatusResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogueStatusResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DialogueStatusResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DialogueStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueStatusResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueStatusResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DialogueStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueStatusResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueStatusResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DialogueStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueStatusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueStatusResponse parseFrom(InputStream input) throws IOException {
            return (DialogueStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueStatusResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueStatusResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (DialogueStatusResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueStatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueStatusResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueStatusResponse parseFrom(CodedInputStream input) throws IOException {
            return (DialogueStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueStatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueStatusResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DialogueStatusResponse.Builder newBuilder(DialogueStatusResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private DialogueStatusResponse() {
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DialogueStatusResponse();
                }
                case NEW_BUILDER: {
                    return new DialogueStatusResponse.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"success_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DialogueStatusResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogueStatusResponse.class) {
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
            DialogueStatusResponse defaultInstance = new DialogueStatusResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DialogueStatusResponse.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogueStatusResponse, DialogueStatusResponse.Builder> implements DialogueStatusResponseOrBuilder {
            private Builder() {
                super(DialogueStatusResponse.DEFAULT_INSTANCE);
            }

            public boolean getSuccess() {
                return ((DialogueStatusResponse) this.instance).getSuccess();
            }

            public DialogueStatusResponse.Builder setSuccess(boolean value) {
                copyOnWrite();
                ((DialogueStatusResponse) this.instance).setSuccess(value);
                return this;
            }

            public DialogueStatusResponse.Builder clearSuccess() {
                copyOnWrite();
                ((DialogueStatusResponse) this.instance).clearSuccess();
                return this;
            }
        }
    }

    public static final class DialogueDisplayStartRequest extends GeneratedMessageLite<DialogueDisplayStartRequest, DialogueDisplayStartRequest.Builder> implements DialogueDisplayStartRequestOrBuilder {
        private static final DialogueDisplayStartRequest DEFAULT_INSTANCE;
        private static volatile Parser<DialogueDisplayStartRequest> PARSER;
        public static final int SOURCE_LANGUAGE_FIELD_NUMBER = 1;
        private int sourceLanguage_;
        public static final int TARGET_LANGUAGE_FIELD_NUMBER = 2;
        private int targetLanguage_;
        public static final int MIC_SOURCE_FIELD_NUMBER = 3;
        private int micSource_;

        public int getSourceLanguage() {
            return this.sourceLanguage_;
        }

        private void setSourceLanguage(int value) {
            this.sourceLanguage_ = value;
        }

        private void clearSourceLanguage() {
            this.sourceLanguage_ = 0;
        }

        public int getTargetLanguage() {
            return this.targetLanguage_;
        }

        private void setTargetLanguage(int value) {
            this.targetLanguage_ = value;
        }

        private void clearTargetLanguage() {
            this.targetLanguage_ = 0;
        }

        public int getMicSource() {
            return this.micSource_;
        }

        private void setMicSource(int value) {
            this.micSource_ = value;
        }

        private void clearMicSource() {
            this.micSource_ = 0;
        }

        public static DialogueDisplayStartRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogueDisplayStartRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DialogueDisplayStartRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStartRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStartRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStartRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStartRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStartRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStartRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStartRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStartRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (DialogueDisplayStartRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStartRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayStartRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStartRequest parseFrom(CodedInputStream input) throws IOException {
            return (DialogueDisplayStartRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStartRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStartRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DialogueDisplayStartRequest.Builder newBuilder(DialogueDisplayStartRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private DialogueDisplayStartRequest() {
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DialogueDisplayStartRequest();
                }
                case NEW_BUILDER: {
                    return new DialogueDisplayStartRequest.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"sourceLanguage_", "targetLanguage_", "micSource_"};
                    String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DialogueDisplayStartRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogueDisplayStartRequest.class) {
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
            DialogueDisplayStartRequest defaultInstance = new DialogueDisplayStartRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DialogueDisplayStartRequest.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogueDisplayStartRequest, DialogueDisplayStartRequest.Builder> implements DialogueDisplayStartRequestOrBuilder {
            private Builder() {
                super(DialogueDisplayStartRequest.DEFAULT_INSTANCE);
            }

            public int getSourceLanguage() {
                return ((DialogueDisplayStartRequest) this.instance).getSourceLanguage();
            }

            public DialogueDisplayStartRequest.Builder setSourceLanguage(int value) {
                copyOnWrite();
                ((DialogueDisplayStartRequest) this.instance).setSourceLanguage(value);
                return this;
            }

            public DialogueDisplayStartRequest.Builder clearSourceLanguage() {
                copyOnWrite();
                ((DialogueDisplayStartRequest) this.instance).clearSourceLanguage();
                return this;
            }

            public int getTargetLanguage() {
                return ((DialogueDisplayStartRequest) this.instance).getTargetLanguage();
            }

            public DialogueDisplayStartRequest.Builder setTargetLanguage(int value) {
                copyOnWrite();
                ((DialogueDisplayStartRequest) this.instance).setTargetLanguage(value);
                return this;
            }

            public DialogueDisplayStartRequest.Builder clearTargetLanguage() {
                copyOnWrite();
                ((DialogueDisplayStartRequest) this.instance).clearTargetLanguage();
                return this;
            }

            public int getMicSource() {
                return ((DialogueDisplayStartRequest) this.instance).getMicSource();
            }

            public DialogueDisplayStartRequest.Builder setMicSource(int value) {
                copyOnWrite();
                ((DialogueDisplayStartRequest) this.instance).setMicSource(value);
                return this;
            }

            public DialogueDisplayStartRequest.Builder clearMicSource() {
                copyOnWrite();
                ((DialogueDisplayStartRequest) this.instance).clearMicSource();
                return this;
            }
        }
    }

    public static final class DialogueDisplayStartResponse extends GeneratedMessageLite<DialogueDisplayStartResponse, DialogueDisplayStartResponse.Builder> implements DialogueDisplayStartResponseOrBuilder {
        private static final DialogueDisplayStartResponse DEFAULT_INSTANCE;
        private static volatile Parser<DialogueDisplayStartResponse> PARSER;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean success_;
        public static final int SOURCE_LANGUAGE_FIELD_NUMBER = 2;
        private int sourceLanguage_;
        public static final int TARGET_LANGUAGE_FIELD_NUMBER = 3;
        private int targetLanguage_;

        public boolean getSuccess() {
            return this.success_;
        }

        private void setSuccess(boolean value) {
            this.success_ = value;
        }

        private void clearSuccess() {
            this.success_ = false;
        }

        public int getSourceLanguage() {
            return this.sourceLanguage_;
        }

        private void setSourceLanguage(int value) {
            this.sourceLanguage_ = value;
        }

        private void clearSourceLanguage() {
            this.sourceLanguage_ = 0;
        }

        public int getTargetLanguage() {
            return this.targetLanguage_;
        }

        private void setTargetLanguage(int value) {
            this.targetLanguage_ = value;
        }

        private void clearTargetLanguage() {
            this.targetLanguage_ = 0;
        }

        public static DialogueDisplayStartResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogueDisplayStartResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DialogueDisplayStartResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DialogueDisplayStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStartResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStartResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DialogueDisplayStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStartResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStartResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DialogueDisplayStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStartResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStartResponse parseFrom(InputStream input) throws IOException {
            return (DialogueDisplayStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStartResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStartResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (DialogueDisplayStartResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStartResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayStartResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStartResponse parseFrom(CodedInputStream input) throws IOException {
            return (DialogueDisplayStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStartResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStartResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DialogueDisplayStartResponse.Builder newBuilder(DialogueDisplayStartResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private DialogueDisplayStartResponse() {
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DialogueDisplayStartResponse();
                }
                case NEW_BUILDER: {
                    return new DialogueDisplayStartResponse.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"success_", "sourceLanguage_", "targetLanguage_"};
                    String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u000b\u0003\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DialogueDisplayStartResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogueDisplayStartResponse.class) {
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
            DialogueDisplayStartResponse defaultInstance = new DialogueDisplayStartResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DialogueDisplayStartResponse.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogueDisplayStartResponse, DialogueDisplayStartResponse.Builder> implements DialogueDisplayStartResponseOrBuilder {
            private Builder() {
                super(DialogueDisplayStartResponse.DEFAULT_INSTANCE);
            }

            public boolean getSuccess() {
                return ((DialogueDisplayStartResponse) this.instance).getSuccess();
            }

            public DialogueDisplayStartResponse.Builder setSuccess(boolean value) {
                copyOnWrite();
                ((DialogueDisplayStartResponse) this.instance).setSuccess(value);
                return this;
            }

            public DialogueDisplayStartResponse.Builder clearSuccess() {
                copyOnWrite();
                ((DialogueDisplayStartResponse) this.instance).clearSuccess();
                return this;
            }

            public int getSourceLanguage() {
                return ((DialogueDisplayStartResponse) this.instance).getSourceLanguage();
            }

            public DialogueDisplayStartResponse.Builder setSourceLanguage(int value) {
                copyOnWrite();
                ((DialogueDisplayStartResponse) this.instance).setSourceLanguage(value);
                return this;
            }

            public DialogueDisplayStartResponse.Builder clearSourceLanguage() {
                copyOnWrite();
                ((DialogueDisplayStartResponse) this.instance).clearSourceLanguage();
                return this;
            }

            public int getTargetLanguage() {
                return ((DialogueDisplayStartResponse) this.instance).getTargetLanguage();
            }

            public DialogueDisplayStartResponse.Builder setTargetLanguage(int value) {
                copyOnWrite();
                ((DialogueDisplayStartResponse) this.instance).setTargetLanguage(value);
                return this;
            }

            public DialogueDisplayStartResponse.Builder clearTargetLanguage() {
                copyOnWrite();
                ((DialogueDisplayStartResponse) this.instance).clearTargetLanguage();
                return this;
            }
        }
    }

    public static final class DialogueDisplayStopRequest extends GeneratedMessageLite<DialogueDisplayStopRequest, DialogueDisplayStopRequest.Builder> implements DialogueDisplayStopRequestOrBuilder {
        private static final DialogueDisplayStopRequest DEFAULT_INSTANCE;
        private static volatile Parser<DialogueDisplayStopRequest> PARSER;
        public static DialogueDisplayStopRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogueDisplayStopRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DialogueDisplayStopRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStopRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStopRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStopRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStopRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStopRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStopRequest parseFrom(InputStream input) throws IOException {
            return (DialogueDisplayStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStopRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStopRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (DialogueDisplayStopRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStopRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayStopRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStopRequest parseFrom(CodedInputStream input) throws IOException {
            return (DialogueDisplayStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStopRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStopRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DialogueDisplayStopRequest.Builder newBuilder(DialogueDisplayStopRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private DialogueDisplayStopRequest() {
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DialogueDisplayStopRequest();
                }
                case NEW_BUILDER: {
                    return new DialogueDisplayStopRequest.Builder();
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
                    Parser<DialogueDisplayStopRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogueDisplayStopRequest.class) {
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
            DialogueDisplayStopRequest defaultInstance = new DialogueDisplayStopRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DialogueDisplayStopRequest.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogueDisplayStopRequest, DialogueDisplayStopRequest.Builder> implements DialogueDisplayStopRequestOrBuilder {
            private Builder() {
                super(DialogueDisplayStopRequest.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class DialogueDisplayStopResponse extends GeneratedMessageLite<DialogueDisplayStopResponse, DialogueDisplayStopResponse.Builder> implements DialogueDisplayStopResponseOrBuilder {
        private static final DialogueDisplayStopResponse DEFAULT_INSTANCE;
        private static volatile Parser<DialogueDisplayStopResponse> PARSER;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean success_;

        public boolean getSuccess() {
            return this.success_;
        }

        private void setSuccess(boolean value) {
            this.success_ = value;
        }

        private void clearSuccess() {
            this.success_ = false;
        }

        public static DialogueDisplayStopResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogueDisplayStopResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DialogueDisplayStopResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStopResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStopResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStopResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStopResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayStopResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayStopResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayStopResponse parseFrom(InputStream input) throws IOException {
            return (DialogueDisplayStopResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStopResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayStopResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStopResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (DialogueDisplayStopResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStopResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayStopResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStopResponse parseFrom(CodedInputStream input) throws IOException {
            return (DialogueDisplayStopResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayStopResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayStopResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayStopResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DialogueDisplayStopResponse.Builder newBuilder(DialogueDisplayStopResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private DialogueDisplayStopResponse() {
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DialogueDisplayStopResponse();
                }
                case NEW_BUILDER: {
                    return new DialogueDisplayStopResponse.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"success_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DialogueDisplayStopResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogueDisplayStopResponse.class) {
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
            DialogueDisplayStopResponse defaultInstance = new DialogueDisplayStopResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DialogueDisplayStopResponse.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogueDisplayStopResponse, DialogueDisplayStopResponse.Builder> implements DialogueDisplayStopResponseOrBuilder {
            private Builder() {
                super(DialogueDisplayStopResponse.DEFAULT_INSTANCE);
            }

            public boolean getSuccess() {
                return ((DialogueDisplayStopResponse) this.instance).getSuccess();
            }

            public DialogueDisplayStopResponse.Builder setSuccess(boolean value) {
                copyOnWrite();
                ((DialogueDisplayStopResponse) this.instance).setSuccess(value);
                return this;
            }

            public DialogueDisplayStopResponse.Builder clearSuccess() {
                copyOnWrite();
                ((DialogueDisplayStopResponse) this.instance).clearSuccess();
                return this;
            }
        }
    }

    public static final class DialogueDisplaySetContentRequest extends GeneratedMessageLite<DialogueDisplaySetContentRequest, DialogueDisplaySetContentRequest.Builder> implements DialogueDisplaySetContentRequestOrBuilder {
        private static final DialogueDisplaySetContentRequest DEFAULT_INSTANCE;
        private static volatile Parser<DialogueDisplaySetContentRequest> PARSER;
        public static final int STATE_FIELD_NUMBER = 1;
        private int state_;
        public static final int FONT_SIZE_FIELD_NUMBER = 2;
        private int fontSize_;
        public static final int SOURCE_LANGUAGE_FIELD_NUMBER = 3;
        private int sourceLanguage_;
        public static final int TARGET_LANGUAGE_FIELD_NUMBER = 4;
        private int targetLanguage_;
        public static final int SOURCE_TEXT_FIELD_NUMBER = 5;
        private String sourceText_;
        public static final int TARGET_TEXT_FIELD_NUMBER = 6;
        private String targetText_;
        public static final int MIC_TEXT_SOURCE_FIELD_NUMBER = 7;
        private int micTextSource_;

        public int getState() {
            return this.state_;
        }

        private void setState(int value) {
            this.state_ = value;
        }

        private void clearState() {
            this.state_ = 0;
        }

        public int getFontSize() {
            return this.fontSize_;
        }

        private void setFontSize(int value) {
            this.fontSize_ = value;
        }

        private void clearFontSize() {
            this.fontSize_ = 0;
        }

        public int getSourceLanguage() {
            return this.sourceLanguage_;
        }

        private void setSourceLanguage(int value) {
            this.sourceLanguage_ = value;
        }

        private void clearSourceLanguage() {
            this.sourceLanguage_ = 0;
        }

        public int getTargetLanguage() {
            return this.targetLanguage_;
        }

        private void setTargetLanguage(int value) {
            this.targetLanguage_ = value;
        }

        private void clearTargetLanguage() {
            this.targetLanguage_ = 0;
        }

        public String getSourceText() {
            return this.sourceText_;
        }

        public ByteString getSourceTextBytes() {
            return ByteString.copyFromUtf8(this.sourceText_);
        }

        private void setSourceText(String value) {
            value.getClass();
            this.sourceText_ = value;
        }

        private void clearSourceText() {
            this.sourceText_ = getDefaultInstance().getSourceText();
        }

        private void setSourceTextBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.sourceText_ = value.toStringUtf8();
        }

        public String getTargetText() {
            return this.targetText_;
        }

        public ByteString getTargetTextBytes() {
            return ByteString.copyFromUtf8(this.targetText_);
        }

        private void setTargetText(String value) {
            value.getClass();
            this.targetText_ = value;
        }

        private void clearTargetText() {
            this.targetText_ = getDefaultInstance().getTargetText();
        }

        private void setTargetTextBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.targetText_ = value.toStringUtf8();
        }

        public int getMicTextSource() {
            return this.micTextSource_;
        }

        private void setMicTextSource(int value) {
            this.micTextSource_ = value;
        }

        private void clearMicTextSource() {
            this.micTextSource_ = 0;
        }

        public static DialogueDisplaySetContentRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogueDisplaySetContentRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DialogueDisplaySetContentRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplaySetContentRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplaySetContentRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplaySetContentRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplaySetContentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplaySetContentRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplaySetContentRequest parseFrom(InputStream input) throws IOException {
            return (DialogueDisplaySetContentRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplaySetContentRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplaySetContentRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplaySetContentRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (DialogueDisplaySetContentRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplaySetContentRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplaySetContentRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplaySetContentRequest parseFrom(CodedInputStream input) throws IOException {
            return (DialogueDisplaySetContentRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplaySetContentRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplaySetContentRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplaySetContentRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DialogueDisplaySetContentRequest.Builder newBuilder(DialogueDisplaySetContentRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private DialogueDisplaySetContentRequest() {
            this.sourceText_ = "";
            this.targetText_ = "";
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DialogueDisplaySetContentRequest();
                }
                case NEW_BUILDER: {
                    return new DialogueDisplaySetContentRequest.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"state_", "fontSize_", "sourceLanguage_", "targetLanguage_", "sourceText_", "targetText_", "micTextSource_"};
                    String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DialogueDisplaySetContentRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogueDisplaySetContentRequest.class) {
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
            DialogueDisplaySetContentRequest defaultInstance = new DialogueDisplaySetContentRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DialogueDisplaySetContentRequest.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogueDisplaySetContentRequest, DialogueDisplaySetContentRequest.Builder> implements DialogueDisplaySetContentRequestOrBuilder {
            private Builder() {
                super(DialogueDisplaySetContentRequest.DEFAULT_INSTANCE);
            }

            public int getState() {
                return ((DialogueDisplaySetContentRequest) this.instance).getState();
            }

            public DialogueDisplaySetContentRequest.Builder setState(int value) {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).setState(value);
                return this;
            }

            public DialogueDisplaySetContentRequest.Builder clearState() {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).clearState();
                return this;
            }

            public int getFontSize() {
                return ((DialogueDisplaySetContentRequest) this.instance).getFontSize();
            }

            public DialogueDisplaySetContentRequest.Builder setFontSize(int value) {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).setFontSize(value);
                return this;
            }

            public DialogueDisplaySetContentRequest.Builder clearFontSize() {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).clearFontSize();
                return this;
            }

            public int getSourceLanguage() {
                return ((DialogueDisplaySetContentRequest) this.instance).getSourceLanguage();
            }

            public DialogueDisplaySetContentRequest.Builder setSourceLanguage(int value) {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).setSourceLanguage(value);
                return this;
            }

            public DialogueDisplaySetContentRequest.Builder clearSourceLanguage() {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).clearSourceLanguage();
                return this;
            }

            public int getTargetLanguage() {
                return ((DialogueDisplaySetContentRequest) this.instance).getTargetLanguage();
            }

            public DialogueDisplaySetContentRequest.Builder setTargetLanguage(int value) {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).setTargetLanguage(value);
                return this;
            }

            public DialogueDisplaySetContentRequest.Builder clearTargetLanguage() {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).clearTargetLanguage();
                return this;
            }

            public String getSourceText() {
                return ((DialogueDisplaySetContentRequest) this.instance).getSourceText();
            }

            public ByteString getSourceTextBytes() {
                return ((DialogueDisplaySetContentRequest) this.instance).getSourceTextBytes();
            }

            public DialogueDisplaySetContentRequest.Builder setSourceText(String value) {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).setSourceText(value);
                return this;
            }

            public DialogueDisplaySetContentRequest.Builder clearSourceText() {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).clearSourceText();
                return this;
            }

            public DialogueDisplaySetContentRequest.Builder setSourceTextBytes(ByteString value) {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).setSourceTextBytes(value);
                return this;
            }

            public String getTargetText() {
                return ((DialogueDisplaySetContentRequest) this.instance).getTargetText();
            }

            public ByteString getTargetTextBytes() {
                return ((DialogueDisplaySetContentRequest) this.instance).getTargetTextBytes();
            }

            public DialogueDisplaySetContentRequest.Builder setTargetText(String value) {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).setTargetText(value);
                return this;
            }

            public DialogueDisplaySetContentRequest.Builder clearTargetText() {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).clearTargetText();
                return this;
            }

            public DialogueDisplaySetContentRequest.Builder setTargetTextBytes(ByteString value) {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).setTargetTextBytes(value);
                return this;
            }

            public int getMicTextSource() {
                return ((DialogueDisplaySetContentRequest) this.instance).getMicTextSource();
            }

            public DialogueDisplaySetContentRequest.Builder setMicTextSource(int value) {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).setMicTextSource(value);
                return this;
            }

            public DialogueDisplaySetContentRequest.Builder clearMicTextSource() {
                copyOnWrite();
                ((DialogueDisplaySetContentRequest) this.instance).clearMicTextSource();
                return this;
            }
        }
    }

    public static final class DialogueDisplaySetContentResponse extends GeneratedMessageLite<DialogueDisplaySetContentResponse, DialogueDisplaySetContentResponse.Builder> implements DialogueDisplaySetContentResponseOrBuilder {
        private static final DialogueDisplaySetContentResponse DEFAULT_INSTANCE;
        private static volatile Parser<DialogueDisplaySetContentResponse> PARSER;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean success_;

        public boolean getSuccess() {
            return this.success_;
        }

        private void setSuccess(boolean value) {
            this.success_ = value;
        }

        private void clearSuccess() {
            this.success_ = false;
        }

        public static DialogueDisplaySetContentResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogueDisplaySetContentResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DialogueDisplaySetContentResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplaySetContentResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplaySetContentResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplaySetContentResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplaySetContentResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplaySetContentResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplaySetContentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplaySetContentResponse parseFrom(InputStream input) throws IOException {
            return (DialogueDisplaySetContentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplaySetContentResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplaySetContentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplaySetContentResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (DialogueDisplaySetContentResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplaySetContentResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplaySetContentResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplaySetContentResponse parseFrom(CodedInputStream input) throws IOException {
            return (DialogueDisplaySetContentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplaySetContentResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplaySetContentResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplaySetContentResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DialogueDisplaySetContentResponse.Builder newBuilder(DialogueDisplaySetContentResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private DialogueDisplaySetContentResponse() {
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DialogueDisplaySetContentResponse();
                }
                case NEW_BUILDER: {
                    return new DialogueDisplaySetContentResponse.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"success_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DialogueDisplaySetContentResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogueDisplaySetContentResponse.class) {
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
            DialogueDisplaySetContentResponse defaultInstance = new DialogueDisplaySetContentResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DialogueDisplaySetContentResponse.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogueDisplaySetContentResponse, DialogueDisplaySetContentResponse.Builder> implements DialogueDisplaySetContentResponseOrBuilder {
            private Builder() {
                super(DialogueDisplaySetContentResponse.DEFAULT_INSTANCE);
            }

            public boolean getSuccess() {
                return ((DialogueDisplaySetContentResponse) this.instance).getSuccess();
            }

            public DialogueDisplaySetContentResponse.Builder setSuccess(boolean value) {
                copyOnWrite();
                ((DialogueDisplaySetContentResponse) this.instance).setSuccess(value);
                return this;
            }

            public DialogueDisplaySetContentResponse.Builder clearSuccess() {
                copyOnWrite();
                ((DialogueDisplaySetContentResponse) this.instance).clearSuccess();
                return this;
            }
        }
    }

    public static final class DialogueDisplayRecordStateRequest extends GeneratedMessageLite<DialogueDisplayRecordStateRequest, DialogueDisplayRecordStateRequest.Builder> implements DialogueDisplayRecordStateRequestOrBuilder {
        private static final DialogueDisplayRecordStateRequest DEFAULT_INSTANCE;
        private static volatile Parser<DialogueDisplayRecordStateRequest> PARSER;
        public static final int PHASE_FIELD_NUMBER = 1;
        private int phase_;
        public static final int SOURCE_LANGUAGE_FIELD_NUMBER = 2;
        private int sourceLanguage_;
        public static final int TARGET_LANGUAGE_FIELD_NUMBER = 3;
        private int targetLanguage_;

        public int getPhase() {
            return this.phase_;
        }

        private void setPhase(int value) {
            this.phase_ = value;
        }

        private void clearPhase() {
            this.phase_ = 0;
        }

        public int getSourceLanguage() {
            return this.sourceLanguage_;
        }

        private void setSourceLanguage(int value) {
            this.sourceLanguage_ = value;
        }

        private void clearSourceLanguage() {
            this.sourceLanguage_ = 0;
        }

        public int getTargetLanguage() {
            return this.targetLanguage_;
        }

        private void setTargetLanguage(int value) {
            this.targetLanguage_ = value;
        }

        private void clearTargetLanguage() {
            this.targetLanguage_ = 0;
        }

        public static DialogueDisplayRecordStateRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogueDisplayRecordStateRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DialogueDisplayRecordStateRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayRecordStateRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayRecordStateRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayRecordStateRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayRecordStateRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayRecordStateRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayRecordStateRequest parseFrom(InputStream input) throws IOException {
            return (DialogueDisplayRecordStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayRecordStateRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayRecordStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayRecordStateRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (DialogueDisplayRecordStateRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayRecordStateRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayRecordStateRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayRecordStateRequest parseFrom(CodedInputStream input) throws IOException {
            return (DialogueDisplayRecordStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayRecordStateRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayRecordStateRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayRecordStateRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DialogueDisplayRecordStateRequest.Builder newBuilder(DialogueDisplayRecordStateRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private DialogueDisplayRecordStateRequest() {
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DialogueDisplayRecordStateRequest();
                }
                case NEW_BUILDER: {
                    return new DialogueDisplayRecordStateRequest.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"phase_", "sourceLanguage_", "targetLanguage_"};
                    String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DialogueDisplayRecordStateRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogueDisplayRecordStateRequest.class) {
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
            DialogueDisplayRecordStateRequest defaultInstance = new DialogueDisplayRecordStateRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DialogueDisplayRecordStateRequest.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogueDisplayRecordStateRequest, DialogueDisplayRecordStateRequest.Builder> implements DialogueDisplayRecordStateRequestOrBuilder {
            private Builder() {
                super(DialogueDisplayRecordStateRequest.DEFAULT_INSTANCE);
            }

            public int getPhase() {
                return ((DialogueDisplayRecordStateRequest) this.instance).getPhase();
            }

            public DialogueDisplayRecordStateRequest.Builder setPhase(int value) {
                copyOnWrite();
                ((DialogueDisplayRecordStateRequest) this.instance).setPhase(value);
                return this;
            }

            public DialogueDisplayRecordStateRequest.Builder clearPhase() {
                copyOnWrite();
                ((DialogueDisplayRecordStateRequest) this.instance).clearPhase();
                return this;
            }

            public int getSourceLanguage() {
                return ((DialogueDisplayRecordStateRequest) this.instance).getSourceLanguage();
            }

            public DialogueDisplayRecordStateRequest.Builder setSourceLanguage(int value) {
                copyOnWrite();
                ((DialogueDisplayRecordStateRequest) this.instance).setSourceLanguage(value);
                return this;
            }

            public DialogueDisplayRecordStateRequest.Builder clearSourceLanguage() {
                copyOnWrite();
                ((DialogueDisplayRecordStateRequest) this.instance).clearSourceLanguage();
                return this;
            }

            public int getTargetLanguage() {
                return ((DialogueDisplayRecordStateRequest) this.instance).getTargetLanguage();
            }

            public DialogueDisplayRecordStateRequest.Builder setTargetLanguage(int value) {
                copyOnWrite();
                ((DialogueDisplayRecordStateRequest) this.instance).setTargetLanguage(value);
                return this;
            }

            public DialogueDisplayRecordStateRequest.Builder clearTargetLanguage() {
                copyOnWrite();
                ((DialogueDisplayRecordStateRequest) this.instance).clearTargetLanguage();
                return this;
            }
        }
    }

    public static final class DialogueDisplayRecordStateResponse extends GeneratedMessageLite<DialogueDisplayRecordStateResponse, DialogueDisplayRecordStateResponse.Builder> implements DialogueDisplayRecordStateResponseOrBuilder {
        private static final DialogueDisplayRecordStateResponse DEFAULT_INSTANCE;
        private static volatile Parser<DialogueDisplayRecordStateResponse> PARSER;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean success_;

        public boolean getSuccess() {
            return this.success_;
        }

        private void setSuccess(boolean value) {
            this.success_ = value;
        }

        private void clearSuccess() {
            this.success_ = false;
        }

        public static DialogueDisplayRecordStateResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DialogueDisplayRecordStateResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static DialogueDisplayRecordStateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayRecordStateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayRecordStateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayRecordStateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayRecordStateResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DialogueDisplayRecordStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DialogueDisplayRecordStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DialogueDisplayRecordStateResponse parseFrom(InputStream input) throws IOException {
            return (DialogueDisplayRecordStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayRecordStateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayRecordStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayRecordStateResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (DialogueDisplayRecordStateResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayRecordStateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayRecordStateResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayRecordStateResponse parseFrom(CodedInputStream input) throws IOException {
            return (DialogueDisplayRecordStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DialogueDisplayRecordStateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DialogueDisplayRecordStateResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DialogueDisplayRecordStateResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static DialogueDisplayRecordStateResponse.Builder newBuilder(DialogueDisplayRecordStateResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        private DialogueDisplayRecordStateResponse() {
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DialogueDisplayRecordStateResponse();
                }
                case NEW_BUILDER: {
                    return new DialogueDisplayRecordStateResponse.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{"success_"};
                    String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<DialogueDisplayRecordStateResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (DialogueDisplayRecordStateResponse.class) {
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
            DialogueDisplayRecordStateResponse defaultInstance = new DialogueDisplayRecordStateResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(DialogueDisplayRecordStateResponse.class, defaultInstance);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DialogueDisplayRecordStateResponse, DialogueDisplayRecordStateResponse.Builder> implements DialogueDisplayRecordStateResponseOrBuilder {
            private Builder() {
                super(DialogueDisplayRecordStateResponse.DEFAULT_INSTANCE);
            }

            public boolean getSuccess() {
                return ((DialogueDisplayRecordStateResponse) this.instance).getSuccess();
            }

            public DialogueDisplayRecordStateResponse.Builder setSuccess(boolean value) {
                copyOnWrite();
                ((DialogueDisplayRecordStateResponse) this.instance).setSuccess(value);
                return this;
            }

            public DialogueDisplayRecordStateResponse.Builder clearSuccess() {
                copyOnWrite();
                ((DialogueDisplayRecordStateResponse) this.instance).clearSuccess();
                return this;
            }
        }
    }
}
