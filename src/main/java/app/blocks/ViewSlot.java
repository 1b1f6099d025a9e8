/*
 * Holds one numbered slot's view, which starts as null, plus a lock object made per instance; the
 * view is volatile so writes are seen across threads.
 */
package app.blocks;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewSlot {

    public final int slotId;
    @Nullable
    public volatile View view;
    @NotNull
    public final Object lock;

    public ViewSlot(int slotId) {
        this.slotId = slotId;
        this.view = null;
        this.lock = new Object();
    }
}
