/*
 * When a dialog is dismissed, passes the owning SymbolFilterHolder's typeArrow to the static
 * toggleArrow, so the arrow changes each time the dialog closes.
 */
package app.order.dialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final SymbolFilterHolder owner;

    public DismissListener(SymbolFilterHolder symbolFilterHolder) {
        this.owner = symbolFilterHolder;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SymbolFilterHolder.toggleArrow(this.owner.typeArrow);
    }
}
