package app.compose3;

import androidx.collection.ObjectList;
import androidx.collection.f0_2;
import androidx.collection.h0_2;

public final class DisposableRegistry implements DisposableHost {
    public boolean isDirty;
    public boolean isEnabled;
    public boolean isPaused;
    public final h0_2<Object, Object> entries = new h0_2<>(null);
    /**
     * isEnabled starts true; the other two flags start false.
     */
    public DisposableRegistry() {
        this.isEnabled = true;
    }

    public final void disposeAll() {
        h0_2<Object, Object> objectMap = this.entries;
        Object[] values = objectMap.c_3;
        long[] metadata = objectMap.a;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long slot = metadata[groupIndex];
                // Each long in metadata is read as eight byte tags, lowest byte first. A long that
                // passes this mask test has no tag below 128, so it is skipped whole.
                if (((~(slot << 7)) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                    // bitCount is 8 for every long except the last one (groupIndex == lastIndex), where it is 7. The
                    // loop breaks after that shorter pass.
                    int bitCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int bitIndex = 0; bitIndex < bitCount; bitIndex++) {
                        if ((slot & 255) < 128) {
                            Object value = values[(groupIndex << 3) + bitIndex];
                            // An entry is either a list, where each Disposable element is
                            // disposed, or a single Disposable. Any other value is ignored.
                            if (value instanceof f0_2) {
                                ObjectList objectList = (f0_2) value;
                                Object[] elements = objectList.a;
                                int size = objectList.b;
                                for (int index = 0; index < size; index++) {
                                    Object element = elements[index];
                                    if (element instanceof Disposable) {
                                        ((Disposable) element).dispose();
                                    }
                                }
                            } else if (value instanceof Disposable) {
                                ((Disposable) value).dispose();
                            }
                        }
                        slot >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastIndex) {
                    break;
                } else {
                    groupIndex++;
                }
            }
        }
        // Runs only after every occupied slot has been visited and disposed.
        objectMap.g();
    }
}
