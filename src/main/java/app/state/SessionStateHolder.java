/*
 * Keeps one process-wide login state that starts as LoginState(false); writers set mutableState
 * and readers collect the read-only state view of the same flow.
 */
package app.state;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionStateHolder {
    public static final MutableStateFlow<LoginState> mutableState =
            StateFlowKt.MutableStateFlow(new LoginState(false));

    public static final StateFlow<LoginState> state =
            FlowKt.asStateFlow(mutableState);
}
