package window.extensions

import android.util.Log
import androidx.window.core.VerificationMode
import androidx.window.extensions.WindowExtensionsProvider

/**
 * Checker for the Window Extensions interface provided by the vendor library.
 */
object WindowExtensionsChecker {

    val TAG: String? = WindowExtensionsChecker::class.simpleName

    /**
     * Returns the level on the vendor interface implemented on the device, or 0 when
     * the extensions are missing or not usable.
     */
    @JvmStatic
    fun getExtensionVersion(): Int {
        // All three failures give 0, so callers cannot tell a missing library from a stub or a
        // broken implementation; only LOG mode records which case happened. Other exceptions
        // propagate.
        return try {
            WindowExtensionsProvider.getWindowExtensions().vendorApiLevel
        } catch (e: NoClassDefFoundError) {
            if (WindowExtensionsConfig.verificationMode == VerificationMode.LOG) {
                Log.d(TAG, "Embedding extension version not found")
            }
            0
        } catch (e: UnsupportedOperationException) {
            if (WindowExtensionsConfig.verificationMode == VerificationMode.LOG) {
                Log.d(TAG, "Stub Extension")
            }
            0
        } catch (e: NullPointerException) {
            if (WindowExtensionsConfig.verificationMode == VerificationMode.LOG) {
                Log.d(TAG, "Error with Extension implementation")
            }
            0
        }
    }
}
