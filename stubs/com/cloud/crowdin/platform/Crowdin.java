// Stand-in for the Crowdin localization SDK's entry class (not served). The app calls only [a], from the
// MMKV library loader it hands to MMKV (MMKV.LibLoader.loadLibrary): it loads the named native library,
// here through the platform loader as the app's other MMKV loader does.
package com.cloud.crowdin.platform;

import android.content.Context;

public final class Crowdin {
    private Crowdin() {
    }

    public static void a(Context context, String libraryName) {
        System.loadLibrary(libraryName);
    }
}
