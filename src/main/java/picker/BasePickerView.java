package picker;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.wheel.DateListener;

import com.velnenor.android.uikit.datepicker.TimePickerConfig;

import kotlin.jvm.functions.Function0;

/**
 * The frame of a picker: shown either as a dialog ({@link #pickerContainer} in {@link #dialog}) or inline
 * ({@link #inlineContainer} added to the config's decor view); the wheels live in {@link #contentContainer}.
 * The builder fills these in. Back and, when cancelable, a tap outside the content close it.
 */
public class BasePickerView {
    protected final Context context;

    public TimePickerConfig config;
    /** The root in dialog mode. */
    public ViewGroup pickerContainer;
    /** Where the picker's own layout goes. */
    public ViewGroup contentContainer;
    /** The root in inline mode. */
    public ViewGroup inlineContainer;
    public Dialog dialog;
    public DateListener dateFilter;
    /** Whether the selected time lies in the configured range. */
    public boolean isTimeValid = true;
    /** Run whenever the selection changes. */
    public Function0<?> valueProvider;
    /** Run once the picker closed. */
    public Function0<?> dismissCallback;

    private boolean showing;

    /** Back closes the picker. */
    public final View.OnKeyListener keyListener = (view, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isShowing()) {
            dismiss();
            return true;
        }
        return false;
    };

    /** A touch outside the content closes the picker. */
    public final View.OnTouchListener touchListener = (view, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return false;
    };

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** A view of the picker's content, or null. */
    public View findView(int id) {
        return contentContainer != null ? contentContainer.findViewById(id) : null;
    }

    public boolean isDialog() {
        return config == null || config.isDialog;
    }

    public boolean isShowing() {
        if (isDialog()) {
            return dialog != null && dialog.isShowing();
        }
        return showing;
    }

    public void show() {
        if (isDialog()) {
            if (dialog != null) {
                dialog.show();
            }
            return;
        }
        if (showing || inlineContainer == null || config == null || config.decorView == null) {
            return;
        }
        showing = true;
        config.decorView.addView(inlineContainer);
        inlineContainer.requestFocus();
    }

    public void dismiss() {
        if (isDialog()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        if (!showing) {
            return;
        }
        showing = false;
        if (config != null && config.decorView != null) {
            config.decorView.removeView(inlineContainer);
        }
        onDismissed();
    }

    /** Runs the dismiss callback; the dialog's dismiss listener calls it in dialog mode. */
    public void onDismissed() {
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
    }
}
