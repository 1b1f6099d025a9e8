/*
 * Two-argument lambda that keeps every argument of one AccountDetailSection call and repeats that
 * call with the Composer it is given. The flags passed on come from the stored changedFlags
 * through com.google.firebase.b_2.p. The other stored arguments are reused unchanged on every
 * call.
 */
package accountscreen;

import androidx.compose.runtime.Composer;

import wallet.AccountData;
import wallet.Balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalContentWrapper implements Function2 {
    public final AccountData account;
    public final com.valtatix.appkit.client.Modal.Model.c model;
    public final Balance balance;
    public final Function1 openUrl;
    public final Function0 onAction;
    public final Function0 onDisconnect;
    public final int changedFlags;

    public ModalContentWrapper(AccountData account, com.valtatix.appkit.client.Modal.Model.c model, Balance balance, Function1 openUrl, Function0 onAction, Function0 onDisconnect, int changedFlags) {
        this.account = account;
        this.model = model;
        this.balance = balance;
        this.openUrl = openUrl;
        this.onAction = onAction;
        this.onDisconnect = onDisconnect;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Bit 0 is forced on before the conversion, so a stored 6 becomes 7 and a stored 7 stays
        // 7.
        int updatedFlags = com.google.firebase.b_2.p(this.changedFlags | 1);
        AccountScreenKt.AccountDetailSection(this.account, this.model, this.balance, this.openUrl, this.onAction, this.onDisconnect, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
