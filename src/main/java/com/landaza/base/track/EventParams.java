/*
 * Typed setters that write one named value into the bundle inherited from TrackParams; writing an
 * existing name replaces its value.
 */
package com.landaza.base.track;

import android.os.Bundle;

public final class EventParams extends TrackParams {

    /**
     * putInt and putLong take the value first and the name second, while the other setters take
     * the name first.
     */
    public final void putInt(int i, String name) {
        this.bundle.putInt(name, i);
    }

    public final void putLong(long j, String name) {
        this.bundle.putLong(name, j);
    }

    public final void putDouble(String name, double d) {
        this.bundle.putDouble(name, d);
    }

    public final void putString(String name, String str) {
        this.bundle.putString(name, str);
    }

    public final void putBoolean(String name, boolean z) {
        this.bundle.putBoolean(name, z);
    }
}
