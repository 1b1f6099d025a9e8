// Stand-in for the other wallet kit (AppKit) composable that DispatchingLambda hands its callback to (variant 0;
// every other variant goes to entry.GridMetricFactory): a control that hands taps to its callback. Like the
// Compose stand-in it draws nothing, so nothing is tapped.
package app.compose.content;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ApiAuthenticatorAssertionResponse {
    private ApiAuthenticatorAssertionResponse() {
    }

    public static void content(Function0 onClick, Composer composer, int changed) {
    }
}
