/*
 * Runs one of three deferred actions picked by kind. The first ends a countdown by cancelling its
 * timer, showing the in-delivery label and invoking a dispatcher. The second hands a list,
 * recording and cache to PersistableLinkedList.c. The third passes a view to a callback only while
 * its lifecycle owner is still at least CREATED.
 */
package com.landaza.futures.common.utils;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.landaza.base.ext.ViewExt;
import kotlin.jvm.functions.Function1;
import com.landaza.finance.R;
import com.landaza.util.AppConfig;

import app.futures.helpers.ActionDispatcher;

import io.sentry.android.core.b1_2;
import io.sentry.android.replay.ReplayCache;
import io.sentry.android.replay.util.PersistableLinkedList;
import io.sentry.ReplayRecording;

import java.util.Timer;

/**
 * Field meaning depends on kind. Kind 0 holds state, label and dispatcher. Kind 1 holds list, recording
 * and cache. Any other kind holds lifecycle owner, dispatcher and view.
 */
public final class DeferredActionRunnable implements Runnable {
    // Selects which of the merged runnables this instance acts as.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind is the second argument, while first, second and third come from the first, third
     * and fourth arguments.
     */
    public DeferredActionRunnable(Object obj, int kind, Object obj2, Object obj3) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CountdownState countdownState = (CountdownState) this.first;
                TextView textView = (TextView) this.second;
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.third;
                // The timer is cancelled before the label and dispatcher run, so any tasks still
                // scheduled on it are dropped; a null timer is skipped.
                Timer timer = countdownState.timer;
                if (timer != null) {
                    timer.cancel();
                }
                textView.setText(ViewExt.getStringOrEmpty(R.string.delivery_in_delivery));
                actionDispatcher.invoke();
                break;
            case 1:
                PersistableLinkedList.c((PersistableLinkedList) this.first, (ReplayRecording) this.second, (ReplayCache) this.third);
                break;
            default:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                Function1 viewCallback = (Function1) this.second;
                View view = (View) this.third;
                // Below CREATED the view is dropped without calling the callback, and the log line
                // is written only when AppConfig.debugEnabled is set.
                if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    if (AppConfig.debugEnabled) {
                        b1_2.c("AsyncInflateViewCreator", "The container lifecycle was end.");
                        break;
                    }
                } else {
                    viewCallback.invoke(view);
                    break;
                }
                break;
        }
    }
}
