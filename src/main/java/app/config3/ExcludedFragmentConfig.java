/*
 * Extends TaskQueue with an empty ready list and a single waiting entry, the
 * SupportRequestBarManagerFragment class.
 */
package app.config3;

import com.gyf.immersionbar.SupportRequestBarManagerFragment;

import app.base.TaskQueue;

import java.util.ArrayList;

public final class ExcludedFragmentConfig extends TaskQueue {
    @Override
    public final ArrayList getReadyTasks() {
        return new ArrayList();
    }

    @Override
    public final ArrayList getWaitingTasks() {
        // A new list is built on each call, so a caller may change it without affecting later
        // calls.
        ArrayList arrayList = new ArrayList();
        arrayList.add(SupportRequestBarManagerFragment.class);
        return arrayList;
    }
}
