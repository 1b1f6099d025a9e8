// Stand-in for an outside library's class under its R8 name (not rebuilt): only `P`, the default failure
// callback SdkCallbackDispatcher kind 28 calls; it ignores the error.
package wz;

import kotlin.Unit;

public final class c {
    public static Object P(Throwable error) {
        return Unit.INSTANCE;
    }
}
