// Stand-in for WindowManager's ExtensionsUtil under its R8 name `s3.f_2`: a() is the served safe
// vendor API level (0 when no window extensions are present).
package s3;

import androidx.window.core.ExtensionsUtil;

public final class f_2 {
    private f_2() {
    }

    public static int a() {
        return ExtensionsUtil.INSTANCE.getSafeVendorApiLevel();
    }
}
