package app.logschema;

public final class ResourceLogsFields {
    /**
     * Protobuf descriptors for the resource-logs message, each holding field number, wire tag and
     * name.
     */
    public static final proto.ProtoField resource = proto.ProtoField.of(1, 10, "resource");
    /**
     * Each tag is field number shifted left 3 bits plus wire type 2 (length-delimited): field 1
     * gives 8+2=10, field 2 gives 18.
     */
    public static final proto.ProtoField scopeLogs = proto.ProtoField.of(2, 18, "scopeLogs");
    public static final proto.ProtoField schemaUrl = proto.ProtoField.of(3, 26, "schemaUrl");
}
