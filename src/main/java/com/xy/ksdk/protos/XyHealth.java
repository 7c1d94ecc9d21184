package com.xy.ksdk.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class XyHealth {
   private XyHealth() {}

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public enum HealthType implements Internal.EnumLite {
      HEALTH_TYPE_UNKNOWN(0),
      HEALTH_TYPE_HR(1),
      HEALTH_TYPE_OXY(2),
      HEALTH_TYPE_TEMPO(3),
      UNRECOGNIZED(-1);

      public static final int HEALTH_TYPE_UNKNOWN_VALUE = 0;
      public static final int HEALTH_TYPE_HR_VALUE = 1;
      public static final int HEALTH_TYPE_OXY_VALUE = 2;
      public static final int HEALTH_TYPE_TEMPO_VALUE = 3;

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.value;
         }
      }

      @Deprecated
      public static HealthType valueOf(int value) {
         return forNumber(value);
      }

      public static HealthType forNumber(int value) {
         switch(value) {
            case 0:
               return HEALTH_TYPE_UNKNOWN;
            case 1:
               return HEALTH_TYPE_HR;
            case 2:
               return HEALTH_TYPE_OXY;
            case 3:
               return HEALTH_TYPE_TEMPO;
            default:
               return null;
         }
      }

      public static Internal.EnumLiteMap<HealthType> internalGetValueMap() {
         return internalValueMap;
      }

      static {
         internalValueMap = new Internal.EnumLiteMap<HealthType>() {
            @Override
            public HealthType findValueByNumber(int number) {
               return HealthType.forNumber(number);
            }
         };
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return HealthTypeVerifier.INSTANCE;
      }

      private static final class HealthTypeVerifier implements Internal.EnumVerifier {
         static final Internal.EnumVerifier INSTANCE = new HealthTypeVerifier();

         @Override
         public boolean isInRange(int number) {
            return HealthType.forNumber(number) != null;
         }
      }

      private final int value;

      private HealthType(int value) {
         this.value = value;
      }

      private static final Internal.EnumLiteMap<HealthType> internalValueMap;
   }

   public enum HealthLevel implements Internal.EnumLite {
      HEALTH_LEVEL_NORMAL(0),
      HEALTH_LEVEL_LOW(1),
      HEALTH_LEVEL_HIGH(2),
      UNRECOGNIZED(-1);

      public static final int HEALTH_LEVEL_NORMAL_VALUE = 0;
      public static final int HEALTH_LEVEL_LOW_VALUE = 1;
      public static final int HEALTH_LEVEL_HIGH_VALUE = 2;

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.value;
         }
      }

      @Deprecated
      public static HealthLevel valueOf(int value) {
         return forNumber(value);
      }

      public static HealthLevel forNumber(int value) {
         switch(value) {
            case 0:
               return HEALTH_LEVEL_NORMAL;
            case 1:
               return HEALTH_LEVEL_LOW;
            case 2:
               return HEALTH_LEVEL_HIGH;
            default:
               return null;
         }
      }

      public static Internal.EnumLiteMap<HealthLevel> internalGetValueMap() {
         return internalValueMap;
      }

      static {
         internalValueMap = new Internal.EnumLiteMap<HealthLevel>() {
            @Override
            public HealthLevel findValueByNumber(int number) {
               return HealthLevel.forNumber(number);
            }
         };
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return HealthLevelVerifier.INSTANCE;
      }

      private static final class HealthLevelVerifier implements Internal.EnumVerifier {
         static final Internal.EnumVerifier INSTANCE = new HealthLevelVerifier();

         @Override
         public boolean isInRange(int number) {
            return HealthLevel.forNumber(number) != null;
         }
      }

      private final int value;

      private HealthLevel(int value) {
         this.value = value;
      }

      private static final Internal.EnumLiteMap<HealthLevel> internalValueMap;
   }

   public enum HealthErrorCode implements Internal.EnumLite {
      HEALTH_ERR_NONE(0),
      HEALTH_ERR_INVALID_TYPE(1),
      HEALTH_ERR_OFFSET_OUT_RANGE(2),
      HEALTH_ERR_STORAGE_NOT_READY(3),
      HEALTH_ERR_NO_CURRENT_USER(4),
      UNRECOGNIZED(-1);

      public static final int HEALTH_ERR_NONE_VALUE = 0;
      public static final int HEALTH_ERR_INVALID_TYPE_VALUE = 1;
      public static final int HEALTH_ERR_OFFSET_OUT_RANGE_VALUE = 2;
      public static final int HEALTH_ERR_STORAGE_NOT_READY_VALUE = 3;
      public static final int HEALTH_ERR_NO_CURRENT_USER_VALUE = 4;

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.value;
         }
      }

      @Deprecated
      public static HealthErrorCode valueOf(int value) {
         return forNumber(value);
      }

      public static HealthErrorCode forNumber(int value) {
         switch(value) {
            case 0:
               return HEALTH_ERR_NONE;
            case 1:
               return HEALTH_ERR_INVALID_TYPE;
            case 2:
               return HEALTH_ERR_OFFSET_OUT_RANGE;
            case 3:
               return HEALTH_ERR_STORAGE_NOT_READY;
            case 4:
               return HEALTH_ERR_NO_CURRENT_USER;
            default:
               return null;
         }
      }

      public static Internal.EnumLiteMap<HealthErrorCode> internalGetValueMap() {
         return internalValueMap;
      }

      static {
         internalValueMap = new Internal.EnumLiteMap<HealthErrorCode>() {
            @Override
            public HealthErrorCode findValueByNumber(int number) {
               return HealthErrorCode.forNumber(number);
            }
         };
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return HealthErrorCodeVerifier.INSTANCE;
      }

      private static final class HealthErrorCodeVerifier implements Internal.EnumVerifier {
         static final Internal.EnumVerifier INSTANCE = new HealthErrorCodeVerifier();

         @Override
         public boolean isInRange(int number) {
            return HealthErrorCode.forNumber(number) != null;
         }
      }

      private final int value;

      private HealthErrorCode(int value) {
         this.value = value;
      }

      private static final Internal.EnumLiteMap<HealthErrorCode> internalValueMap;
   }

   public enum HealthHistoryOrder implements Internal.EnumLite {
      HEALTH_HISTORY_ORDER_OLDEST_FIRST(0),
      HEALTH_HISTORY_ORDER_NEWEST_FIRST(1),
      UNRECOGNIZED(-1);

      public static final int HEALTH_HISTORY_ORDER_OLDEST_FIRST_VALUE = 0;
      public static final int HEALTH_HISTORY_ORDER_NEWEST_FIRST_VALUE = 1;

      @Override
      public final int getNumber() {
         if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         } else {
            return this.value;
         }
      }

      @Deprecated
      public static HealthHistoryOrder valueOf(int value) {
         return forNumber(value);
      }

      public static HealthHistoryOrder forNumber(int value) {
         switch(value) {
            case 0:
               return HEALTH_HISTORY_ORDER_OLDEST_FIRST;
            case 1:
               return HEALTH_HISTORY_ORDER_NEWEST_FIRST;
            default:
               return null;
         }
      }

      public static Internal.EnumLiteMap<HealthHistoryOrder> internalGetValueMap() {
         return internalValueMap;
      }

      static {
         internalValueMap = new Internal.EnumLiteMap<HealthHistoryOrder>() {
            @Override
            public HealthHistoryOrder findValueByNumber(int number) {
               return HealthHistoryOrder.forNumber(number);
            }
         };
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return HealthHistoryOrderVerifier.INSTANCE;
      }

      private static final class HealthHistoryOrderVerifier implements Internal.EnumVerifier {
         static final Internal.EnumVerifier INSTANCE = new HealthHistoryOrderVerifier();

         @Override
         public boolean isInRange(int number) {
            return HealthHistoryOrder.forNumber(number) != null;
         }
      }

      private final int value;

      private HealthHistoryOrder(int value) {
         this.value = value;
      }

      private static final Internal.EnumLiteMap<HealthHistoryOrder> internalValueMap;
   }

   public interface HealthRecordOrBuilder extends MessageLiteOrBuilder {
      int getType();

      int getLevel();

      int getUtcSec();

      int getValue();
   }

   public static final class HealthRecord extends GeneratedMessageLite<HealthRecord, HealthRecord.Builder> implements HealthRecordOrBuilder {
      private HealthRecord() {
      }

      public static final int TYPE_FIELD_NUMBER = 1;
      private int type_;

      @Override
      public int getType() {
         return this.type_;
      }

      private void setType(int value) {
         this.type_ = value;
      }

      private void clearType() {
         this.type_ = 0;
      }

      public static final int LEVEL_FIELD_NUMBER = 2;
      private int level_;

      @Override
      public int getLevel() {
         return this.level_;
      }

      private void setLevel(int value) {
         this.level_ = value;
      }

      private void clearLevel() {
         this.level_ = 0;
      }

      public static final int UTC_SEC_FIELD_NUMBER = 3;
      private int utcSec_;

      @Override
      public int getUtcSec() {
         return this.utcSec_;
      }

      private void setUtcSec(int value) {
         this.utcSec_ = value;
      }

      private void clearUtcSec() {
         this.utcSec_ = 0;
      }

      public static final int VALUE_FIELD_NUMBER = 4;
      private int value_;

      @Override
      public int getValue() {
         return this.value_;
      }

      private void setValue(int value) {
         this.value_ = value;
      }

      private void clearValue() {
         this.value_ = 0;
      }

      public static HealthRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthRecord parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthRecord parseFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthRecord parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthRecord parseDelimitedFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthRecord parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthRecord parseFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(HealthRecord prototype) {
         return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<HealthRecord, Builder> implements
              HealthRecordOrBuilder {
         private Builder() {
            super(DEFAULT_INSTANCE);
         }


         @Override
         public int getType() {
            return instance.getType();
         }

         public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
         }

         public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
         }

         @Override
         public int getLevel() {
            return instance.getLevel();
         }

         public Builder setLevel(int value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
         }

         public Builder clearLevel() {
            copyOnWrite();
            instance.clearLevel();
            return this;
         }

         @Override
         public int getUtcSec() {
            return instance.getUtcSec();
         }

         public Builder setUtcSec(int value) {
            copyOnWrite();
            instance.setUtcSec(value);
            return this;
         }

         public Builder clearUtcSec() {
            copyOnWrite();
            instance.clearUtcSec();
            return this;
         }

         @Override
         public int getValue() {
            return instance.getValue();
         }

         public Builder setValue(int value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
         }

         public Builder clearValue() {
            copyOnWrite();
            instance.clearValue();
            return this;
         }
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new HealthRecord();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[]{
                       "type_",
                       "level_",
                       "utcSec_",
                       "value_",
               };
               String info =
                       "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002" +
                               "\u000b\u0003\u000b\u0004\u0004";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               Parser<HealthRecord> parser = PARSER;
               if (parser == null) {
                  synchronized (HealthRecord.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<HealthRecord>(DEFAULT_INSTANCE);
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

      private static final HealthRecord DEFAULT_INSTANCE;
      static {
         HealthRecord defaultInstance = new HealthRecord();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 HealthRecord.class, defaultInstance);
      }

      public static HealthRecord getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile Parser<HealthRecord> PARSER;

      public static Parser<HealthRecord> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }

   public interface HealthGetHistoryRequestOrBuilder extends MessageLiteOrBuilder {
      int getType();

      int getOffset();

      int getLimit();

      int getOrder();
   }

   public static final class HealthGetHistoryRequest extends GeneratedMessageLite<HealthGetHistoryRequest, HealthGetHistoryRequest.Builder> implements HealthGetHistoryRequestOrBuilder {
      private HealthGetHistoryRequest() {
      }

      public static final int TYPE_FIELD_NUMBER = 1;
      private int type_;

      @Override
      public int getType() {
         return this.type_;
      }

      private void setType(int value) {
         this.type_ = value;
      }

      private void clearType() {
         this.type_ = 0;
      }

      public static final int OFFSET_FIELD_NUMBER = 2;
      private int offset_;

      @Override
      public int getOffset() {
         return this.offset_;
      }

      private void setOffset(int value) {
         this.offset_ = value;
      }

      private void clearOffset() {
         this.offset_ = 0;
      }

      public static final int LIMIT_FIELD_NUMBER = 3;
      private int limit_;

      @Override
      public int getLimit() {
         return this.limit_;
      }

      private void setLimit(int value) {
         this.limit_ = value;
      }

      private void clearLimit() {
         this.limit_ = 0;
      }

      public static final int ORDER_FIELD_NUMBER = 4;
      private int order_;

      @Override
      public int getOrder() {
         return this.order_;
      }

      private void setOrder(int value) {
         this.order_ = value;
      }

      private void clearOrder() {
         this.order_ = 0;
      }

      public static HealthGetHistoryRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryRequest parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryRequest parseFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthGetHistoryRequest parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryRequest parseDelimitedFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthGetHistoryRequest parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryRequest parseFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(HealthGetHistoryRequest prototype) {
         return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<HealthGetHistoryRequest, Builder> implements
              HealthGetHistoryRequestOrBuilder {
         private Builder() {
            super(DEFAULT_INSTANCE);
         }


         @Override
         public int getType() {
            return instance.getType();
         }

         public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
         }

         public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
         }

         @Override
         public int getOffset() {
            return instance.getOffset();
         }

         public Builder setOffset(int value) {
            copyOnWrite();
            instance.setOffset(value);
            return this;
         }

         public Builder clearOffset() {
            copyOnWrite();
            instance.clearOffset();
            return this;
         }

         @Override
         public int getLimit() {
            return instance.getLimit();
         }

         public Builder setLimit(int value) {
            copyOnWrite();
            instance.setLimit(value);
            return this;
         }

         public Builder clearLimit() {
            copyOnWrite();
            instance.clearLimit();
            return this;
         }

         @Override
         public int getOrder() {
            return instance.getOrder();
         }

         public Builder setOrder(int value) {
            copyOnWrite();
            instance.setOrder(value);
            return this;
         }

         public Builder clearOrder() {
            copyOnWrite();
            instance.clearOrder();
            return this;
         }
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new HealthGetHistoryRequest();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[]{
                       "type_",
                       "offset_",
                       "limit_",
                       "order_",
               };
               String info =
                       "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002" +
                               "\u000b\u0003\u000b\u0004\u000b";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               Parser<HealthGetHistoryRequest> parser = PARSER;
               if (parser == null) {
                  synchronized (HealthGetHistoryRequest.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<HealthGetHistoryRequest>(DEFAULT_INSTANCE);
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

      private static final HealthGetHistoryRequest DEFAULT_INSTANCE;
      static {
         HealthGetHistoryRequest defaultInstance = new HealthGetHistoryRequest();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 HealthGetHistoryRequest.class, defaultInstance);
      }

      public static HealthGetHistoryRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile Parser<HealthGetHistoryRequest> PARSER;

      public static Parser<HealthGetHistoryRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }

   public interface HealthGetHistoryResponseOrBuilder extends MessageLiteOrBuilder {
      boolean getSuccess();

      int getErrCode();

      int getType();

      int getTotalCount();

      int getOffset();

      int getReturnedCount();

      boolean getHasMore();

      List<HealthRecord> getRecordsList();

      HealthRecord getRecords(int index);

      int getRecordsCount();
   }

   public static final class HealthGetHistoryResponse extends GeneratedMessageLite<HealthGetHistoryResponse, HealthGetHistoryResponse.Builder> implements HealthGetHistoryResponseOrBuilder {
      private HealthGetHistoryResponse() {
      }

      public static final int SUCCESS_FIELD_NUMBER = 1;
      private boolean success_;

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

      public static final int ERR_CODE_FIELD_NUMBER = 2;
      private int errCode_;

      @Override
      public int getErrCode() {
         return this.errCode_;
      }

      private void setErrCode(int value) {
         this.errCode_ = value;
      }

      private void clearErrCode() {
         this.errCode_ = 0;
      }

      public static final int TYPE_FIELD_NUMBER = 3;
      private int type_;

      @Override
      public int getType() {
         return this.type_;
      }

      private void setType(int value) {
         this.type_ = value;
      }

      private void clearType() {
         this.type_ = 0;
      }

      public static final int TOTAL_COUNT_FIELD_NUMBER = 4;
      private int totalCount_;

      @Override
      public int getTotalCount() {
         return this.totalCount_;
      }

      private void setTotalCount(int value) {
         this.totalCount_ = value;
      }

      private void clearTotalCount() {
         this.totalCount_ = 0;
      }

      public static final int OFFSET_FIELD_NUMBER = 5;
      private int offset_;

      @Override
      public int getOffset() {
         return this.offset_;
      }

      private void setOffset(int value) {
         this.offset_ = value;
      }

      private void clearOffset() {
         this.offset_ = 0;
      }

      public static final int RETURNED_COUNT_FIELD_NUMBER = 6;
      private int returnedCount_;

      @Override
      public int getReturnedCount() {
         return this.returnedCount_;
      }

      private void setReturnedCount(int value) {
         this.returnedCount_ = value;
      }

      private void clearReturnedCount() {
         this.returnedCount_ = 0;
      }

      public static final int HAS_MORE_FIELD_NUMBER = 7;
      private boolean hasMore_;

      @Override
      public boolean getHasMore() {
         return this.hasMore_;
      }

      private void setHasMore(boolean value) {
         this.hasMore_ = value;
      }

      private void clearHasMore() {
         this.hasMore_ = false;
      }

      public static final int RECORDS_FIELD_NUMBER = 8;
      private Internal.ProtobufList<HealthRecord> records_ = emptyProtobufList();

      @Override
      public List<HealthRecord> getRecordsList() {
         return this.records_;
      }
      public List<? extends HealthRecordOrBuilder> getRecordsOrBuilderList() {
         return this.records_;
      }
      @Override
      public int getRecordsCount() {
         return this.records_.size();
      }
      @Override
      public HealthRecord getRecords(int index) {
         return this.records_.get(index);
      }
      public HealthRecordOrBuilder getRecordsOrBuilder(
              int index) {
         return this.records_.get(index);
      }
      private void ensureRecordsIsMutable() {
         Internal.ProtobufList<HealthRecord> tmp = this.records_;
         if (!tmp.isModifiable()) {
            this.records_ =
                    GeneratedMessageLite.mutableCopy(tmp);
         }
      }

      private void setRecords(
              int index, HealthRecord value) {
         value.getClass();
         ensureRecordsIsMutable();
         this.records_.set(index, value);
      }
      private void addRecords(HealthRecord value) {
         value.getClass();
         ensureRecordsIsMutable();
         this.records_.add(value);
      }
      private void addRecords(
              int index, HealthRecord value) {
         value.getClass();
         ensureRecordsIsMutable();
         this.records_.add(index, value);
      }
      private void addAllRecords(
              Iterable<? extends HealthRecord> values) {
         ensureRecordsIsMutable();
         AbstractMessageLite.addAll(
                 values, this.records_);
      }
      private void clearRecords() {
         this.records_ = emptyProtobufList();
      }
      private void removeRecords(int index) {
         ensureRecordsIsMutable();
         this.records_.remove(index);
      }

      public static HealthGetHistoryResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryResponse parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryResponse parseFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthGetHistoryResponse parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryResponse parseDelimitedFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthGetHistoryResponse parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryResponse parseFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(HealthGetHistoryResponse prototype) {
         return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<HealthGetHistoryResponse, Builder> implements
              HealthGetHistoryResponseOrBuilder {
         private Builder() {
            super(DEFAULT_INSTANCE);
         }


         @Override
         public boolean getSuccess() {
            return instance.getSuccess();
         }

         public Builder setSuccess(boolean value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
         }

         public Builder clearSuccess() {
            copyOnWrite();
            instance.clearSuccess();
            return this;
         }

         @Override
         public int getErrCode() {
            return instance.getErrCode();
         }

         public Builder setErrCode(int value) {
            copyOnWrite();
            instance.setErrCode(value);
            return this;
         }

         public Builder clearErrCode() {
            copyOnWrite();
            instance.clearErrCode();
            return this;
         }

         @Override
         public int getType() {
            return instance.getType();
         }

         public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
         }

         public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
         }

         @Override
         public int getTotalCount() {
            return instance.getTotalCount();
         }

         public Builder setTotalCount(int value) {
            copyOnWrite();
            instance.setTotalCount(value);
            return this;
         }

         public Builder clearTotalCount() {
            copyOnWrite();
            instance.clearTotalCount();
            return this;
         }

         @Override
         public int getOffset() {
            return instance.getOffset();
         }

         public Builder setOffset(int value) {
            copyOnWrite();
            instance.setOffset(value);
            return this;
         }

         public Builder clearOffset() {
            copyOnWrite();
            instance.clearOffset();
            return this;
         }

         @Override
         public int getReturnedCount() {
            return instance.getReturnedCount();
         }

         public Builder setReturnedCount(int value) {
            copyOnWrite();
            instance.setReturnedCount(value);
            return this;
         }

         public Builder clearReturnedCount() {
            copyOnWrite();
            instance.clearReturnedCount();
            return this;
         }

         @Override
         public boolean getHasMore() {
            return instance.getHasMore();
         }

         public Builder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
         }

         public Builder clearHasMore() {
            copyOnWrite();
            instance.clearHasMore();
            return this;
         }

         @Override
         public List<HealthRecord> getRecordsList() {
            return Collections.unmodifiableList(
                    instance.getRecordsList());
         }
         @Override
         public int getRecordsCount() {
            return instance.getRecordsCount();
         }
         @Override
         public HealthRecord getRecords(int index) {
            return instance.getRecords(index);
         }
         public Builder setRecords(
                 int index, HealthRecord value) {
            copyOnWrite();
            instance.setRecords(index, value);
            return this;
         }
         public Builder setRecords(
                 int index, HealthRecord.Builder builderForValue) {
            copyOnWrite();
            instance.setRecords(index, builderForValue.build());
            return this;
         }
         public Builder addRecords(HealthRecord value) {
            copyOnWrite();
            instance.addRecords(value);
            return this;
         }
         public Builder addRecords(
                 int index, HealthRecord value) {
            copyOnWrite();
            instance.addRecords(index, value);
            return this;
         }
         public Builder addRecords(
                 HealthRecord.Builder builderForValue) {
            copyOnWrite();
            instance.addRecords(builderForValue.build());
            return this;
         }
         public Builder addRecords(
                 int index, HealthRecord.Builder builderForValue) {
            copyOnWrite();
            instance.addRecords(index, builderForValue.build());
            return this;
         }
         public Builder addAllRecords(
                 Iterable<? extends HealthRecord> values) {
            copyOnWrite();
            instance.addAllRecords(values);
            return this;
         }
         public Builder clearRecords() {
            copyOnWrite();
            instance.clearRecords();
            return this;
         }
         public Builder removeRecords(int index) {
            copyOnWrite();
            instance.removeRecords(index);
            return this;
         }
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new HealthGetHistoryResponse();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[]{
                       "success_",
                       "errCode_",
                       "type_",
                       "totalCount_",
                       "offset_",
                       "returnedCount_",
                       "hasMore_",
                       "records_",
                       HealthRecord.class,
               };
               String info =
                       "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0001\u0000\u0001\u0007\u0002\u000b\u0003" +
                               "\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u0007\b\u001b";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               Parser<HealthGetHistoryResponse> parser = PARSER;
               if (parser == null) {
                  synchronized (HealthGetHistoryResponse.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<HealthGetHistoryResponse>(DEFAULT_INSTANCE);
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

      private static final HealthGetHistoryResponse DEFAULT_INSTANCE;
      static {
         HealthGetHistoryResponse defaultInstance = new HealthGetHistoryResponse();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 HealthGetHistoryResponse.class, defaultInstance);
      }

      public static HealthGetHistoryResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile Parser<HealthGetHistoryResponse> PARSER;

      public static Parser<HealthGetHistoryResponse> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }

   public interface HealthClearHistoryRequestOrBuilder extends MessageLiteOrBuilder {
      int getType();
   }

   public static final class HealthClearHistoryRequest extends GeneratedMessageLite<HealthClearHistoryRequest, HealthClearHistoryRequest.Builder> implements HealthClearHistoryRequestOrBuilder {
      private HealthClearHistoryRequest() {
      }

      public static final int TYPE_FIELD_NUMBER = 1;
      private int type_;

      @Override
      public int getType() {
         return this.type_;
      }

      private void setType(int value) {
         this.type_ = value;
      }

      private void clearType() {
         this.type_ = 0;
      }

      public static HealthClearHistoryRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthClearHistoryRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthClearHistoryRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthClearHistoryRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthClearHistoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthClearHistoryRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthClearHistoryRequest parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthClearHistoryRequest parseFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthClearHistoryRequest parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthClearHistoryRequest parseDelimitedFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthClearHistoryRequest parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthClearHistoryRequest parseFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(HealthClearHistoryRequest prototype) {
         return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<HealthClearHistoryRequest, Builder> implements
              HealthClearHistoryRequestOrBuilder {
         private Builder() {
            super(DEFAULT_INSTANCE);
         }


         @Override
         public int getType() {
            return instance.getType();
         }

         public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
         }

         public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
         }
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new HealthClearHistoryRequest();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[]{
                       "type_",
               };
               String info =
                       "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               Parser<HealthClearHistoryRequest> parser = PARSER;
               if (parser == null) {
                  synchronized (HealthClearHistoryRequest.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<HealthClearHistoryRequest>(DEFAULT_INSTANCE);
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

      private static final HealthClearHistoryRequest DEFAULT_INSTANCE;
      static {
         HealthClearHistoryRequest defaultInstance = new HealthClearHistoryRequest();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 HealthClearHistoryRequest.class, defaultInstance);
      }

      public static HealthClearHistoryRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile Parser<HealthClearHistoryRequest> PARSER;

      public static Parser<HealthClearHistoryRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }

   public interface HealthClearHistoryResponseOrBuilder extends MessageLiteOrBuilder {
      boolean getSuccess();

      int getErrCode();

      int getType();

      int getDeletedCount();
   }

   public static final class HealthClearHistoryResponse extends GeneratedMessageLite<HealthClearHistoryResponse, HealthClearHistoryResponse.Builder> implements HealthClearHistoryResponseOrBuilder {
      private HealthClearHistoryResponse() {
      }

      public static final int SUCCESS_FIELD_NUMBER = 1;
      private boolean success_;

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

      public static final int ERR_CODE_FIELD_NUMBER = 2;
      private int errCode_;

      @Override
      public int getErrCode() {
         return this.errCode_;
      }

      private void setErrCode(int value) {
         this.errCode_ = value;
      }

      private void clearErrCode() {
         this.errCode_ = 0;
      }

      public static final int TYPE_FIELD_NUMBER = 3;
      private int type_;

      @Override
      public int getType() {
         return this.type_;
      }

      private void setType(int value) {
         this.type_ = value;
      }

      private void clearType() {
         this.type_ = 0;
      }

      public static final int DELETED_COUNT_FIELD_NUMBER = 4;
      private int deletedCount_;

      @Override
      public int getDeletedCount() {
         return this.deletedCount_;
      }

      private void setDeletedCount(int value) {
         this.deletedCount_ = value;
      }

      private void clearDeletedCount() {
         this.deletedCount_ = 0;
      }

      public static HealthClearHistoryResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthClearHistoryResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthClearHistoryResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthClearHistoryResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthClearHistoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthClearHistoryResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthClearHistoryResponse parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthClearHistoryResponse parseFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthClearHistoryResponse parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthClearHistoryResponse parseDelimitedFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthClearHistoryResponse parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthClearHistoryResponse parseFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(HealthClearHistoryResponse prototype) {
         return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<HealthClearHistoryResponse, Builder> implements
              HealthClearHistoryResponseOrBuilder {
         private Builder() {
            super(DEFAULT_INSTANCE);
         }


         @Override
         public boolean getSuccess() {
            return instance.getSuccess();
         }

         public Builder setSuccess(boolean value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
         }

         public Builder clearSuccess() {
            copyOnWrite();
            instance.clearSuccess();
            return this;
         }

         @Override
         public int getErrCode() {
            return instance.getErrCode();
         }

         public Builder setErrCode(int value) {
            copyOnWrite();
            instance.setErrCode(value);
            return this;
         }

         public Builder clearErrCode() {
            copyOnWrite();
            instance.clearErrCode();
            return this;
         }

         @Override
         public int getType() {
            return instance.getType();
         }

         public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
         }

         public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
         }

         @Override
         public int getDeletedCount() {
            return instance.getDeletedCount();
         }

         public Builder setDeletedCount(int value) {
            copyOnWrite();
            instance.setDeletedCount(value);
            return this;
         }

         public Builder clearDeletedCount() {
            copyOnWrite();
            instance.clearDeletedCount();
            return this;
         }
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new HealthClearHistoryResponse();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[]{
                       "success_",
                       "errCode_",
                       "type_",
                       "deletedCount_",
               };
               String info =
                       "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002" +
                               "\u000b\u0003\u000b\u0004\u000b";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               Parser<HealthClearHistoryResponse> parser = PARSER;
               if (parser == null) {
                  synchronized (HealthClearHistoryResponse.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<HealthClearHistoryResponse>(DEFAULT_INSTANCE);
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

      private static final HealthClearHistoryResponse DEFAULT_INSTANCE;
      static {
         HealthClearHistoryResponse defaultInstance = new HealthClearHistoryResponse();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 HealthClearHistoryResponse.class, defaultInstance);
      }

      public static HealthClearHistoryResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile Parser<HealthClearHistoryResponse> PARSER;

      public static Parser<HealthClearHistoryResponse> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }

   public interface HealthGetHistoryCountsRequestOrBuilder extends MessageLiteOrBuilder {
   }

   public static final class HealthGetHistoryCountsRequest extends GeneratedMessageLite<HealthGetHistoryCountsRequest, HealthGetHistoryCountsRequest.Builder> implements HealthGetHistoryCountsRequestOrBuilder {
      private HealthGetHistoryCountsRequest() {
      }

      public static HealthGetHistoryCountsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryCountsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryCountsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryCountsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryCountsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryCountsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryCountsRequest parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryCountsRequest parseFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthGetHistoryCountsRequest parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryCountsRequest parseDelimitedFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthGetHistoryCountsRequest parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryCountsRequest parseFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(HealthGetHistoryCountsRequest prototype) {
         return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<HealthGetHistoryCountsRequest, Builder> implements
              HealthGetHistoryCountsRequestOrBuilder {
         private Builder() {
            super(DEFAULT_INSTANCE);
         }
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new HealthGetHistoryCountsRequest();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               Object[] objects = null;
               String info =
                       "\u0000\u0000";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               Parser<HealthGetHistoryCountsRequest> parser = PARSER;
               if (parser == null) {
                  synchronized (HealthGetHistoryCountsRequest.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<HealthGetHistoryCountsRequest>(DEFAULT_INSTANCE);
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

      private static final HealthGetHistoryCountsRequest DEFAULT_INSTANCE;
      static {
         HealthGetHistoryCountsRequest defaultInstance = new HealthGetHistoryCountsRequest();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 HealthGetHistoryCountsRequest.class, defaultInstance);
      }

      public static HealthGetHistoryCountsRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile Parser<HealthGetHistoryCountsRequest> PARSER;

      public static Parser<HealthGetHistoryCountsRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }

   public interface HealthGetHistoryCountsResponseOrBuilder extends MessageLiteOrBuilder {
      boolean getSuccess();

      int getErrCode();

      int getHrCount();

      int getOxyCount();

      int getTempoCount();
   }

   public static final class HealthGetHistoryCountsResponse extends GeneratedMessageLite<HealthGetHistoryCountsResponse, HealthGetHistoryCountsResponse.Builder> implements HealthGetHistoryCountsResponseOrBuilder {
      private HealthGetHistoryCountsResponse() {
      }

      public static final int SUCCESS_FIELD_NUMBER = 1;
      private boolean success_;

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

      public static final int ERR_CODE_FIELD_NUMBER = 2;
      private int errCode_;

      @Override
      public int getErrCode() {
         return this.errCode_;
      }

      private void setErrCode(int value) {
         this.errCode_ = value;
      }

      private void clearErrCode() {
         this.errCode_ = 0;
      }

      public static final int HR_COUNT_FIELD_NUMBER = 3;
      private int hrCount_;

      @Override
      public int getHrCount() {
         return this.hrCount_;
      }

      private void setHrCount(int value) {
         this.hrCount_ = value;
      }

      private void clearHrCount() {
         this.hrCount_ = 0;
      }

      public static final int OXY_COUNT_FIELD_NUMBER = 4;
      private int oxyCount_;

      @Override
      public int getOxyCount() {
         return this.oxyCount_;
      }

      private void setOxyCount(int value) {
         this.oxyCount_ = value;
      }

      private void clearOxyCount() {
         this.oxyCount_ = 0;
      }

      public static final int TEMPO_COUNT_FIELD_NUMBER = 5;
      private int tempoCount_;

      @Override
      public int getTempoCount() {
         return this.tempoCount_;
      }

      private void setTempoCount(int value) {
         this.tempoCount_ = value;
      }

      private void clearTempoCount() {
         this.tempoCount_ = 0;
      }

      public static HealthGetHistoryCountsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryCountsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryCountsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryCountsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryCountsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthGetHistoryCountsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthGetHistoryCountsResponse parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryCountsResponse parseFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthGetHistoryCountsResponse parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryCountsResponse parseDelimitedFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthGetHistoryCountsResponse parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthGetHistoryCountsResponse parseFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(HealthGetHistoryCountsResponse prototype) {
         return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<HealthGetHistoryCountsResponse, Builder> implements
              HealthGetHistoryCountsResponseOrBuilder {
         private Builder() {
            super(DEFAULT_INSTANCE);
         }


         @Override
         public boolean getSuccess() {
            return instance.getSuccess();
         }

         public Builder setSuccess(boolean value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
         }

         public Builder clearSuccess() {
            copyOnWrite();
            instance.clearSuccess();
            return this;
         }

         @Override
         public int getErrCode() {
            return instance.getErrCode();
         }

         public Builder setErrCode(int value) {
            copyOnWrite();
            instance.setErrCode(value);
            return this;
         }

         public Builder clearErrCode() {
            copyOnWrite();
            instance.clearErrCode();
            return this;
         }

         @Override
         public int getHrCount() {
            return instance.getHrCount();
         }

         public Builder setHrCount(int value) {
            copyOnWrite();
            instance.setHrCount(value);
            return this;
         }

         public Builder clearHrCount() {
            copyOnWrite();
            instance.clearHrCount();
            return this;
         }

         @Override
         public int getOxyCount() {
            return instance.getOxyCount();
         }

         public Builder setOxyCount(int value) {
            copyOnWrite();
            instance.setOxyCount(value);
            return this;
         }

         public Builder clearOxyCount() {
            copyOnWrite();
            instance.clearOxyCount();
            return this;
         }

         @Override
         public int getTempoCount() {
            return instance.getTempoCount();
         }

         public Builder setTempoCount(int value) {
            copyOnWrite();
            instance.setTempoCount(value);
            return this;
         }

         public Builder clearTempoCount() {
            copyOnWrite();
            instance.clearTempoCount();
            return this;
         }
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new HealthGetHistoryCountsResponse();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[]{
                       "success_",
                       "errCode_",
                       "hrCount_",
                       "oxyCount_",
                       "tempoCount_",
               };
               String info =
                       "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007\u0002" +
                               "\u000b\u0003\u000b\u0004\u000b\u0005\u000b";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               Parser<HealthGetHistoryCountsResponse> parser = PARSER;
               if (parser == null) {
                  synchronized (HealthGetHistoryCountsResponse.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<HealthGetHistoryCountsResponse>(DEFAULT_INSTANCE);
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

      private static final HealthGetHistoryCountsResponse DEFAULT_INSTANCE;
      static {
         HealthGetHistoryCountsResponse defaultInstance = new HealthGetHistoryCountsResponse();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 HealthGetHistoryCountsResponse.class, defaultInstance);
      }

      public static HealthGetHistoryCountsResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile Parser<HealthGetHistoryCountsResponse> PARSER;

      public static Parser<HealthGetHistoryCountsResponse> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }

   public interface HealthReportDataRequestOrBuilder extends MessageLiteOrBuilder {
      boolean hasRecord();

      HealthRecord getRecord();
   }

   public static final class HealthReportDataRequest extends GeneratedMessageLite<HealthReportDataRequest, HealthReportDataRequest.Builder> implements HealthReportDataRequestOrBuilder {
      private HealthReportDataRequest() {
      }

      public static final int RECORD_FIELD_NUMBER = 1;
      private HealthRecord record_;

      @Override
      public boolean hasRecord()  {
         return this.record_ != null;
      }
      @Override
      public HealthRecord getRecord() {
         return this.record_ == null ? HealthRecord.getDefaultInstance() : this.record_;
      }
      private void setRecord(HealthRecord value) {
         value.getClass();
         this.record_ = value;
      }
      private void mergeRecord(HealthRecord value) {
         value.getClass();
         if (this.record_ != null &&
                 this.record_ != HealthRecord.getDefaultInstance()) {
            this.record_ =
                    HealthRecord.newBuilder(this.record_).mergeFrom(value).buildPartial();
         } else {
            this.record_ = value;
         }
      }

      private void clearRecord() {
         this.record_ = null;
      }

      public static HealthReportDataRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthReportDataRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthReportDataRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthReportDataRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthReportDataRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthReportDataRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthReportDataRequest parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthReportDataRequest parseFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthReportDataRequest parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthReportDataRequest parseDelimitedFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthReportDataRequest parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthReportDataRequest parseFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(HealthReportDataRequest prototype) {
         return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<HealthReportDataRequest, Builder> implements
              HealthReportDataRequestOrBuilder {
         private Builder() {
            super(DEFAULT_INSTANCE);
         }


         @Override
         public boolean hasRecord() {
            return instance.hasRecord();
         }
         @Override
         public HealthRecord getRecord() {
            return instance.getRecord();
         }
         public Builder setRecord(HealthRecord value) {
            copyOnWrite();
            instance.setRecord(value);
            return this;
         }
         public Builder setRecord(
                 HealthRecord.Builder builderForValue) {
            copyOnWrite();
            instance.setRecord(builderForValue.build());
            return this;
         }
         public Builder mergeRecord(HealthRecord value) {
            copyOnWrite();
            instance.mergeRecord(value);
            return this;
         }
         public Builder clearRecord() {
            copyOnWrite();
            instance.clearRecord();
            return this;
         }
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new HealthReportDataRequest();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[]{
                       "record_",
               };
               String info =
                       "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               Parser<HealthReportDataRequest> parser = PARSER;
               if (parser == null) {
                  synchronized (HealthReportDataRequest.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<HealthReportDataRequest>(DEFAULT_INSTANCE);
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

      private static final HealthReportDataRequest DEFAULT_INSTANCE;
      static {
         HealthReportDataRequest defaultInstance = new HealthReportDataRequest();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 HealthReportDataRequest.class, defaultInstance);
      }

      public static HealthReportDataRequest getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile Parser<HealthReportDataRequest> PARSER;

      public static Parser<HealthReportDataRequest> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }

   public interface HealthReportDataResponseOrBuilder extends MessageLiteOrBuilder {
      boolean getSuccess();

      int getErrCode();

      int getType();
   }

   public static final class HealthReportDataResponse extends GeneratedMessageLite<HealthReportDataResponse, HealthReportDataResponse.Builder> implements HealthReportDataResponseOrBuilder {
      private HealthReportDataResponse() {
      }

      public static final int SUCCESS_FIELD_NUMBER = 1;
      private boolean success_;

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

      public static final int ERR_CODE_FIELD_NUMBER = 2;
      private int errCode_;

      @Override
      public int getErrCode() {
         return this.errCode_;
      }

      private void setErrCode(int value) {
         this.errCode_ = value;
      }

      private void clearErrCode() {
         this.errCode_ = 0;
      }

      public static final int TYPE_FIELD_NUMBER = 3;
      private int type_;

      @Override
      public int getType() {
         return this.type_;
      }

      private void setType(int value) {
         this.type_ = value;
      }

      private void clearType() {
         this.type_ = 0;
      }

      public static HealthReportDataResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthReportDataResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthReportDataResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthReportDataResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthReportDataResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static HealthReportDataResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static HealthReportDataResponse parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthReportDataResponse parseFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthReportDataResponse parseDelimitedFrom(InputStream input)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthReportDataResponse parseDelimitedFrom(
              InputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static HealthReportDataResponse parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static HealthReportDataResponse parseFrom(
              CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
         return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(HealthReportDataResponse prototype) {
         return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
      }

      public static final class Builder extends
              GeneratedMessageLite.Builder<HealthReportDataResponse, Builder> implements
              HealthReportDataResponseOrBuilder {
         private Builder() {
            super(DEFAULT_INSTANCE);
         }


         @Override
         public boolean getSuccess() {
            return instance.getSuccess();
         }

         public Builder setSuccess(boolean value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
         }

         public Builder clearSuccess() {
            copyOnWrite();
            instance.clearSuccess();
            return this;
         }

         @Override
         public int getErrCode() {
            return instance.getErrCode();
         }

         public Builder setErrCode(int value) {
            copyOnWrite();
            instance.setErrCode(value);
            return this;
         }

         public Builder clearErrCode() {
            copyOnWrite();
            instance.clearErrCode();
            return this;
         }

         @Override
         public int getType() {
            return instance.getType();
         }

         public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
         }

         public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
         }
      }

      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
              MethodToInvoke method,
              Object arg0, Object arg1) {
         switch (method) {
            case NEW_MUTABLE_INSTANCE: {
               return new HealthReportDataResponse();
            }
            case NEW_BUILDER: {
               return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
               Object[] objects = new Object[]{
                       "success_",
                       "errCode_",
                       "type_",
               };
               String info =
                       "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002" +
                               "\u000b\u0003\u000b";
               return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
               return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
               Parser<HealthReportDataResponse> parser = PARSER;
               if (parser == null) {
                  synchronized (HealthReportDataResponse.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser =
                                new DefaultInstanceBasedParser<HealthReportDataResponse>(DEFAULT_INSTANCE);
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

      private static final HealthReportDataResponse DEFAULT_INSTANCE;
      static {
         HealthReportDataResponse defaultInstance = new HealthReportDataResponse();
         DEFAULT_INSTANCE = defaultInstance;
         GeneratedMessageLite.registerDefaultInstance(
                 HealthReportDataResponse.class, defaultInstance);
      }

      public static HealthReportDataResponse getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private static volatile Parser<HealthReportDataResponse> PARSER;

      public static Parser<HealthReportDataResponse> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }
   }

}
