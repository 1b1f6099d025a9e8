// Stand-in for the WalletConnect core's storage module (not rebuilt): the map column adapter's entry
// lambda under its compiled name. It writes one metadata entry as "key=value", the form the adapter's
// decode splits on "=". app.json.SwitchFunction1 kind 24 calls a(entry).
package com.valtatix.android.internal.common.di;

import java.util.Map;

public final class BaseStorageModuleKt$baseStorageModule$1$3$1 {
    private BaseStorageModuleKt$baseStorageModule$1$3$1() {
    }

    public static CharSequence a(Map.Entry<?, ?> entry) {
        return entry.getKey() + "=" + entry.getValue();
    }
}
