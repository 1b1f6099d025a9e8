/*
 * Handler callback that delegates every message to handleSchedulerMessage and returns its consumed
 * flag unchanged.
 */
package com.misanor.thread.elasticexecutor.scheduler;

import android.os.Handler;
import android.os.Message;

public final class ElasticTaskMessageHandler implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {
        return ElasticTaskScheduler$schedulerHandler$2.handleSchedulerMessage(message);
    }
}
