/*
 * Exposes one shared AccountApi: the first read of accountLazy, for example through getAccount,
 * runs its initializer, and later reads return that same cached value.
 */
package app.account.provider;

import androidx.compose.foundation.gestures.k0_2;

import com.landaza.dexaccount.account.AccountApi;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class AccountHolder {
    @NotNull
    public static final Lazy accountLazy = LazyKt.lazy(new k0_2(20));

    @NotNull
    public static AccountApi getAccount() {
        return (AccountApi) accountLazy.getValue();
    }
}
