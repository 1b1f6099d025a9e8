/*
 * Adapts a Kotlin no-argument function to Android's dialog dismiss listener, running it on each
 * dismiss and ignoring which dialog fired.
 */
package app.dialog4;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final Function0 onDismissAction;

    public DismissCallback(Function0 onDismissAction) {
        this.onDismissAction = onDismissAction;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.onDismissAction.invoke();
    }
}
