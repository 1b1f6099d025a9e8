package com.google.android.material.datepicker;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * A delayed task over two captured values; kind selects what it runs, each one lambda of the file
 * that constructs it.
 */
public final class c implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public c(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // A follow-up refresh posted for later on a fragment: it is dropped once the fragment
                // has left its screen, since its views are gone by then.
                Fragment fragment = (Fragment) first;
                if (!fragment.isAdded()) {
                    return;
                }
                runAction(second);
                return;
            }
            case 3:
                // FundTracker's timeout for one key (the second value): it runs the action it was
                // scheduled with.
                runAction(first);
                return;
            default:
                runAction(first);
        }
    }

    private static void runAction(Object action) {
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else if (action instanceof Function0) {
            ((Function0<?>) action).invoke();
        }
    }
}
