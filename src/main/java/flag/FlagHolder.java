/*
 * Keeps one process-wide boolean as a StateFlow that starts false. setFlag writes the mutable
 * flow, and readers use the read-only flag view. Setting the current value again emits nothing.
 */
package flag;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

public final class FlagHolder {


    @NotNull public static final MutableStateFlow<Boolean> mutableFlag;
    @NotNull public static final StateFlow<Boolean> flag;

    public static void setFlag(boolean newFlag) {
        mutableFlag.setValue(newFlag);
    }

    static {
        mutableFlag = StateFlowKt.MutableStateFlow(false);
        flag = FlowKt.asStateFlow(mutableFlag);
    }
}
