/*
 * Holds one shared ProtoFieldInfo constant for the resourceLogs field.
 */
package telemetry;

import proto.ProtoFieldInfo;

public final class TelemetryKeys {
    public static final ProtoFieldInfo RESOURCE_LOGS = ProtoFieldInfo.create(1, 10, "resourceLogs");
}
