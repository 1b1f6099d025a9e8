// Stand-in for an outside library's class under its R8 name (not rebuilt): only `H`, the default failure
// callback SdkCallbackDispatcher kind 23 calls; it ignores the error.
package uo;

import kotlin.Unit;

public final class b_2 {
    public static Object H(Throwable error) {
        return Unit.INSTANCE;
    }
}
