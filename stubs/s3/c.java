// Stand-in for WindowManager's BuildConfig under its R8 name `s3.c`: a is the served verification
// mode (whether extension failures are logged).
package s3;

import androidx.window.core.BuildConfig;
import androidx.window.core.VerificationMode;

public final class c {
    public static final VerificationMode a = BuildConfig.INSTANCE.getVerificationMode();

    private c() {
    }
}
