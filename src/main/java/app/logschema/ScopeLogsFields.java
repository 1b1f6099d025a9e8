/*
 * Protobuf field descriptors for a scope-logs message, with tags built the same way.
 */
package app.logschema;

public final class ScopeLogsFields {
    public static final proto.ProtoField scope = proto.ProtoField.of(1, 10, "scope");
    /**
     * Field 2 with wire type 2 gives tag 2*8+2=18.
     */
    public static final proto.ProtoField logRecords = proto.ProtoField.of(2, 18, "logRecords");
    public static final proto.ProtoField schemaUrl = proto.ProtoField.of(3, 26, "schemaUrl");
}
