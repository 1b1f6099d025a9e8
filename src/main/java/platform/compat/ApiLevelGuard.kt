/*
 * Answers whether the running API level meets a minimum; both constructors pass 0 to
 * PlatformSupport and ignore their argument.
 */
package platform.compat

import platform.PlatformSupport

internal open class ApiLevelGuard : PlatformSupport {
    constructor() : super(0)

    constructor(ignored: Int) : super(0)

    // Reads Build.VERSION.SDK_INT reflectively; null when it cannot be read or is not positive.
    private object SdkVersion {
        val sdkInt: Int? =
            runCatching {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = versionClass.getField("SDK_INT")
                sdkIntField.get(null) as? Int
            }.getOrNull()?.takeIf { it > 0 }
    }

    companion object {
        @JvmStatic
        fun isApiAtLeast(minSdkVersion: Int): Boolean {
            // SdkInt is read once, on first use of SdkVersion. When it is null, every minimum
            // passes; otherwise, with sdk 28, a minimum of 29 fails.
            val sdk = SdkVersion.sdkInt ?: return true
            return sdk >= minSdkVersion
        }
    }
}
