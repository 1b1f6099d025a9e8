/*
 * Holds one MutableStateFlow flag, starting at false, which callers can set and collect to track
 * MFA prompting.
 */
package io.lanvira.sdk.webview;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class MfaPromptState {
    @NotNull
    public final MutableStateFlow<Boolean> isPrompting = StateFlowKt.MutableStateFlow(false);
}
