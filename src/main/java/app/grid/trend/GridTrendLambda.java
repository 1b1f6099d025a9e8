/*
 * Two-argument function that renders one of two composables from captured fields. The constructor
 * used fixes kind and how the shared fields are read: the spec-and-align variant stores kind 0,
 * the string variant kind 1. Invoke casts its first argument to k_2, reads the second as a Number
 * and returns Unit.
 */
package app.grid.trend;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import com.landaza.grid.perp.metric.PerpGridMetricAlign;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.input.InputField;

public final class GridTrendLambda implements Function2 {
    // Selects which composable this lambda renders
    public final int kind;
    public final Object first;
    public final Object second;
    public final int intValue;
    public final Function1 callback;
    public final Function action;
    public final j_2 modifier;


    public  Object invoke(Object value1, final Object value2) {
        // Only 0 selects the metric cell; any other kind falls through to the input field.
        switch (kind) {
            case 0:
                ((Number)value2).intValue();
                // first and second must hold a spec and an align, and action a Function0, or these
                // casts throw ClassCastException.
                PerpGridMetricCell.PerpGridMetricCell((PerpGridMetricSpec) this.first, this.modifier, (PerpGridMetricAlign) this.second, this.callback, (Function0) this.action, (k_2)value1, com.google.firebase.b_2.p(intValue | 1));
                return Unit.INSTANCE;
            default:
                ((Number)value2).intValue();
                // Passes intValue as the third argument and a fixed 24577 to b_2.p instead of
                // intValue | 1.
                InputField.InputField((String) this.first, (String) this.second, this.intValue, this.callback, (Function1) this.action, this.modifier, (k_2)value1, com.google.firebase.b_2.p(24577));
                return Unit.INSTANCE;
        }
    }

    public GridTrendLambda(String first, String second, int intValue, Function1 callback, Function1 action, j_2 modifier, int changed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.intValue = intValue;
        this.callback = callback;
        this.action = action;
        this.modifier = modifier;
    }

    public GridTrendLambda(PerpGridMetricSpec first, j_2 modifier, PerpGridMetricAlign second, Function1 callback, Function0 action, int intValue) {
        this.kind = 0;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.callback = callback;
        this.action = action;
        this.intValue = intValue;
    }
}
