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
        Object[] objArr = objectMap.c_3;
        long[] jArr = objectMap.a;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // Each long in jArr is read as eight byte tags, lowest byte first. A long that
                // passes this mask test has no tag below 128, so it is skipped whole.
                if (((~(j << 7)) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i2 is 8 for every long except the last one (i == length), where it is 7. The
                    // loop breaks after that shorter pass.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((j & 255) < 128) {
                            Object obj = objArr[(i << 3) + i3];
                            // An entry is either a list, where each Disposable element is
                            // disposed, or a single Disposable. Any other value is ignored.
                            if (obj instanceof f0_2) {
                                ObjectList objectList = (f0_2) obj;
                                Object[] objArr2 = objectList.a;
                                int i4 = objectList.b;
                                for (int i5 = 0; i5 < i4; i5++) {
                                    Object obj2 = objArr2[i5];
                                    if (obj2 instanceof Disposable) {
                                        ((Disposable) obj2).dispose();
                                    }
                                }
                            } else if (obj instanceof Disposable) {
                                ((Disposable) obj).dispose();
                            }
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Runs only after every occupied slot has been visited and disposed.
        objectMap.g();
    }
}
