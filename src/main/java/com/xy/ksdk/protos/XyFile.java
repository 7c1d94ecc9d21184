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

public final class XyFile {
   private XyFile() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static final class FileTransferResultResponse extends GeneratedMessageLite<XyFile.FileTransferResultResponse, XyFile.FileTransferResultResponse.Builder> implements XyFile.FileTransferResultResponseOrBuilder {
      public static final int SUCCESS_FIELD_NUMBER = 1;
      private boolean success_;
      public static final int SESSION_ID_FIELD_NUMBER = 2;
      private int sessionId_;
      private static final XyFile.FileTransferResultResponse DEFAULT_INSTANCE;
      private static volatile Parser<XyFile.FileTransferResultResponse> PARSER;

      private FileTransferResultResponse() {
      }

      @Override
      public boolean getSuccess() {
         return this.success_;
      }

      private void setSuccess(boolean value) {
         this.success_ = value;
      }

      private void clearSuccess() {
         this.success_ = false;
      }

      @Override
      public int getSessionId() {
         return this.sessionId_;
      }

      private void setSessionId(int value) {
         this.sessionId_ = value;
      }

      private void clearSessionId() {
         this.sessionId_ = 0;
      }

      public static XyFile.FileTransferResultResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferResultResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferResultResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferResultResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferResultResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferResultResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferResultResponse parseFrom(InputStream input) throws IOException {
         return (XyFile.FileTransferResultResponse)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferResultResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferResultResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferResultResponse parseDelimitedFrom(InputStream input) throws IOException {
         return (XyFile.FileTransferResultResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferResultResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferResultResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferResultResponse parseFrom(CodedInputStream input) throws IOException {
         return (XyFile.FileTransferResultResponse)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferResultResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferResultResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferResultResponse.Builder newBuilder() {
         return (XyFile.FileTransferResultResponse.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static XyFile.FileTransferResultResponse.Builder newBuilder(XyFile.FileTransferResultResponse prototype) {
         return (XyFile.FileTransferResultResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      static {
         DEFAULT_INSTANCE = new XyFile.FileTransferResultResponse();
         registerDefaultInstance(XyFile.FileTransferResultResponse.class, DEFAULT_INSTANCE);
      }

      public static XyFile.FileTransferResultResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<XyFile.FileTransferResultResponse> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new XyFile.FileTransferResultResponse();
         case NEW_BUILDER:
            return new XyFile.FileTransferResultResponse.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"success_", "sessionId_"};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(XyFile.FileTransferResultResponse.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XyFile.FileTransferResultResponse, XyFile.FileTransferResultResponse.Builder> implements XyFile.FileTransferResultResponseOrBuilder {
         private Builder() {
            super(XyFile.FileTransferResultResponse.DEFAULT_INSTANCE);
         }

         @Override
         public boolean getSuccess() {
            return ((XyFile.FileTransferResultResponse)this.instance).getSuccess();
         }

         public XyFile.FileTransferResultResponse.Builder setSuccess(boolean value) {
            this.copyOnWrite();
            ((XyFile.FileTransferResultResponse)this.instance).setSuccess(value);
            return this;
         }

         public XyFile.FileTransferResultResponse.Builder clearSuccess() {
            this.copyOnWrite();
            ((XyFile.FileTransferResultResponse)this.instance).clearSuccess();
            return this;
         }

         @Override
         public int getSessionId() {
            return ((XyFile.FileTransferResultResponse)this.instance).getSessionId();
         }

         public XyFile.FileTransferResultResponse.Builder setSessionId(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferResultResponse)this.instance).setSessionId(value);
            return this;
         }

         public XyFile.FileTransferResultResponse.Builder clearSessionId() {
            this.copyOnWrite();
            ((XyFile.FileTransferResultResponse)this.instance).clearSessionId();
            return this;
         }
      }
   }

   public interface FileTransferResultResponseOrBuilder extends MessageLiteOrBuilder {
      boolean getSuccess();

      int getSessionId();
   }

   public static final class FileTransferResultRequest extends GeneratedMessageLite<XyFile.FileTransferResultRequest, XyFile.FileTransferResultRequest.Builder> implements XyFile.FileTransferResultRequestOrBuilder {
      public static final int SUCCESS_FIELD_NUMBER = 1;
      private boolean success_;
      public static final int SESSION_ID_FIELD_NUMBER = 2;
      private int sessionId_;
      private static final XyFile.FileTransferResultRequest DEFAULT_INSTANCE;
      private static volatile Parser<XyFile.FileTransferResultRequest> PARSER;

      private FileTransferResultRequest() {
      }

      @Override
      public boolean getSuccess() {
         return this.success_;
      }

      private void setSuccess(boolean value) {
         this.success_ = value;
      }

      private void clearSuccess() {
         this.success_ = false;
      }

      @Override
      public int getSessionId() {
         return this.sessionId_;
      }

      private void setSessionId(int value) {
         this.sessionId_ = value;
      }

      private void clearSessionId() {
         this.sessionId_ = 0;
      }

      public static XyFile.FileTransferResultRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferResultRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferResultRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferResultRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferResultRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferResultRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferResultRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferResultRequest parseFrom(InputStream input) throws IOException {
         return (XyFile.FileTransferResultRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferResultRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferResultRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferResultRequest parseDelimitedFrom(InputStream input) throws IOException {
         return (XyFile.FileTransferResultRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferResultRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferResultRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferResultRequest parseFrom(CodedInputStream input) throws IOException {
         return (XyFile.FileTransferResultRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferResultRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferResultRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferResultRequest.Builder newBuilder() {
         return (XyFile.FileTransferResultRequest.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static XyFile.FileTransferResultRequest.Builder newBuilder(XyFile.FileTransferResultRequest prototype) {
         return (XyFile.FileTransferResultRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      static {
         DEFAULT_INSTANCE = new XyFile.FileTransferResultRequest();
         registerDefaultInstance(XyFile.FileTransferResultRequest.class, DEFAULT_INSTANCE);
      }

      public static XyFile.FileTransferResultRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<XyFile.FileTransferResultRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new XyFile.FileTransferResultRequest();
         case NEW_BUILDER:
            return new XyFile.FileTransferResultRequest.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"success_", "sessionId_"};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(XyFile.FileTransferResultRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XyFile.FileTransferResultRequest, XyFile.FileTransferResultRequest.Builder> implements XyFile.FileTransferResultRequestOrBuilder {
         private Builder() {
            super(XyFile.FileTransferResultRequest.DEFAULT_INSTANCE);
         }

         @Override
         public boolean getSuccess() {
            return ((XyFile.FileTransferResultRequest)this.instance).getSuccess();
         }

         public XyFile.FileTransferResultRequest.Builder setSuccess(boolean value) {
            this.copyOnWrite();
            ((XyFile.FileTransferResultRequest)this.instance).setSuccess(value);
            return this;
         }

         public XyFile.FileTransferResultRequest.Builder clearSuccess() {
            this.copyOnWrite();
            ((XyFile.FileTransferResultRequest)this.instance).clearSuccess();
            return this;
         }

         @Override
         public int getSessionId() {
            return ((XyFile.FileTransferResultRequest)this.instance).getSessionId();
         }

         public XyFile.FileTransferResultRequest.Builder setSessionId(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferResultRequest)this.instance).setSessionId(value);
            return this;
         }

         public XyFile.FileTransferResultRequest.Builder clearSessionId() {
            this.copyOnWrite();
            ((XyFile.FileTransferResultRequest)this.instance).clearSessionId();
            return this;
         }
      }
   }

   public interface FileTransferResultRequestOrBuilder extends MessageLiteOrBuilder {
      boolean getSuccess();

      int getSessionId();
   }

   public static final class FileStopTransferResponse extends GeneratedMessageLite<XyFile.FileStopTransferResponse, XyFile.FileStopTransferResponse.Builder> implements XyFile.FileStopTransferResponseOrBuilder {
      public static final int SUCCESS_FIELD_NUMBER = 1;
      private boolean success_;
      public static final int SESSION_ID_FIELD_NUMBER = 2;
      private int sessionId_;
      private static final XyFile.FileStopTransferResponse DEFAULT_INSTANCE;
      private static volatile Parser<XyFile.FileStopTransferResponse> PARSER;

      private FileStopTransferResponse() {
      }

      @Override
      public boolean getSuccess() {
         return this.success_;
      }

      private void setSuccess(boolean value) {
         this.success_ = value;
      }

      private void clearSuccess() {
         this.success_ = false;
      }

      @Override
      public int getSessionId() {
         return this.sessionId_;
      }

      private void setSessionId(int value) {
         this.sessionId_ = value;
      }

      private void clearSessionId() {
         this.sessionId_ = 0;
      }

      public static XyFile.FileStopTransferResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStopTransferResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStopTransferResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStopTransferResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStopTransferResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStopTransferResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStopTransferResponse parseFrom(InputStream input) throws IOException {
         return (XyFile.FileStopTransferResponse)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStopTransferResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStopTransferResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStopTransferResponse parseDelimitedFrom(InputStream input) throws IOException {
         return (XyFile.FileStopTransferResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStopTransferResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStopTransferResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStopTransferResponse parseFrom(CodedInputStream input) throws IOException {
         return (XyFile.FileStopTransferResponse)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStopTransferResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStopTransferResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStopTransferResponse.Builder newBuilder() {
         return (XyFile.FileStopTransferResponse.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static XyFile.FileStopTransferResponse.Builder newBuilder(XyFile.FileStopTransferResponse prototype) {
         return (XyFile.FileStopTransferResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      static {
         DEFAULT_INSTANCE = new XyFile.FileStopTransferResponse();
         registerDefaultInstance(XyFile.FileStopTransferResponse.class, DEFAULT_INSTANCE);
      }

      public static XyFile.FileStopTransferResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<XyFile.FileStopTransferResponse> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new XyFile.FileStopTransferResponse();
         case NEW_BUILDER:
            return new XyFile.FileStopTransferResponse.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"success_", "sessionId_"};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(XyFile.FileStopTransferResponse.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XyFile.FileStopTransferResponse, XyFile.FileStopTransferResponse.Builder> implements XyFile.FileStopTransferResponseOrBuilder {
         private Builder() {
            super(XyFile.FileStopTransferResponse.DEFAULT_INSTANCE);
         }

         @Override
         public boolean getSuccess() {
            return ((XyFile.FileStopTransferResponse)this.instance).getSuccess();
         }

         public XyFile.FileStopTransferResponse.Builder setSuccess(boolean value) {
            this.copyOnWrite();
            ((XyFile.FileStopTransferResponse)this.instance).setSuccess(value);
            return this;
         }

         public XyFile.FileStopTransferResponse.Builder clearSuccess() {
            this.copyOnWrite();
            ((XyFile.FileStopTransferResponse)this.instance).clearSuccess();
            return this;
         }

         @Override
         public int getSessionId() {
            return ((XyFile.FileStopTransferResponse)this.instance).getSessionId();
         }

         public XyFile.FileStopTransferResponse.Builder setSessionId(int value) {
            this.copyOnWrite();
            ((XyFile.FileStopTransferResponse)this.instance).setSessionId(value);
            return this;
         }

         public XyFile.FileStopTransferResponse.Builder clearSessionId() {
            this.copyOnWrite();
            ((XyFile.FileStopTransferResponse)this.instance).clearSessionId();
            return this;
         }
      }
   }

   public interface FileStopTransferResponseOrBuilder extends MessageLiteOrBuilder {
      boolean getSuccess();

      int getSessionId();
   }

   public static final class FileStopTransferRequest extends GeneratedMessageLite<XyFile.FileStopTransferRequest, XyFile.FileStopTransferRequest.Builder> implements XyFile.FileStopTransferRequestOrBuilder {
      public static final int SESSION_ID_FIELD_NUMBER = 1;
      private int sessionId_;
      private static final XyFile.FileStopTransferRequest DEFAULT_INSTANCE;
      private static volatile Parser<XyFile.FileStopTransferRequest> PARSER;

      private FileStopTransferRequest() {
      }

      @Override
      public int getSessionId() {
         return this.sessionId_;
      }

      private void setSessionId(int value) {
         this.sessionId_ = value;
      }

      private void clearSessionId() {
         this.sessionId_ = 0;
      }

      public static XyFile.FileStopTransferRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStopTransferRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStopTransferRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStopTransferRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStopTransferRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStopTransferRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStopTransferRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStopTransferRequest parseFrom(InputStream input) throws IOException {
         return (XyFile.FileStopTransferRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStopTransferRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStopTransferRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStopTransferRequest parseDelimitedFrom(InputStream input) throws IOException {
         return (XyFile.FileStopTransferRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStopTransferRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStopTransferRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStopTransferRequest parseFrom(CodedInputStream input) throws IOException {
         return (XyFile.FileStopTransferRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStopTransferRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStopTransferRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStopTransferRequest.Builder newBuilder() {
         return (XyFile.FileStopTransferRequest.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static XyFile.FileStopTransferRequest.Builder newBuilder(XyFile.FileStopTransferRequest prototype) {
         return (XyFile.FileStopTransferRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      static {
         DEFAULT_INSTANCE = new XyFile.FileStopTransferRequest();
         registerDefaultInstance(XyFile.FileStopTransferRequest.class, DEFAULT_INSTANCE);
      }

      public static XyFile.FileStopTransferRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<XyFile.FileStopTransferRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new XyFile.FileStopTransferRequest();
         case NEW_BUILDER:
            return new XyFile.FileStopTransferRequest.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"sessionId_"};
            String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(XyFile.FileStopTransferRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XyFile.FileStopTransferRequest, XyFile.FileStopTransferRequest.Builder> implements XyFile.FileStopTransferRequestOrBuilder {
         private Builder() {
            super(XyFile.FileStopTransferRequest.DEFAULT_INSTANCE);
         }

         @Override
         public int getSessionId() {
            return ((XyFile.FileStopTransferRequest)this.instance).getSessionId();
         }

         public XyFile.FileStopTransferRequest.Builder setSessionId(int value) {
            this.copyOnWrite();
            ((XyFile.FileStopTransferRequest)this.instance).setSessionId(value);
            return this;
         }

         public XyFile.FileStopTransferRequest.Builder clearSessionId() {
            this.copyOnWrite();
            ((XyFile.FileStopTransferRequest)this.instance).clearSessionId();
            return this;
         }
      }
   }

   public interface FileStopTransferRequestOrBuilder extends MessageLiteOrBuilder {
      int getSessionId();
   }

   public static final class FileTransferDataResponse extends GeneratedMessageLite<XyFile.FileTransferDataResponse, XyFile.FileTransferDataResponse.Builder> implements XyFile.FileTransferDataResponseOrBuilder {
      public static final int SUCCESS_FIELD_NUMBER = 1;
      private boolean success_;
      public static final int SESSION_ID_FIELD_NUMBER = 2;
      private int sessionId_;
      public static final int NEXT_CHUNK_INDEX_FIELD_NUMBER = 3;
      private int nextChunkIndex_;
      private static final XyFile.FileTransferDataResponse DEFAULT_INSTANCE;
      private static volatile Parser<XyFile.FileTransferDataResponse> PARSER;

      private FileTransferDataResponse() {
      }

      @Override
      public boolean getSuccess() {
         return this.success_;
      }

      private void setSuccess(boolean value) {
         this.success_ = value;
      }

      private void clearSuccess() {
         this.success_ = false;
      }

      @Override
      public int getSessionId() {
         return this.sessionId_;
      }

      private void setSessionId(int value) {
         this.sessionId_ = value;
      }

      private void clearSessionId() {
         this.sessionId_ = 0;
      }

      @Override
      public int getNextChunkIndex() {
         return this.nextChunkIndex_;
      }

      private void setNextChunkIndex(int value) {
         this.nextChunkIndex_ = value;
      }

      private void clearNextChunkIndex() {
         this.nextChunkIndex_ = 0;
      }

      public static XyFile.FileTransferDataResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferDataResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferDataResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferDataResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferDataResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferDataResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferDataResponse parseFrom(InputStream input) throws IOException {
         return (XyFile.FileTransferDataResponse)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferDataResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferDataResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferDataResponse parseDelimitedFrom(InputStream input) throws IOException {
         return (XyFile.FileTransferDataResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferDataResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferDataResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferDataResponse parseFrom(CodedInputStream input) throws IOException {
         return (XyFile.FileTransferDataResponse)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferDataResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferDataResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferDataResponse.Builder newBuilder() {
         return (XyFile.FileTransferDataResponse.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static XyFile.FileTransferDataResponse.Builder newBuilder(XyFile.FileTransferDataResponse prototype) {
         return (XyFile.FileTransferDataResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      static {
         DEFAULT_INSTANCE = new XyFile.FileTransferDataResponse();
         registerDefaultInstance(XyFile.FileTransferDataResponse.class, DEFAULT_INSTANCE);
      }

      public static XyFile.FileTransferDataResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<XyFile.FileTransferDataResponse> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new XyFile.FileTransferDataResponse();
         case NEW_BUILDER:
            return new XyFile.FileTransferDataResponse.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"success_", "sessionId_", "nextChunkIndex_"};
            String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u000b\u0003\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(XyFile.FileTransferDataResponse.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XyFile.FileTransferDataResponse, XyFile.FileTransferDataResponse.Builder> implements XyFile.FileTransferDataResponseOrBuilder {
         private Builder() {
            super(XyFile.FileTransferDataResponse.DEFAULT_INSTANCE);
         }

         @Override
         public boolean getSuccess() {
            return ((XyFile.FileTransferDataResponse)this.instance).getSuccess();
         }

         public XyFile.FileTransferDataResponse.Builder setSuccess(boolean value) {
            this.copyOnWrite();
            ((XyFile.FileTransferDataResponse)this.instance).setSuccess(value);
            return this;
         }

         public XyFile.FileTransferDataResponse.Builder clearSuccess() {
            this.copyOnWrite();
            ((XyFile.FileTransferDataResponse)this.instance).clearSuccess();
            return this;
         }

         @Override
         public int getSessionId() {
            return ((XyFile.FileTransferDataResponse)this.instance).getSessionId();
         }

         public XyFile.FileTransferDataResponse.Builder setSessionId(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferDataResponse)this.instance).setSessionId(value);
            return this;
         }

         public XyFile.FileTransferDataResponse.Builder clearSessionId() {
            this.copyOnWrite();
            ((XyFile.FileTransferDataResponse)this.instance).clearSessionId();
            return this;
         }

         @Override
         public int getNextChunkIndex() {
            return ((XyFile.FileTransferDataResponse)this.instance).getNextChunkIndex();
         }

         public XyFile.FileTransferDataResponse.Builder setNextChunkIndex(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferDataResponse)this.instance).setNextChunkIndex(value);
            return this;
         }

         public XyFile.FileTransferDataResponse.Builder clearNextChunkIndex() {
            this.copyOnWrite();
            ((XyFile.FileTransferDataResponse)this.instance).clearNextChunkIndex();
            return this;
         }
      }
   }

   public interface FileTransferDataResponseOrBuilder extends MessageLiteOrBuilder {
      boolean getSuccess();

      int getSessionId();

      int getNextChunkIndex();
   }

   public static final class FileTransferFrameDataRequest extends GeneratedMessageLite<XyFile.FileTransferFrameDataRequest, XyFile.FileTransferFrameDataRequest.Builder> implements XyFile.FileTransferFrameDataRequestOrBuilder {
      public static final int SESSION_ID_FIELD_NUMBER = 1;
      private int sessionId_;
      public static final int CHUNK_INDEX_FIELD_NUMBER = 2;
      private int chunkIndex_;
      public static final int DATA_SIZE_FIELD_NUMBER = 3;
      private int dataSize_;
      public static final int CHECKSUM_FIELD_NUMBER = 4;
      private int checksum_;
      public static final int DATA_FIELD_NUMBER = 5;
      private ByteString data_;
      public static final int FRAME_INDEX_FIELD_NUMBER = 6;
      private int frameIndex_;
      public static final int FRAME_SIZE_FIELD_NUMBER = 7;
      private int frameSize_;
      private static final XyFile.FileTransferFrameDataRequest DEFAULT_INSTANCE;
      private static volatile Parser<XyFile.FileTransferFrameDataRequest> PARSER;

      private FileTransferFrameDataRequest() {
         this.data_ = ByteString.EMPTY;
      }

      @Override
      public int getSessionId() {
         return this.sessionId_;
      }

      private void setSessionId(int value) {
         this.sessionId_ = value;
      }

      private void clearSessionId() {
         this.sessionId_ = 0;
      }

      @Override
      public int getChunkIndex() {
         return this.chunkIndex_;
      }

      private void setChunkIndex(int value) {
         this.chunkIndex_ = value;
      }

      private void clearChunkIndex() {
         this.chunkIndex_ = 0;
      }

      @Override
      public int getDataSize() {
         return this.dataSize_;
      }

      private void setDataSize(int value) {
         this.dataSize_ = value;
      }

      private void clearDataSize() {
         this.dataSize_ = 0;
      }

      @Override
      public int getChecksum() {
         return this.checksum_;
      }

      private void setChecksum(int value) {
         this.checksum_ = value;
      }

      private void clearChecksum() {
         this.checksum_ = 0;
      }

      @Override
      public ByteString getData() {
         return this.data_;
      }

      private void setData(ByteString value) {
         value.getClass();
         this.data_ = value;
      }

      private void clearData() {
         this.data_ = getDefaultInstance().getData();
      }

      @Override
      public int getFrameIndex() {
         return this.frameIndex_;
      }

      private void setFrameIndex(int value) {
         this.frameIndex_ = value;
      }

      private void clearFrameIndex() {
         this.frameIndex_ = 0;
      }

      @Override
      public int getFrameSize() {
         return this.frameSize_;
      }

      private void setFrameSize(int value) {
         this.frameSize_ = value;
      }

      private void clearFrameSize() {
         this.frameSize_ = 0;
      }

      public static XyFile.FileTransferFrameDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferFrameDataRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferFrameDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferFrameDataRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferFrameDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferFrameDataRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferFrameDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferFrameDataRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferFrameDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferFrameDataRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferFrameDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferFrameDataRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferFrameDataRequest parseFrom(InputStream input) throws IOException {
         return (XyFile.FileTransferFrameDataRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferFrameDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferFrameDataRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferFrameDataRequest parseDelimitedFrom(InputStream input) throws IOException {
         return (XyFile.FileTransferFrameDataRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferFrameDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferFrameDataRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferFrameDataRequest parseFrom(CodedInputStream input) throws IOException {
         return (XyFile.FileTransferFrameDataRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferFrameDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferFrameDataRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferFrameDataRequest.Builder newBuilder() {
         return (XyFile.FileTransferFrameDataRequest.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static XyFile.FileTransferFrameDataRequest.Builder newBuilder(XyFile.FileTransferFrameDataRequest prototype) {
         return (XyFile.FileTransferFrameDataRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      static {
         DEFAULT_INSTANCE = new XyFile.FileTransferFrameDataRequest();
         registerDefaultInstance(XyFile.FileTransferFrameDataRequest.class, DEFAULT_INSTANCE);
      }

      public static XyFile.FileTransferFrameDataRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<XyFile.FileTransferFrameDataRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new XyFile.FileTransferFrameDataRequest();
         case NEW_BUILDER:
            return new XyFile.FileTransferFrameDataRequest.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"sessionId_", "chunkIndex_", "dataSize_", "checksum_", "data_", "frameIndex_", "frameSize_"};
            String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\n\u0006\u000b\u0007\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(XyFile.FileTransferFrameDataRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XyFile.FileTransferFrameDataRequest, XyFile.FileTransferFrameDataRequest.Builder> implements XyFile.FileTransferFrameDataRequestOrBuilder {
         private Builder() {
            super(XyFile.FileTransferFrameDataRequest.DEFAULT_INSTANCE);
         }

         @Override
         public int getSessionId() {
            return ((XyFile.FileTransferFrameDataRequest)this.instance).getSessionId();
         }

         public XyFile.FileTransferFrameDataRequest.Builder setSessionId(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).setSessionId(value);
            return this;
         }

         public XyFile.FileTransferFrameDataRequest.Builder clearSessionId() {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).clearSessionId();
            return this;
         }

         @Override
         public int getChunkIndex() {
            return ((XyFile.FileTransferFrameDataRequest)this.instance).getChunkIndex();
         }

         public XyFile.FileTransferFrameDataRequest.Builder setChunkIndex(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).setChunkIndex(value);
            return this;
         }

         public XyFile.FileTransferFrameDataRequest.Builder clearChunkIndex() {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).clearChunkIndex();
            return this;
         }

         @Override
         public int getDataSize() {
            return ((XyFile.FileTransferFrameDataRequest)this.instance).getDataSize();
         }

         public XyFile.FileTransferFrameDataRequest.Builder setDataSize(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).setDataSize(value);
            return this;
         }

         public XyFile.FileTransferFrameDataRequest.Builder clearDataSize() {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).clearDataSize();
            return this;
         }

         @Override
         public int getChecksum() {
            return ((XyFile.FileTransferFrameDataRequest)this.instance).getChecksum();
         }

         public XyFile.FileTransferFrameDataRequest.Builder setChecksum(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).setChecksum(value);
            return this;
         }

         public XyFile.FileTransferFrameDataRequest.Builder clearChecksum() {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).clearChecksum();
            return this;
         }

         @Override
         public ByteString getData() {
            return ((XyFile.FileTransferFrameDataRequest)this.instance).getData();
         }

         public XyFile.FileTransferFrameDataRequest.Builder setData(ByteString value) {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).setData(value);
            return this;
         }

         public XyFile.FileTransferFrameDataRequest.Builder clearData() {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).clearData();
            return this;
         }

         @Override
         public int getFrameIndex() {
            return ((XyFile.FileTransferFrameDataRequest)this.instance).getFrameIndex();
         }

         public XyFile.FileTransferFrameDataRequest.Builder setFrameIndex(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).setFrameIndex(value);
            return this;
         }

         public XyFile.FileTransferFrameDataRequest.Builder clearFrameIndex() {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).clearFrameIndex();
            return this;
         }

         @Override
         public int getFrameSize() {
            return ((XyFile.FileTransferFrameDataRequest)this.instance).getFrameSize();
         }

         public XyFile.FileTransferFrameDataRequest.Builder setFrameSize(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).setFrameSize(value);
            return this;
         }

         public XyFile.FileTransferFrameDataRequest.Builder clearFrameSize() {
            this.copyOnWrite();
            ((XyFile.FileTransferFrameDataRequest)this.instance).clearFrameSize();
            return this;
         }
      }
   }

   public interface FileTransferFrameDataRequestOrBuilder extends MessageLiteOrBuilder {
      int getSessionId();

      int getChunkIndex();

      int getDataSize();

      int getChecksum();

      ByteString getData();

      int getFrameIndex();

      int getFrameSize();
   }

   public static final class FileTransferDataRequest extends GeneratedMessageLite<XyFile.FileTransferDataRequest, XyFile.FileTransferDataRequest.Builder> implements XyFile.FileTransferDataRequestOrBuilder {
      public static final int SESSION_ID_FIELD_NUMBER = 1;
      private int sessionId_;
      public static final int CHUNK_INDEX_FIELD_NUMBER = 2;
      private int chunkIndex_;
      public static final int DATA_SIZE_FIELD_NUMBER = 3;
      private int dataSize_;
      public static final int CHECKSUM_FIELD_NUMBER = 4;
      private int checksum_;
      public static final int DATA_FIELD_NUMBER = 5;
      private ByteString data_;
      private static final XyFile.FileTransferDataRequest DEFAULT_INSTANCE;
      private static volatile Parser<XyFile.FileTransferDataRequest> PARSER;

      private FileTransferDataRequest() {
         this.data_ = ByteString.EMPTY;
      }

      @Override
      public int getSessionId() {
         return this.sessionId_;
      }

      private void setSessionId(int value) {
         this.sessionId_ = value;
      }

      private void clearSessionId() {
         this.sessionId_ = 0;
      }

      @Override
      public int getChunkIndex() {
         return this.chunkIndex_;
      }

      private void setChunkIndex(int value) {
         this.chunkIndex_ = value;
      }

      private void clearChunkIndex() {
         this.chunkIndex_ = 0;
      }

      @Override
      public int getDataSize() {
         return this.dataSize_;
      }

      private void setDataSize(int value) {
         this.dataSize_ = value;
      }

      private void clearDataSize() {
         this.dataSize_ = 0;
      }

      @Override
      public int getChecksum() {
         return this.checksum_;
      }

      private void setChecksum(int value) {
         this.checksum_ = value;
      }

      private void clearChecksum() {
         this.checksum_ = 0;
      }

      @Override
      public ByteString getData() {
         return this.data_;
      }

      private void setData(ByteString value) {
         value.getClass();
         this.data_ = value;
      }

      private void clearData() {
         this.data_ = getDefaultInstance().getData();
      }

      public static XyFile.FileTransferDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileTransferDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileTransferDataRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileTransferDataRequest parseFrom(InputStream input) throws IOException {
         return (XyFile.FileTransferDataRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferDataRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferDataRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferDataRequest parseDelimitedFrom(InputStream input) throws IOException {
         return (XyFile.FileTransferDataRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferDataRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferDataRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferDataRequest parseFrom(CodedInputStream input) throws IOException {
         return (XyFile.FileTransferDataRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileTransferDataRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileTransferDataRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileTransferDataRequest.Builder newBuilder() {
         return (XyFile.FileTransferDataRequest.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static XyFile.FileTransferDataRequest.Builder newBuilder(XyFile.FileTransferDataRequest prototype) {
         return (XyFile.FileTransferDataRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      static {
         DEFAULT_INSTANCE = new XyFile.FileTransferDataRequest();
         registerDefaultInstance(XyFile.FileTransferDataRequest.class, DEFAULT_INSTANCE);
      }

      public static XyFile.FileTransferDataRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<XyFile.FileTransferDataRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new XyFile.FileTransferDataRequest();
         case NEW_BUILDER:
            return new XyFile.FileTransferDataRequest.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"sessionId_", "chunkIndex_", "dataSize_", "checksum_", "data_"};
            String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(XyFile.FileTransferDataRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XyFile.FileTransferDataRequest, XyFile.FileTransferDataRequest.Builder> implements XyFile.FileTransferDataRequestOrBuilder {
         private Builder() {
            super(XyFile.FileTransferDataRequest.DEFAULT_INSTANCE);
         }

         @Override
         public int getSessionId() {
            return ((XyFile.FileTransferDataRequest)this.instance).getSessionId();
         }

         public XyFile.FileTransferDataRequest.Builder setSessionId(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferDataRequest)this.instance).setSessionId(value);
            return this;
         }

         public XyFile.FileTransferDataRequest.Builder clearSessionId() {
            this.copyOnWrite();
            ((XyFile.FileTransferDataRequest)this.instance).clearSessionId();
            return this;
         }

         @Override
         public int getChunkIndex() {
            return ((XyFile.FileTransferDataRequest)this.instance).getChunkIndex();
         }

         public XyFile.FileTransferDataRequest.Builder setChunkIndex(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferDataRequest)this.instance).setChunkIndex(value);
            return this;
         }

         public XyFile.FileTransferDataRequest.Builder clearChunkIndex() {
            this.copyOnWrite();
            ((XyFile.FileTransferDataRequest)this.instance).clearChunkIndex();
            return this;
         }

         @Override
         public int getDataSize() {
            return ((XyFile.FileTransferDataRequest)this.instance).getDataSize();
         }

         public XyFile.FileTransferDataRequest.Builder setDataSize(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferDataRequest)this.instance).setDataSize(value);
            return this;
         }

         public XyFile.FileTransferDataRequest.Builder clearDataSize() {
            this.copyOnWrite();
            ((XyFile.FileTransferDataRequest)this.instance).clearDataSize();
            return this;
         }

         @Override
         public int getChecksum() {
            return ((XyFile.FileTransferDataRequest)this.instance).getChecksum();
         }

         public XyFile.FileTransferDataRequest.Builder setChecksum(int value) {
            this.copyOnWrite();
            ((XyFile.FileTransferDataRequest)this.instance).setChecksum(value);
            return this;
         }

         public XyFile.FileTransferDataRequest.Builder clearChecksum() {
            this.copyOnWrite();
            ((XyFile.FileTransferDataRequest)this.instance).clearChecksum();
            return this;
         }

         @Override
         public ByteString getData() {
            return ((XyFile.FileTransferDataRequest)this.instance).getData();
         }

         public XyFile.FileTransferDataRequest.Builder setData(ByteString value) {
            this.copyOnWrite();
            ((XyFile.FileTransferDataRequest)this.instance).setData(value);
            return this;
         }

         public XyFile.FileTransferDataRequest.Builder clearData() {
            this.copyOnWrite();
            ((XyFile.FileTransferDataRequest)this.instance).clearData();
            return this;
         }
      }
   }

   public interface FileTransferDataRequestOrBuilder extends MessageLiteOrBuilder {
      int getSessionId();

      int getChunkIndex();

      int getDataSize();

      int getChecksum();

      ByteString getData();
   }

   public static final class FileStartTransferResponse extends GeneratedMessageLite<XyFile.FileStartTransferResponse, XyFile.FileStartTransferResponse.Builder> implements XyFile.FileStartTransferResponseOrBuilder {
      public static final int ALLOW_TRANSFER_FIELD_NUMBER = 1;
      private boolean allowTransfer_;
      public static final int SESSION_ID_FIELD_NUMBER = 2;
      private int sessionId_;
      private static final XyFile.FileStartTransferResponse DEFAULT_INSTANCE;
      private static volatile Parser<XyFile.FileStartTransferResponse> PARSER;

      private FileStartTransferResponse() {
      }

      @Override
      public boolean getAllowTransfer() {
         return this.allowTransfer_;
      }

      private void setAllowTransfer(boolean value) {
         this.allowTransfer_ = value;
      }

      private void clearAllowTransfer() {
         this.allowTransfer_ = false;
      }

      @Override
      public int getSessionId() {
         return this.sessionId_;
      }

      private void setSessionId(int value) {
         this.sessionId_ = value;
      }

      private void clearSessionId() {
         this.sessionId_ = 0;
      }

      public static XyFile.FileStartTransferResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStartTransferResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStartTransferResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStartTransferResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStartTransferResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStartTransferResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStartTransferResponse parseFrom(InputStream input) throws IOException {
         return (XyFile.FileStartTransferResponse)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStartTransferResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStartTransferResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStartTransferResponse parseDelimitedFrom(InputStream input) throws IOException {
         return (XyFile.FileStartTransferResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStartTransferResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStartTransferResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStartTransferResponse parseFrom(CodedInputStream input) throws IOException {
         return (XyFile.FileStartTransferResponse)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStartTransferResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStartTransferResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStartTransferResponse.Builder newBuilder() {
         return (XyFile.FileStartTransferResponse.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static XyFile.FileStartTransferResponse.Builder newBuilder(XyFile.FileStartTransferResponse prototype) {
         return (XyFile.FileStartTransferResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      static {
         DEFAULT_INSTANCE = new XyFile.FileStartTransferResponse();
         registerDefaultInstance(XyFile.FileStartTransferResponse.class, DEFAULT_INSTANCE);
      }

      public static XyFile.FileStartTransferResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<XyFile.FileStartTransferResponse> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new XyFile.FileStartTransferResponse();
         case NEW_BUILDER:
            return new XyFile.FileStartTransferResponse.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"allowTransfer_", "sessionId_"};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(XyFile.FileStartTransferResponse.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XyFile.FileStartTransferResponse, XyFile.FileStartTransferResponse.Builder> implements XyFile.FileStartTransferResponseOrBuilder {
         private Builder() {
            super(XyFile.FileStartTransferResponse.DEFAULT_INSTANCE);
         }

         @Override
         public boolean getAllowTransfer() {
            return ((XyFile.FileStartTransferResponse)this.instance).getAllowTransfer();
         }

         public XyFile.FileStartTransferResponse.Builder setAllowTransfer(boolean value) {
            this.copyOnWrite();
            ((XyFile.FileStartTransferResponse)this.instance).setAllowTransfer(value);
            return this;
         }

         public XyFile.FileStartTransferResponse.Builder clearAllowTransfer() {
            this.copyOnWrite();
            ((XyFile.FileStartTransferResponse)this.instance).clearAllowTransfer();
            return this;
         }

         @Override
         public int getSessionId() {
            return ((XyFile.FileStartTransferResponse)this.instance).getSessionId();
         }

         public XyFile.FileStartTransferResponse.Builder setSessionId(int value) {
            this.copyOnWrite();
            ((XyFile.FileStartTransferResponse)this.instance).setSessionId(value);
            return this;
         }

         public XyFile.FileStartTransferResponse.Builder clearSessionId() {
            this.copyOnWrite();
            ((XyFile.FileStartTransferResponse)this.instance).clearSessionId();
            return this;
         }
      }
   }

   public interface FileStartTransferResponseOrBuilder extends MessageLiteOrBuilder {
      boolean getAllowTransfer();

      int getSessionId();
   }

   public static final class FileStartTransferRequest extends GeneratedMessageLite<XyFile.FileStartTransferRequest, XyFile.FileStartTransferRequest.Builder> implements XyFile.FileStartTransferRequestOrBuilder {
      public static final int SESSION_ID_FIELD_NUMBER = 1;
      private int sessionId_;
      public static final int FILE_TYPE_FIELD_NUMBER = 2;
      private int fileType_;
      public static final int FILE_NAME_FIELD_NUMBER = 3;
      private String fileName_;
      public static final int FILE_SIZE_FIELD_NUMBER = 4;
      private long fileSize_;
      public static final int CHUNK_SIZE_FIELD_NUMBER = 5;
      private int chunkSize_;
      public static final int REPLY_CHUNK_GAP_FIELD_NUMBER = 6;
      private int replyChunkGap_;
      public static final int FILE_DES_FIELD_NUMBER = 7;
      private String fileDes_;
      private static final XyFile.FileStartTransferRequest DEFAULT_INSTANCE;
      private static volatile Parser<XyFile.FileStartTransferRequest> PARSER;

      private FileStartTransferRequest() {
         this.fileName_ = "";
         this.fileDes_ = "";
      }

      @Override
      public int getSessionId() {
         return this.sessionId_;
      }

      private void setSessionId(int value) {
         this.sessionId_ = value;
      }

      private void clearSessionId() {
         this.sessionId_ = 0;
      }

      @Override
      public int getFileType() {
         return this.fileType_;
      }

      private void setFileType(int value) {
         this.fileType_ = value;
      }

      private void clearFileType() {
         this.fileType_ = 0;
      }

      @Override
      public String getFileName() {
         return this.fileName_;
      }

      @Override
      public ByteString getFileNameBytes() {
         return ByteString.copyFromUtf8(this.fileName_);
      }

      private void setFileName(String value) {
         value.getClass();
         this.fileName_ = value;
      }

      private void clearFileName() {
         this.fileName_ = getDefaultInstance().getFileName();
      }

      private void setFileNameBytes(ByteString value) {
         checkByteStringIsUtf8(value);
         this.fileName_ = value.toStringUtf8();
      }

      @Override
      public long getFileSize() {
         return this.fileSize_;
      }

      private void setFileSize(long value) {
         this.fileSize_ = value;
      }

      private void clearFileSize() {
         this.fileSize_ = 0L;
      }

      @Override
      public int getChunkSize() {
         return this.chunkSize_;
      }

      private void setChunkSize(int value) {
         this.chunkSize_ = value;
      }

      private void clearChunkSize() {
         this.chunkSize_ = 0;
      }

      @Override
      public int getReplyChunkGap() {
         return this.replyChunkGap_;
      }

      private void setReplyChunkGap(int value) {
         this.replyChunkGap_ = value;
      }

      private void clearReplyChunkGap() {
         this.replyChunkGap_ = 0;
      }

      @Override
      public String getFileDes() {
         return this.fileDes_;
      }

      @Override
      public ByteString getFileDesBytes() {
         return ByteString.copyFromUtf8(this.fileDes_);
      }

      private void setFileDes(String value) {
         value.getClass();
         this.fileDes_ = value;
      }

      private void clearFileDes() {
         this.fileDes_ = getDefaultInstance().getFileDes();
      }

      private void setFileDesBytes(ByteString value) {
         checkByteStringIsUtf8(value);
         this.fileDes_ = value.toStringUtf8();
      }

      public static XyFile.FileStartTransferRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStartTransferRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStartTransferRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStartTransferRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStartTransferRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileStartTransferRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileStartTransferRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileStartTransferRequest parseFrom(InputStream input) throws IOException {
         return (XyFile.FileStartTransferRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStartTransferRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStartTransferRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStartTransferRequest parseDelimitedFrom(InputStream input) throws IOException {
         return (XyFile.FileStartTransferRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStartTransferRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStartTransferRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStartTransferRequest parseFrom(CodedInputStream input) throws IOException {
         return (XyFile.FileStartTransferRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileStartTransferRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileStartTransferRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileStartTransferRequest.Builder newBuilder() {
         return (XyFile.FileStartTransferRequest.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static XyFile.FileStartTransferRequest.Builder newBuilder(XyFile.FileStartTransferRequest prototype) {
         return (XyFile.FileStartTransferRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      static {
         DEFAULT_INSTANCE = new XyFile.FileStartTransferRequest();
         registerDefaultInstance(XyFile.FileStartTransferRequest.class, DEFAULT_INSTANCE);
      }

      public static XyFile.FileStartTransferRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<XyFile.FileStartTransferRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new XyFile.FileStartTransferRequest();
         case NEW_BUILDER:
            return new XyFile.FileStartTransferRequest.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"sessionId_", "fileType_", "fileName_", "fileSize_", "chunkSize_", "replyChunkGap_", "fileDes_"};
            String info = "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208\u0004\u0003\u0005\u000b\u0006\u000b\u0007\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(XyFile.FileStartTransferRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XyFile.FileStartTransferRequest, XyFile.FileStartTransferRequest.Builder> implements XyFile.FileStartTransferRequestOrBuilder {
         private Builder() {
            super(XyFile.FileStartTransferRequest.DEFAULT_INSTANCE);
         }

         @Override
         public int getSessionId() {
            return ((XyFile.FileStartTransferRequest)this.instance).getSessionId();
         }

         public XyFile.FileStartTransferRequest.Builder setSessionId(int value) {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).setSessionId(value);
            return this;
         }

         public XyFile.FileStartTransferRequest.Builder clearSessionId() {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).clearSessionId();
            return this;
         }

         @Override
         public int getFileType() {
            return ((XyFile.FileStartTransferRequest)this.instance).getFileType();
         }

         public XyFile.FileStartTransferRequest.Builder setFileType(int value) {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).setFileType(value);
            return this;
         }

         public XyFile.FileStartTransferRequest.Builder clearFileType() {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).clearFileType();
            return this;
         }

         @Override
         public String getFileName() {
            return ((XyFile.FileStartTransferRequest)this.instance).getFileName();
         }

         @Override
         public ByteString getFileNameBytes() {
            return ((XyFile.FileStartTransferRequest)this.instance).getFileNameBytes();
         }

         public XyFile.FileStartTransferRequest.Builder setFileName(String value) {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).setFileName(value);
            return this;
         }

         public XyFile.FileStartTransferRequest.Builder clearFileName() {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).clearFileName();
            return this;
         }

         public XyFile.FileStartTransferRequest.Builder setFileNameBytes(ByteString value) {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).setFileNameBytes(value);
            return this;
         }

         @Override
         public long getFileSize() {
            return ((XyFile.FileStartTransferRequest)this.instance).getFileSize();
         }

         public XyFile.FileStartTransferRequest.Builder setFileSize(long value) {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).setFileSize(value);
            return this;
         }

         public XyFile.FileStartTransferRequest.Builder clearFileSize() {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).clearFileSize();
            return this;
         }

         @Override
         public int getChunkSize() {
            return ((XyFile.FileStartTransferRequest)this.instance).getChunkSize();
         }

         public XyFile.FileStartTransferRequest.Builder setChunkSize(int value) {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).setChunkSize(value);
            return this;
         }

         public XyFile.FileStartTransferRequest.Builder clearChunkSize() {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).clearChunkSize();
            return this;
         }

         @Override
         public int getReplyChunkGap() {
            return ((XyFile.FileStartTransferRequest)this.instance).getReplyChunkGap();
         }

         public XyFile.FileStartTransferRequest.Builder setReplyChunkGap(int value) {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).setReplyChunkGap(value);
            return this;
         }

         public XyFile.FileStartTransferRequest.Builder clearReplyChunkGap() {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).clearReplyChunkGap();
            return this;
         }

         @Override
         public String getFileDes() {
            return ((XyFile.FileStartTransferRequest)this.instance).getFileDes();
         }

         @Override
         public ByteString getFileDesBytes() {
            return ((XyFile.FileStartTransferRequest)this.instance).getFileDesBytes();
         }

         public XyFile.FileStartTransferRequest.Builder setFileDes(String value) {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).setFileDes(value);
            return this;
         }

         public XyFile.FileStartTransferRequest.Builder clearFileDes() {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).clearFileDes();
            return this;
         }

         public XyFile.FileStartTransferRequest.Builder setFileDesBytes(ByteString value) {
            this.copyOnWrite();
            ((XyFile.FileStartTransferRequest)this.instance).setFileDesBytes(value);
            return this;
         }
      }
   }

   public interface FileStartTransferRequestOrBuilder extends MessageLiteOrBuilder {
      int getSessionId();

      int getFileType();

      String getFileName();

      ByteString getFileNameBytes();

      long getFileSize();

      int getChunkSize();

      int getReplyChunkGap();

      String getFileDes();

      ByteString getFileDesBytes();
   }

   public static final class FileRequestTransferResponse extends GeneratedMessageLite<XyFile.FileRequestTransferResponse, XyFile.FileRequestTransferResponse.Builder> implements XyFile.FileRequestTransferResponseOrBuilder {
      public static final int SUCCESS_FIELD_NUMBER = 1;
      private boolean success_;
      public static final int THUMBNAIL_FIELD_NUMBER = 2;
      private boolean thumbnail_;
      public static final int FILE_TYPE_FIELD_NUMBER = 3;
      private int fileType_;
      public static final int FILE_NAME_FIELD_NUMBER = 4;
      private String fileName_;
      public static final int FILE_PATH_FIELD_NUMBER = 5;
      private String filePath_;
      private static final XyFile.FileRequestTransferResponse DEFAULT_INSTANCE;
      private static volatile Parser<XyFile.FileRequestTransferResponse> PARSER;

      private FileRequestTransferResponse() {
         this.fileName_ = "";
         this.filePath_ = "";
      }

      @Override
      public boolean getSuccess() {
         return this.success_;
      }

      private void setSuccess(boolean value) {
         this.success_ = value;
      }

      private void clearSuccess() {
         this.success_ = false;
      }

      @Override
      public boolean getThumbnail() {
         return this.thumbnail_;
      }

      private void setThumbnail(boolean value) {
         this.thumbnail_ = value;
      }

      private void clearThumbnail() {
         this.thumbnail_ = false;
      }

      @Override
      public int getFileType() {
         return this.fileType_;
      }

      private void setFileType(int value) {
         this.fileType_ = value;
      }

      private void clearFileType() {
         this.fileType_ = 0;
      }

      @Override
      public String getFileName() {
         return this.fileName_;
      }

      @Override
      public ByteString getFileNameBytes() {
         return ByteString.copyFromUtf8(this.fileName_);
      }

      private void setFileName(String value) {
         value.getClass();
         this.fileName_ = value;
      }

      private void clearFileName() {
         this.fileName_ = getDefaultInstance().getFileName();
      }

      private void setFileNameBytes(ByteString value) {
         checkByteStringIsUtf8(value);
         this.fileName_ = value.toStringUtf8();
      }

      @Override
      public String getFilePath() {
         return this.filePath_;
      }

      @Override
      public ByteString getFilePathBytes() {
         return ByteString.copyFromUtf8(this.filePath_);
      }

      private void setFilePath(String value) {
         value.getClass();
         this.filePath_ = value;
      }

      private void clearFilePath() {
         this.filePath_ = getDefaultInstance().getFilePath();
      }

      private void setFilePathBytes(ByteString value) {
         checkByteStringIsUtf8(value);
         this.filePath_ = value.toStringUtf8();
      }

      public static XyFile.FileRequestTransferResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileRequestTransferResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileRequestTransferResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileRequestTransferResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileRequestTransferResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferResponse)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileRequestTransferResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileRequestTransferResponse parseFrom(InputStream input) throws IOException {
         return (XyFile.FileRequestTransferResponse)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileRequestTransferResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileRequestTransferResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileRequestTransferResponse parseDelimitedFrom(InputStream input) throws IOException {
         return (XyFile.FileRequestTransferResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileRequestTransferResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileRequestTransferResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileRequestTransferResponse parseFrom(CodedInputStream input) throws IOException {
         return (XyFile.FileRequestTransferResponse)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileRequestTransferResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileRequestTransferResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileRequestTransferResponse.Builder newBuilder() {
         return (XyFile.FileRequestTransferResponse.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static XyFile.FileRequestTransferResponse.Builder newBuilder(XyFile.FileRequestTransferResponse prototype) {
         return (XyFile.FileRequestTransferResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      static {
         DEFAULT_INSTANCE = new XyFile.FileRequestTransferResponse();
         registerDefaultInstance(XyFile.FileRequestTransferResponse.class, DEFAULT_INSTANCE);
      }

      public static XyFile.FileRequestTransferResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<XyFile.FileRequestTransferResponse> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new XyFile.FileRequestTransferResponse();
         case NEW_BUILDER:
            return new XyFile.FileRequestTransferResponse.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"success_", "thumbnail_", "fileType_", "fileName_", "filePath_"};
            String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u000b\u0004\u0208\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(XyFile.FileRequestTransferResponse.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XyFile.FileRequestTransferResponse, XyFile.FileRequestTransferResponse.Builder> implements XyFile.FileRequestTransferResponseOrBuilder {
         private Builder() {
            super(XyFile.FileRequestTransferResponse.DEFAULT_INSTANCE);
         }

         @Override
         public boolean getSuccess() {
            return ((XyFile.FileRequestTransferResponse)this.instance).getSuccess();
         }

         public XyFile.FileRequestTransferResponse.Builder setSuccess(boolean value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).setSuccess(value);
            return this;
         }

         public XyFile.FileRequestTransferResponse.Builder clearSuccess() {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).clearSuccess();
            return this;
         }

         @Override
         public boolean getThumbnail() {
            return ((XyFile.FileRequestTransferResponse)this.instance).getThumbnail();
         }

         public XyFile.FileRequestTransferResponse.Builder setThumbnail(boolean value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).setThumbnail(value);
            return this;
         }

         public XyFile.FileRequestTransferResponse.Builder clearThumbnail() {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).clearThumbnail();
            return this;
         }

         @Override
         public int getFileType() {
            return ((XyFile.FileRequestTransferResponse)this.instance).getFileType();
         }

         public XyFile.FileRequestTransferResponse.Builder setFileType(int value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).setFileType(value);
            return this;
         }

         public XyFile.FileRequestTransferResponse.Builder clearFileType() {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).clearFileType();
            return this;
         }

         @Override
         public String getFileName() {
            return ((XyFile.FileRequestTransferResponse)this.instance).getFileName();
         }

         @Override
         public ByteString getFileNameBytes() {
            return ((XyFile.FileRequestTransferResponse)this.instance).getFileNameBytes();
         }

         public XyFile.FileRequestTransferResponse.Builder setFileName(String value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).setFileName(value);
            return this;
         }

         public XyFile.FileRequestTransferResponse.Builder clearFileName() {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).clearFileName();
            return this;
         }

         public XyFile.FileRequestTransferResponse.Builder setFileNameBytes(ByteString value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).setFileNameBytes(value);
            return this;
         }

         @Override
         public String getFilePath() {
            return ((XyFile.FileRequestTransferResponse)this.instance).getFilePath();
         }

         @Override
         public ByteString getFilePathBytes() {
            return ((XyFile.FileRequestTransferResponse)this.instance).getFilePathBytes();
         }

         public XyFile.FileRequestTransferResponse.Builder setFilePath(String value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).setFilePath(value);
            return this;
         }

         public XyFile.FileRequestTransferResponse.Builder clearFilePath() {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).clearFilePath();
            return this;
         }

         public XyFile.FileRequestTransferResponse.Builder setFilePathBytes(ByteString value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferResponse)this.instance).setFilePathBytes(value);
            return this;
         }
      }
   }

   public interface FileRequestTransferResponseOrBuilder extends MessageLiteOrBuilder {
      boolean getSuccess();

      boolean getThumbnail();

      int getFileType();

      String getFileName();

      ByteString getFileNameBytes();

      String getFilePath();

      ByteString getFilePathBytes();
   }

   public static final class FileRequestTransferRequest extends GeneratedMessageLite<XyFile.FileRequestTransferRequest, XyFile.FileRequestTransferRequest.Builder> implements XyFile.FileRequestTransferRequestOrBuilder {
      public static final int THUMBNAIL_FIELD_NUMBER = 1;
      private boolean thumbnail_;
      public static final int FILE_TYPE_FIELD_NUMBER = 2;
      private int fileType_;
      public static final int FILE_NAME_FIELD_NUMBER = 3;
      private String fileName_;
      public static final int FILE_PATH_FIELD_NUMBER = 4;
      private String filePath_;
      private static final XyFile.FileRequestTransferRequest DEFAULT_INSTANCE;
      private static volatile Parser<XyFile.FileRequestTransferRequest> PARSER;

      private FileRequestTransferRequest() {
         this.fileName_ = "";
         this.filePath_ = "";
      }

      @Override
      public boolean getThumbnail() {
         return this.thumbnail_;
      }

      private void setThumbnail(boolean value) {
         this.thumbnail_ = value;
      }

      private void clearThumbnail() {
         this.thumbnail_ = false;
      }

      @Override
      public int getFileType() {
         return this.fileType_;
      }

      private void setFileType(int value) {
         this.fileType_ = value;
      }

      private void clearFileType() {
         this.fileType_ = 0;
      }

      @Override
      public String getFileName() {
         return this.fileName_;
      }

      @Override
      public ByteString getFileNameBytes() {
         return ByteString.copyFromUtf8(this.fileName_);
      }

      private void setFileName(String value) {
         value.getClass();
         this.fileName_ = value;
      }

      private void clearFileName() {
         this.fileName_ = getDefaultInstance().getFileName();
      }

      private void setFileNameBytes(ByteString value) {
         checkByteStringIsUtf8(value);
         this.fileName_ = value.toStringUtf8();
      }

      @Override
      public String getFilePath() {
         return this.filePath_;
      }

      @Override
      public ByteString getFilePathBytes() {
         return ByteString.copyFromUtf8(this.filePath_);
      }

      private void setFilePath(String value) {
         value.getClass();
         this.filePath_ = value;
      }

      private void clearFilePath() {
         this.filePath_ = getDefaultInstance().getFilePath();
      }

      private void setFilePathBytes(ByteString value) {
         checkByteStringIsUtf8(value);
         this.filePath_ = value.toStringUtf8();
      }

      public static XyFile.FileRequestTransferRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileRequestTransferRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileRequestTransferRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileRequestTransferRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileRequestTransferRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferRequest)parseFrom(DEFAULT_INSTANCE, data);
      }

      public static XyFile.FileRequestTransferRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (XyFile.FileRequestTransferRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static XyFile.FileRequestTransferRequest parseFrom(InputStream input) throws IOException {
         return (XyFile.FileRequestTransferRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileRequestTransferRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileRequestTransferRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileRequestTransferRequest parseDelimitedFrom(InputStream input) throws IOException {
         return (XyFile.FileRequestTransferRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileRequestTransferRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileRequestTransferRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileRequestTransferRequest parseFrom(CodedInputStream input) throws IOException {
         return (XyFile.FileRequestTransferRequest)parseFrom(DEFAULT_INSTANCE, input);
      }

      public static XyFile.FileRequestTransferRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (XyFile.FileRequestTransferRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static XyFile.FileRequestTransferRequest.Builder newBuilder() {
         return (XyFile.FileRequestTransferRequest.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static XyFile.FileRequestTransferRequest.Builder newBuilder(XyFile.FileRequestTransferRequest prototype) {
         return (XyFile.FileRequestTransferRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      static {
         DEFAULT_INSTANCE = new XyFile.FileRequestTransferRequest();
         registerDefaultInstance(XyFile.FileRequestTransferRequest.class, DEFAULT_INSTANCE);
      }

      public static XyFile.FileRequestTransferRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<XyFile.FileRequestTransferRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new XyFile.FileRequestTransferRequest();
         case NEW_BUILDER:
            return new XyFile.FileRequestTransferRequest.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"thumbnail_", "fileType_", "fileName_", "filePath_"};
            String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u000b\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(XyFile.FileRequestTransferRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = (Parser)parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<XyFile.FileRequestTransferRequest, XyFile.FileRequestTransferRequest.Builder> implements XyFile.FileRequestTransferRequestOrBuilder {
         private Builder() {
            super(XyFile.FileRequestTransferRequest.DEFAULT_INSTANCE);
         }

         @Override
         public boolean getThumbnail() {
            return ((XyFile.FileRequestTransferRequest)this.instance).getThumbnail();
         }

         public XyFile.FileRequestTransferRequest.Builder setThumbnail(boolean value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferRequest)this.instance).setThumbnail(value);
            return this;
         }

         public XyFile.FileRequestTransferRequest.Builder clearThumbnail() {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferRequest)this.instance).clearThumbnail();
            return this;
         }

         @Override
         public int getFileType() {
            return ((XyFile.FileRequestTransferRequest)this.instance).getFileType();
         }

         public XyFile.FileRequestTransferRequest.Builder setFileType(int value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferRequest)this.instance).setFileType(value);
            return this;
         }

         public XyFile.FileRequestTransferRequest.Builder clearFileType() {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferRequest)this.instance).clearFileType();
            return this;
         }

         @Override
         public String getFileName() {
            return ((XyFile.FileRequestTransferRequest)this.instance).getFileName();
         }

         @Override
         public ByteString getFileNameBytes() {
            return ((XyFile.FileRequestTransferRequest)this.instance).getFileNameBytes();
         }

         public XyFile.FileRequestTransferRequest.Builder setFileName(String value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferRequest)this.instance).setFileName(value);
            return this;
         }

         public XyFile.FileRequestTransferRequest.Builder clearFileName() {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferRequest)this.instance).clearFileName();
            return this;
         }

         public XyFile.FileRequestTransferRequest.Builder setFileNameBytes(ByteString value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferRequest)this.instance).setFileNameBytes(value);
            return this;
         }

         @Override
         public String getFilePath() {
            return ((XyFile.FileRequestTransferRequest)this.instance).getFilePath();
         }

         @Override
         public ByteString getFilePathBytes() {
            return ((XyFile.FileRequestTransferRequest)this.instance).getFilePathBytes();
         }

         public XyFile.FileRequestTransferRequest.Builder setFilePath(String value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferRequest)this.instance).setFilePath(value);
            return this;
         }

         public XyFile.FileRequestTransferRequest.Builder clearFilePath() {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferRequest)this.instance).clearFilePath();
            return this;
         }

         public XyFile.FileRequestTransferRequest.Builder setFilePathBytes(ByteString value) {
            this.copyOnWrite();
            ((XyFile.FileRequestTransferRequest)this.instance).setFilePathBytes(value);
            return this;
         }
      }
   }

   public interface FileRequestTransferRequestOrBuilder extends MessageLiteOrBuilder {
      boolean getThumbnail();

      int getFileType();

      String getFileName();

      ByteString getFileNameBytes();

      String getFilePath();

      ByteString getFilePathBytes();
   }
}
