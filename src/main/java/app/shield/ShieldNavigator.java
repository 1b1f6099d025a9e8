/*
 * Declares what a shield navigator supplies: a title, a funds fragment and a shield fragment. It
 * can also launch from a FragmentActivity with a string id, and it carries a settable account id.
 */
package app.shield;

import androidx.fragment.app.FragmentActivity;

import com.landaza.shield.history.FutureShieldTabFundsFragment;
import com.landaza.shield.trade.ShieldFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShieldNavigator {
    @NotNull
    String getTitle();

    @NotNull
    FutureShieldTabFundsFragment getFundsFragment();

    @NotNull
    ShieldFragment getShieldFragment();

    void launch(@NotNull FragmentActivity activity, @NotNull String id);

    @NotNull
    String getAccountId();

    void setAccountId(@Nullable String accountId);
}
