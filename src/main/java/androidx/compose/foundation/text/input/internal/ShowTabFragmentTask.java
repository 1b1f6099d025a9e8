package androidx.compose.foundation.text.input.internal;

import com.landaza.futures.main.FutureParentFragment;

/**
 * Posted after a futures parent tab is selected (ParentTabAdapter, kind 1): shows the selected tab's page in the
 * sticky container, as the one-tab layout posts for its only tab.
 */
public final class ShowTabFragmentTask implements Runnable {
    public final int position;
    public final int kind;
    public final Object target;

    public ShowTabFragmentTask(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            FutureParentFragment.showTabFragment((FutureParentFragment) this.target, this.position);
            return;
        }
        throw new IllegalArgumentException("ShowTabFragmentTask: no callback of kind " + this.kind);
    }
}
