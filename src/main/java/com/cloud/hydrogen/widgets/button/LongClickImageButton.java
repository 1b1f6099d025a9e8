/*
 * Image button that starts a TickTimer when long-pressed and cancels it when the touch ends or is
 * cancelled. The timer is created once, bound to a LongClickTickHandler for this button, and
 * reused for later presses. The timing flag records whether the timer is running, and
 * longPressCancelled records whether the last press was released.
 */
package com.cloud.hydrogen.widgets.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import countdown.TickTimer;

public class LongClickImageButton extends AppCompatImageButton {

    public LongClickImageButton(Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Nothing starts without a listener, and timing stops a second long click from
                // restarting a timer that is already running.
                if (longClickEventListener != null) {
                    longPressCancelled = false;
                    if (!timing) {
                        if (null == timer) {
                            LongClickTickHandler tickHandler = new LongClickTickHandler(LongClickImageButton.this);
                            TickTimer newTimer = new TickTimer(3153600000L, 100L);
                            newTimer.tickHandler = tickHandler;
                            timer = newTimer;
                        }
                        timer.start();
                        timing = true;
                    }
                }
                // Returning true consumes the long click even when no listener is set.
                return true;
            }
        });
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Release only cancels a running timer; longPressCancelled is cleared again on the
            // next long click.
            if (null != timer && timing) {
                longPressCancelled = true;
                timer.cancel();
                timing = false;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setLongClickEventListener(LongClickEventListener eventListener) {
        this.longClickEventListener = eventListener;
    }

    public LongClickEventListener getLongClickEventListener() {
        return longClickEventListener;
    }

    public interface LongClickEventListener {
        void onLongPress();
    }

    public LongClickEventListener longClickEventListener;

    public boolean longPressCancelled;

    public boolean timing;

    public TickTimer timer;

}
