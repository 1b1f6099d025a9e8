/*
 * Holds one static u3_2 built around a ServiceFactory created with 9.
 */
package app.compose3;

import androidx.compose.runtime.u3_2;

import app.hybrid.bridge.ServiceFactory;

public final class ComposeStateHolder {
    public static final u3_2 sharedState = new u3_2<>(new ServiceFactory(9));
}
