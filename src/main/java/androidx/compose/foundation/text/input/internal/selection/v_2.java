package androidx.compose.foundation.text.input.internal.selection;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The app's small one-argument callbacks that capture three objects, merged under one class: kind
 * picks the body; the result type depends on the kind, so callers name it.
 */
public final class v_2<R> implements Function1<Object, R> {
    public final Object a;
    public final int kind;
    public final Object b;
    public final Object c;

    public v_2(Object a, int kind, Object b, Object c) {
        this.a = a;
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final R invoke(Object p1) {
        return (R) run(p1);
    }

    @SuppressWarnings("unchecked")
    private Object run(Object p1) {
        switch (kind) {
            case 3:
                // Shield's listen key arrived: it is kept for the user stream.
                ((com.landaza.shield.trade.ListenKeyViewModel) a).setPendingKey((String) p1);
                return kotlin.Unit.INSTANCE;
            case 7: {
                // A time-in-force option was picked in the sheet: the order form shows its type.
                android.widget.TextView tifText = ((com.landaza.trade.sdk.widgets.exchange.PlaceOrderView) b).tifTypeText;
                if (tifText != null) {
                    tifText.setText((String) p1);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // A LiveData seen as Compose state: while the effect lasts, each value the LiveData
                // gives the owner goes into the state; disposing it stops the observing.
                LiveData<Object> liveData = (LiveData<Object>) a;
                MutableState<Object> state = (MutableState<Object>) c;
                Observer<Object> observer = state::setValue;
                liveData.observe((LifecycleOwner) b, observer);
                return new DisposableEffectResult() {
                    @Override
                    public void dispose() {
                        liveData.removeObserver(observer);
                    }
                };
            }
            default:
                throw new IllegalArgumentException("v_2: no callback of kind " + kind);
        }
    }
}
