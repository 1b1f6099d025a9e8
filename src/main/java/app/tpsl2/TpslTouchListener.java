/*
 * On each touch, rewires the text watchers on a view's trailing and stop-loss inputs before
 * forwarding the event to the view. The trigger watcher, the previous percent watcher and the lock
 * are taken off first. The lock is re-added only when a minus sign must be shown. A new
 * PriceInputWatcher built from the three callbacks is then attached and stored as the view's
 * percent watcher.
 */
package app.tpsl2;

import app.ui.binding.AdvanceTpslBinding;
import watcher.ValueHolder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView;
import com.landaza.futures.common.features.advancetpsl.view.PriceInputWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TpslTouchListener implements View.OnTouchListener {

    public final FuturesAdvanceTPSLView tpslView;

    public final Function1 onSizeChanged;

    public final Function1 onValueChanged;

    public final Function0 onTextCleared;

    public TpslTouchListener(FuturesAdvanceTPSLView tpslView, Function1 onSizeChanged, Function1 onValueChanged, Function0 onTextCleared) {
        this.tpslView = tpslView;
        this.onSizeChanged = onSizeChanged;
        this.onValueChanged = onValueChanged;
        this.onTextCleared = onTextCleared;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        FuturesAdvanceTPSLView view = this.tpslView;
        view.updatingFromWatcher = false;
        AdvanceTpslBinding binding = view.binding;
        binding.trailingInput.getEditText().removeTextChangedListener(view.getTriggerTextWatcher());
        TextInputField themeInput = binding.stopLossInput;
        // Removing before adding keeps repeated touches from stacking watchers: the watcher stored
        // on the previous touch is the one taken off here.
        themeInput.getEditText().removeTextChangedListener(view.getPercentTextWatcher());
        TextView editText2 = themeInput.getEditText();
        ValueHolder valueHolder = view.lock;
        // The lock is removed every time, so it is attached at most once even when
        // getNeedShowMinusSign stays true across touches.
        editText2.removeTextChangedListener(valueHolder);
        if (view.getNeedShowMinusSign()) {
            valueHolder.setActive(true);
            themeInput.getEditText().addTextChangedListener(valueHolder);
        }
        TextView editText3 = themeInput.getEditText();
        PriceInputWatcher watcher = new PriceInputWatcher(view, this.onSizeChanged, this.onValueChanged, this.onTextCleared);
        editText3.addTextChangedListener(watcher);
        view.setPercentTextWatcher(watcher);
        return view.onTouchEvent(event);
    }
}
