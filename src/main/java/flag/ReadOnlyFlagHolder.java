/*
 * Holds a process-wide boolean StateFlow that starts false. flag is a read-only view, so only
 * writes to the public mutableFlag change it.
 */
package flag;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// A flag holder without a setFlag() method

public final class ReadOnlyFlagHolder {
    public static final MutableStateFlow<Boolean> mutableFlag;
    public static final StateFlow<Boolean> flag;

    static {
        mutableFlag = StateFlowKt.MutableStateFlow(false);
        flag = FlowKt.asStateFlow(mutableFlag);
    }
}
