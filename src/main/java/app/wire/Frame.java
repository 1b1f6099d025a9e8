/*
 * Pre-sized resource-logs message built from an existing ResourceMarshaler, a byte payload and an
 * array of scope-log marshalers. The constructor sums the encoded size of each field and hands the
 * total to SizedMarshaler, and writeTo then emits the same three fields.
 */
package app.wire;

import java.io.IOException;

import app.marshal.MarshalerUtil;
import app.marshal.Serializer;
import app.marshal.SizedMarshaler;

import app.logschema.ResourceLogsFields;
import app.common.ResourceMarshaler;

public final class Frame extends SizedMarshaler {
    public final ResourceMarshaler header;
    public final byte[] payload;
    public final ScopeLogsMarshaler[] channels;

    public Frame(ResourceMarshaler header, byte[] payload, ScopeLogsMarshaler[] channels) {
        super(
                MarshalerUtil.sizeMessage(ResourceLogsFields.resource, header)
                        + MarshalerUtil.sizeBytes(ResourceLogsFields.schemaUrl, payload)
                        + MarshalerUtil.sizeRepeatedMessage(ResourceLogsFields.scopeLogs, channels)
        );
        this.header = header;
        this.payload = payload;
        this.channels = channels;
    }

    @Override
    public final void writeTo(Serializer writer) throws IOException {
        // The fields are written in a different order than they are summed in the constructor, but
        // the total is a plain sum, so the order does not change it.
        writer.serializeMessage(ResourceLogsFields.resource, this.header);
        writer.serializeRepeatedMessage(ResourceLogsFields.scopeLogs, this.channels);
        writer.serializeBytes(ResourceLogsFields.schemaUrl, this.payload);
    }
}
