package com.cloud.ws.messages.protobuf.com.futures;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Protobuf type {@code GetOrderConfirmationResp}
 */
public final class GetOrderConfirmationResp extends
        GeneratedMessageLite<GetOrderConfirmationResp,
                GetOrderConfirmationResp.Builder> implements
        GetOrderConfirmationRespOrBuilder {
    private GetOrderConfirmationResp() {
    }

    public static final class ValuesDefaultEntryHolder {
        static final MapEntryLite<
                String, String> defaultEntry;

        static {
            WireFormat.FieldType type = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(type, "", type, "");
        }

        private ValuesDefaultEntryHolder() {
        }
    }

    public static final int VALUES_FIELD_NUMBER = 1;
    private MapFieldLite<
            String, String> values_ =
            MapFieldLite.emptyMapField();

    private MapFieldLite<String, String>
    internalGetValues() {
        return values_;
    }

    private MapFieldLite<String, String>
    internalGetMutableValues() {
        if (!values_.isMutable()) {
            values_ = values_.mutableCopy();
        }
        return values_;
    }

    public int getValuesCount() {
        return internalGetValues().size();
    }

    /**
     * <code>map&lt;string, string&gt; values = 1;</code>
     */

    public boolean containsValues(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetValues().containsKey(key);
    }

    /**
     * Use {@link #getValuesMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, String> getValues() {
        return getValuesMap();
    }

    /**
     * <code>map&lt;string, string&gt; values = 1;</code>
     */

    public java.util.Map<String, String> getValuesMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetValues());
    }

    /**
     * <code>map&lt;string, string&gt; values = 1;</code>
     */

    public String getValuesOrDefault(
            String key,
            /* nullable */
            String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        java.util.Map<String, String> map =
                internalGetValues();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, string&gt; values = 1;</code>
     */

    public String getValuesOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        java.util.Map<String, String> map =
                internalGetValues();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String> getMutableValuesMap() {
        return internalGetMutableValues();
    }

    public static GetOrderConfirmationResp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOrderConfirmationResp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOrderConfirmationResp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOrderConfirmationResp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOrderConfirmationResp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOrderConfirmationResp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOrderConfirmationResp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOrderConfirmationResp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOrderConfirmationResp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOrderConfirmationResp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOrderConfirmationResp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOrderConfirmationResp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetOrderConfirmationResp prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetOrderConfirmationResp}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetOrderConfirmationResp, Builder> implements
            GetOrderConfirmationRespOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>map&lt;string, string&gt; values = 1;</code>
         */
        @Override

        public int getValuesCount() {
            return instance.getValuesMap().size();
        }

        /**
         * <code>map&lt;string, string&gt; values = 1;</code>
         */
        @Override

        public boolean containsValues(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            return instance.getValuesMap().containsKey(key);
        }

        /**
         * Use {@link #getValuesMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, String> getValues() {
            return getValuesMap();
        }

        /**
         * <code>map&lt;string, string&gt; values = 1;</code>
         */
        @Override

        public java.util.Map<String, String> getValuesMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getValuesMap());
        }

        /**
         * <code>map&lt;string, string&gt; values = 1;</code>
         */
        @Override

        public String getValuesOrDefault(
                String key,
                /* nullable */
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            java.util.Map<String, String> map =
                    instance.getValuesMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;string, string&gt; values = 1;</code>
         */
        @Override

        public String getValuesOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            java.util.Map<String, String> map =
                    instance.getValuesMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearValues() {
            copyOnWrite();
            instance.getMutableValuesMap().clear();
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; values = 1;</code>
         */

        public Builder removeValues(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableValuesMap().remove(key);
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; values = 1;</code>
         */
        public Builder putValues(
                String key,
                String value) {
            if (key == null) {
                throw new NullPointerException();
            }
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableValuesMap().put(key, value);
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; values = 1;</code>
         */
        public Builder putAllValues(
                java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutableValuesMap().putAll(values);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetOrderConfirmationResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "values_",
                        ValuesDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<GetOrderConfirmationResp> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOrderConfirmationResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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



    private static final GetOrderConfirmationResp DEFAULT_INSTANCE;
    static {
        GetOrderConfirmationResp instance = new GetOrderConfirmationResp();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(
                GetOrderConfirmationResp.class, instance);
    }

    public static GetOrderConfirmationResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetOrderConfirmationResp> PARSER;

    public static Parser<GetOrderConfirmationResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
