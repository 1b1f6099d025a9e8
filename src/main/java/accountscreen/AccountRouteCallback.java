/*
 * Zero-argument callback whose action is chosen by id; each call returns Unit. Id 0 passes a new
 * id-1 callback and an f_2 built on the same view model to the view model's g.c. Every other id
 * closes the modal.
 */
package accountscreen;

import com.valtatix.appkit.ui.routes.account.AccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountRouteCallback implements Function0 {
    public final int id;
    public final AccountViewModel viewModel;

    public AccountRouteCallback(AccountViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccountViewModel accountViewModel = this.viewModel;
        switch (this.id) {
            case 0:
                accountViewModel.g.c(new AccountRouteCallback(accountViewModel, 1), new com.valtatix.appkit.ui.routes.account.f_2(accountViewModel, 0));
                return Unit.INSTANCE;
            default:
                // Reached for every id other than 0, including the id-1 callback that case 0
                // creates.
                accountViewModel.closeModal();
                return Unit.INSTANCE;
        }
    }
}
