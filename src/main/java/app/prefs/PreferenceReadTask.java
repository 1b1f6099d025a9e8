/*
 * Callable whose result depends on the kind chosen at construction. Kind 0 reads the order-history
 * display flag, which is false when unset; kind 1 yields a new empty list; any other kind returns
 * whatever f_2.c.a() gives.
 */
package app.prefs;

import app.settings2.StorageManager;

import io.sentry.android.core.internal.util.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PreferenceReadTask implements Callable {
    public final int kind;

    public PreferenceReadTask(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0:
                return Boolean.valueOf(StorageManager.Initializer.getInstance().kvStore.getBoolean(OrderHistoryRepo.orderHistoryKey, false));
            case 1:
                return new ArrayList<>();
            default:
                return f_2.c.a();
        }
    }
}
