/*
 * Touch listener that attaches the view's trigger watcher on every touch, then forwards the event
 * to the view's onTouchEvent and returns what it returns.
 */
package app.tpsl2;

import android.view.MotionEvent;
import android.view.View;

import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView;

public final class TpslClickListener implements View.OnTouchListener {
    public final FuturesAdvanceTPSLView tpslView;
    public TpslClickListener(FuturesAdvanceTPSLView tpslView) {
        this.tpslView = tpslView;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = FuturesAdvanceTPSLView.$stable;
        FuturesAdvanceTPSLView view = this.tpslView;
        view.addTriggerWatcher();
        return view.onTouchEvent(event);
    }
}
