/*
 * A Function1 that casts its argument to View and returns Unit without doing anything, shared
 * through the static instance.
 */
package weldania.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpViewAction implements Function1 {
    public static final NoOpViewAction instance = new NoOpViewAction();

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        return Unit.INSTANCE;
    }
}
