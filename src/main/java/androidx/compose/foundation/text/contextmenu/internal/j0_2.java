package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.compose4.SettingsComponents;

import com.landaza.marketdetail.pricealert.PriceAlertKt;
import com.landaza.notification.HeaderTipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments c and d and the original changed flags b (forced).
 */
public final class j0_2 implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public j0_2(int changed, int kind, Object c, Object d) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        k_2 c2 = (k_2) composer;
        int flags = com.google.firebase.b_2.p(b | 1);
        switch (a) {
            case 1:
                PriceAlertKt.PushPermissionBanner(flags, c2, (j_2) d, (Function0) c);
                break;
            case 2:
                HeaderTipState.showThemedContent((Function0) c, (Function0) d, c2, flags);
                break;
            default:
                SettingsComponents.SectionTitle((String) c, (Modifier) d, c2, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
