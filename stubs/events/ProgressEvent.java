// Stand-in for an outside library's event whose handlers R8 merged into text.emoji.ValueExtractor and
// com.landaza.futures.common.utils.TaskRunnable: an event carrying one value, handed to a Consumer and read
// back through its value field.
package events;

public final class ProgressEvent {
    public final Object value;

    public ProgressEvent(Object value) {
        this.value = value;
    }
}
