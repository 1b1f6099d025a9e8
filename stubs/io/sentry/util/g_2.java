// Stand-in: Sentry's FileUtils under the short name the app's merged lambdas call; `a` is deleteRecursively,
// handing on to the served io.sentry.util.FileUtils.
package io.sentry.util;

import java.io.File;

public final class g_2 {
    private g_2() {
    }

    public static boolean a(File file) {
        return FileUtils.deleteRecursively(file);
    }
}
