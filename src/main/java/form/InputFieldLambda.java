/*
 * Holds the arguments of one TokenComponents.inputField call so Compose can run that call again;
 * invoke takes the composer as its first argument, ignores the second and returns Unit.
 */
package form;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.swap.TokenComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart entry for TokenComponents.inputField: re-invokes it with the arguments it was first
 * called with and the caller's changed, marked forced.
 */
public final class InputFieldLambda implements Function2 {
    public final String value;
    public final String suffix;
    public final int placeholderRes;
    public final Function1 onValueChange;
    public final Function1 onFocusChanged;
    public final Modifier modifier;
    /**
     * The changed flags of the first call; each invoke sets their lowest bit on a copy, so this
     * field never changes.
     */
    public final int changed;

    public InputFieldLambda(String value, String suffix, int placeholderRes, Function1 onValueChange, Function1 onFocusChanged,
            Modifier modifier, int changed) {
        this.value = value;
        this.suffix = suffix;
        this.placeholderRes = placeholderRes;
        this.onValueChange = onValueChange;
        this.onFocusChanged = onFocusChanged;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer arrives untyped through Function2 and is cast here, so any other argument
        // throws ClassCastException.
        TokenComponents.inputField(this.value, this.suffix, this.placeholderRes, this.onValueChange, this.onFocusChanged,
                this.modifier, (Composer) composer, com.google.firebase.b_2.p(this.changed | 1));
        return Unit.INSTANCE;
    }
}
