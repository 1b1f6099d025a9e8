/*
 * Holds one lock-guarded lazy value, which ExternalLinkHandler reads and casts to
 * WebViewNavigator.
 */
package app.hybrid.bridge;

import androidx.compose.material.f1_2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyDialogFactoryHolder {

    public static final Object lazyDialogFactory = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new f1_2(3));
}
