/*
 * Writes a log resource and its map of scope entries as one resource-logs message without building
 * a Frame, using a shared MarshalerContext to pass state between the sizing and writing passes.
 * getBinarySerializedSize must run first on the same context: it creates the ResourceMarshaler for
 * the resource and stores it with addData, and writeTo later reads it back with getData. Both
 * passes treat obj as a Resource and format as the map of scope entries, and each entry goes to
 * ScopeLogsSerializer.
 */
package app.wire;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.marshal.FieldInfo;
import app.marshal.MarshalerContext;
import app.marshal.MarshalerContextUtil;
import app.marshal.MarshalerSupplier;
import app.marshal.MarshalerUtil;
import app.marshal.PairMarshaler;
import app.marshal.Serializer;

import app.logschema.ResourceLogsFields;
import app.common.ResourceMarshaler;
import app.resources.Resource;

public final class FrameSerializer implements PairMarshaler {
    public static final FrameSerializer INSTANCE = new FrameSerializer();
    /**
     * Context keys: keyMarker is passed to the repeated-message write, and valueMarker stores the
     * reused size calculator.
     */
    public static final MarshalerContext.Key keyMarker;
    public static final MarshalerContext.Key valueMarker;

    static {
        AtomicInteger keyIndex = MarshalerContext.KEY_INDEX;
        keyMarker = new MarshalerContext.Key();
        valueMarker = new MarshalerContext.Key();
    }

    @Override
    public final void writeTo(Serializer out, Object obj, Object format, MarshalerContext context) throws IOException {
        Resource frame = (Resource) obj;
        Map channels = (Map) format;

        // Expects the ResourceMarshaler that getBinarySerializedSize added to this same context.
        ResourceMarshaler header = (ResourceMarshaler) context.getData(ResourceMarshaler.class);
        out.serializeMessage(ResourceLogsFields.resource, header);
        out.serializeRepeatedMessageWithContext(ResourceLogsFields.scopeLogs, channels, ScopeLogsSerializer.INSTANCE, context, keyMarker);
        out.serializeStringWithContext(ResourceLogsFields.schemaUrl, frame.getSchemaUrl(), context);
    }

    @Override
    public final int getBinarySerializedSize(Object obj, Object format, MarshalerContext context) {
        Resource frame = (Resource) obj;
        Map channels = (Map) format;

        ResourceMarshaler header = ResourceMarshaler.create(frame);
        context.addData(header);
        int result = MarshalerUtil.sizeMessage(ResourceLogsFields.resource, header);

        FieldInfo channelField = ResourceLogsFields.scopeLogs;
        MarshalerContext.Key grouperKey = MarshalerContextUtil.GROUPER_KEY;
        int channelsSize = 0;
        // An empty map adds 0 bytes and skips fetching the calculator.
        if (!channels.isEmpty()) {
            // Sum the sizes of all map entries with a calculator reused from the context.
            MarshalerSupplier supplier = new MarshalerSupplier(0);
            MarshalerContextUtil.PairSizeCalculator calculator =
                    (MarshalerContextUtil.PairSizeCalculator) context.getInstance(valueMarker, supplier);
            // The calculator is shared through the context, so its running total is reset before
            // each use.
            calculator.size = 0;
            calculator.fieldTagSize = channelField.getTagSize();
            calculator.marshaler = ScopeLogsSerializer.INSTANCE;
            calculator.context = context;
            channels.forEach(calculator);
            channelsSize = calculator.size;
        }
        result += channelsSize;
        return result + MarshalerContextUtil.sizeStringWithContext(
                ResourceLogsFields.schemaUrl,
                frame.getSchemaUrl(),
                context
        );
    }
}
