/*
 * Handler callback that hands every message to forwardDelayed and returns its consumed flag.
 */
package com.misanor.apm.uiblock.core;

import android.os.Handler;
import android.os.Message;

public final class UIBlockMessageHandler implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        return SampleTaskSchedulerKt.forwardDelayed(message);
    }
}
