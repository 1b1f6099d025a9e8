/*
 * Keeps every argument of one WalletAddressRow call in a final field, set once by the constructor,
 * so that invoke can hand the same values back. The fields must stay in the order of
 * WalletAddressRow's parameters, since invoke passes them by position.
 */
package app.wallet.ui;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart entry for WalletAddressRowKt.WalletAddressRow: re-invokes it with the arguments it was
 * first called with and the caller's changed, marked forced.
 */
public final class WalletAddressRowUpdate implements Function2 {
    public final int iconRes;
    public final String iconUrl;
    public final boolean isLanvira;
    public final String address;
    public final boolean isAddress;
    public final String name;
    public final String groupName;
    public final Function0 onWalletClick;
    public final Function0 onCopyClick;
    public final j_2 modifier;
    public final int changed;

    /**
     * Every argument is stored as given, in WalletAddressRow's order. A new parameter of
     * WalletAddressRow needs a field here and the same position in invoke's call.
     */
    public WalletAddressRowUpdate(int iconRes, String iconUrl, boolean isLanvira, String address, boolean isAddress, String name, String groupName, Function0 onWalletClick, Function0 onCopyClick, j_2 modifier, int changed) {
        this.iconRes = iconRes;
        this.iconUrl = iconUrl;
        this.isLanvira = isLanvira;
        this.address = address;
        this.isAddress = isAddress;
        this.name = name;
        this.groupName = groupName;
        this.onWalletClick = onWalletClick;
        this.onCopyClick = onCopyClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer given as the first argument is cast and passed on. changed | 1 sets bit 0
        // whatever was stored, so 6 becomes 7 and 7 stays 7. The result then goes through b_2.p
        // before WalletAddressRow receives it.
        WalletAddressRowKt.WalletAddressRow(this.iconRes, this.iconUrl, this.isLanvira, this.address, this.isAddress, this.name, this.groupName, this.onWalletClick, this.onCopyClick, this.modifier, (k_2) composer, com.google.firebase.b_2.p(this.changed | 1));
        return Unit.INSTANCE;
    }
}
