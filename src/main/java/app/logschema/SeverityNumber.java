/*
 * Protobuf enum values for log severity, each pairing a wire number with its enum name. The
 * numbers run without gaps from 0 to 24, and a larger number always means a more severe level, so
 * severities can be compared by number alone.
 */
package app.logschema;

public final class SeverityNumber {
    /**
     * 0 marks a record with no severity set; it sits below every real level.
     */
    public static final proto.ProtoEnumValue severityUnspecified = new proto.ProtoEnumValue(0, "SEVERITY_NUMBER_UNSPECIFIED");
    /**
     * Levels come in bands of four consecutive numbers: the plain name is the lowest of its band,
     * and suffixes 2 to 4 are finer, more severe steps within it, so TRACE covers 1 to 4.
     */
    public static final proto.ProtoEnumValue severityTrace = new proto.ProtoEnumValue(1, "SEVERITY_NUMBER_TRACE");
    public static final proto.ProtoEnumValue severityTrace2 = new proto.ProtoEnumValue(2, "SEVERITY_NUMBER_TRACE2");
    public static final proto.ProtoEnumValue severityTrace3 = new proto.ProtoEnumValue(3, "SEVERITY_NUMBER_TRACE3");
    public static final proto.ProtoEnumValue severityTrace4 = new proto.ProtoEnumValue(4, "SEVERITY_NUMBER_TRACE4");
    /**
     * DEBUG covers 5 to 8, so any DEBUG variant outranks every TRACE variant.
     */
    public static final proto.ProtoEnumValue severityDebug = new proto.ProtoEnumValue(5, "SEVERITY_NUMBER_DEBUG");
    public static final proto.ProtoEnumValue severityDebug2 = new proto.ProtoEnumValue(6, "SEVERITY_NUMBER_DEBUG2");
    public static final proto.ProtoEnumValue severityDebug3 = new proto.ProtoEnumValue(7, "SEVERITY_NUMBER_DEBUG3");
    public static final proto.ProtoEnumValue severityDebug4 = new proto.ProtoEnumValue(8, "SEVERITY_NUMBER_DEBUG4");
    /**
     * INFO covers 9 to 12; for example INFO3 is 11, above INFO2 at 10 and below WARN at 13.
     */
    public static final proto.ProtoEnumValue severityInfo = new proto.ProtoEnumValue(9, "SEVERITY_NUMBER_INFO");
    public static final proto.ProtoEnumValue severityInfo2 = new proto.ProtoEnumValue(10, "SEVERITY_NUMBER_INFO2");
    public static final proto.ProtoEnumValue severityInfo3 = new proto.ProtoEnumValue(11, "SEVERITY_NUMBER_INFO3");
    public static final proto.ProtoEnumValue severityInfo4 = new proto.ProtoEnumValue(12, "SEVERITY_NUMBER_INFO4");
    /**
     * WARN covers 13 to 16.
     */
    public static final proto.ProtoEnumValue severityWarn = new proto.ProtoEnumValue(13, "SEVERITY_NUMBER_WARN");
    public static final proto.ProtoEnumValue severityWarn2 = new proto.ProtoEnumValue(14, "SEVERITY_NUMBER_WARN2");
    public static final proto.ProtoEnumValue severityWarn3 = new proto.ProtoEnumValue(15, "SEVERITY_NUMBER_WARN3");
    public static final proto.ProtoEnumValue severityWarn4 = new proto.ProtoEnumValue(16, "SEVERITY_NUMBER_WARN4");
    /**
     * ERROR covers 17 to 20.
     */
    public static final proto.ProtoEnumValue severityError = new proto.ProtoEnumValue(17, "SEVERITY_NUMBER_ERROR");
    public static final proto.ProtoEnumValue severityError2 = new proto.ProtoEnumValue(18, "SEVERITY_NUMBER_ERROR2");
    public static final proto.ProtoEnumValue severityError3 = new proto.ProtoEnumValue(19, "SEVERITY_NUMBER_ERROR3");
    public static final proto.ProtoEnumValue severityError4 = new proto.ProtoEnumValue(20, "SEVERITY_NUMBER_ERROR4");
    /**
     * FATAL covers 21 to 24, the top band; FATAL4 at 24 is the highest value in this set.
     */
    public static final proto.ProtoEnumValue severityFatal = new proto.ProtoEnumValue(21, "SEVERITY_NUMBER_FATAL");
    public static final proto.ProtoEnumValue severityFatal2 = new proto.ProtoEnumValue(22, "SEVERITY_NUMBER_FATAL2");
    public static final proto.ProtoEnumValue severityFatal3 = new proto.ProtoEnumValue(23, "SEVERITY_NUMBER_FATAL3");
    public static final proto.ProtoEnumValue severityFatal4 = new proto.ProtoEnumValue(24, "SEVERITY_NUMBER_FATAL4");
}
