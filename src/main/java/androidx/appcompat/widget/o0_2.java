package androidx.appcompat.widget;

import com.landaza.shield.dialog.ShieldOffHoursDialog;
import com.landaza.shield.trade.ShieldSymbolFragment;

/**
 * The app's UI steps posted for later over one captured screen, merged under one class: {@link #kind}
 * picks the body. Kind 8 is the shield symbol screen's off-hours notice, posted on its view when the
 * current pair enters off hours. Kinds 5, 7 and 9 are constructed only in branches of merged
 * callbacks that nothing starts (the trade-mode setting's success, the perp funds follow-up and the
 * subscription history follow-up), so their bodies are not known here.
 */
public final class o0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public o0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                ShieldSymbolFragment fragment = (ShieldSymbolFragment) target;
                // As the shield position screen shows the same notice: only while the fragment is
                // added and its state is not saved, since a dialog shown after that throws.
                if (fragment.isAdded() && !fragment.getChildFragmentManager().isStateSaved()) {
                    new ShieldOffHoursDialog().showDialog(fragment.getChildFragmentManager(), "ShieldOffHoursDialog");
                }
                return;
            }
            default:
                throw new IllegalArgumentException("o0_2: unknown kind " + kind);
        }
    }
}
