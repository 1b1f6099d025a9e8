/*
 * Holds a shared ViewInflater that inflates on the calling thread. It passes attachToRoot false,
 * so parent only supplies layout parameters, and the callback receives a view that is not yet
 * added to it.
 */
package app.renvovo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ViewInflaters {

    /** Inflates synchronously and hands the view straight to the callback. */
    @NotNull
    public static final ViewInflater INFLATER = new ViewInflater() {
        @Override
        public final void inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, Function1<? super View, Unit> callback) {
            callback.invoke(inflater.inflate(layoutId, parent, false));
        }
    };
}
