/*
 * Supplies the content of the account route. On each call it reads the current model and balance
 * from the two state holders, gets three callbacks and passes them with the account data to
 * AccountScreenKt.AccountDetailSection. Each callback sits in the composer's stored slot. It is
 * rebuilt only when composer.y returns true for the object it captures, or when the slot holds
 * Composer.Companion.a, so an unchanged capture keeps the same callback instance across calls.
 */
package accountscreen;

import androidx.compose.foundation.text.r_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.ui.platform.f2_2;

import com.valtatix.appkit.ui.routes.account.AccountViewModel;
import androidx.navigation.NavController;
import functions.TriFunction;
import wallet.AccountData;
import wallet.Balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountRouteContent implements TriFunction {
    public final f2_2 urlHandler;
    public final NavController slot;
    public final AccountViewModel viewModel;
    public final t3_2 modelState;
    public final t3_2 balanceState;

    public AccountRouteContent(f2_2 urlHandler, NavController slot, AccountViewModel viewModel, n1_2 modelState, n1_2 balanceState) {
        this.urlHandler = urlHandler;
        this.slot = slot;
        this.viewModel = viewModel;
        this.modelState = modelState;
        this.balanceState = balanceState;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object first, Object second, Object third) {
        AccountData accountData = (AccountData) first;
        Composer composer = (Composer) second;
        int changed = ((Number) third).intValue();
        com.valtatix.appkit.client.Modal.Model.c model = (com.valtatix.appkit.client.Modal.Model.c) this.modelState.getValue();
        Balance balance = (Balance) this.balanceState.getValue();
        f2_2 urlHandler = this.urlHandler;
        // All three callbacks follow the same rule: build one from the captured object and store
        // it with composer.p, or else reuse what composer.w returned.
        boolean urlHandlerChanged = composer.y(urlHandler);
        Object openUrl = composer.w();
        if (urlHandlerChanged || openUrl == Composer.Companion.a) {
            openUrl = new androidx.compose.foundation.text.contextmenu.internal.a_2(urlHandler, 5);
            composer.p(openUrl);
        }
        Function1 function1 = (Function1) openUrl;
        NavController contentSlot = this.slot;
        boolean slotChanged = composer.y(contentSlot);
        Object slotAction = composer.w();
        if (slotChanged || slotAction == Composer.Companion.a) {
            slotAction = new r_2(contentSlot, 4);
            composer.p(slotAction);
        }
        Function0 function0 = (Function0) slotAction;
        AccountViewModel accountViewModel = this.viewModel;
        boolean viewModelChanged = composer.y(accountViewModel);
        Object disconnect = composer.w();
        if (viewModelChanged || disconnect == Composer.Companion.a) {
            // Id 0 makes the callback call g.c on the view model, handing it an id-1
            // AccountRouteCallback that closes the modal.
            disconnect = new AccountRouteCallback(accountViewModel, 0);
            composer.p(disconnect);
        }
        // Only bits 1 to 3 of changed pass on; for example, changed 22 becomes 6.
        AccountScreenKt.AccountDetailSection(accountData, model, balance, function1, function0, (Function0) disconnect, composer, changed & 14);
        return Unit.INSTANCE;
    }
}
