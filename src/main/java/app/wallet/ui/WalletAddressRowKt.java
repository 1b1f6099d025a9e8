/*
 * Draws one wallet entry: a clickable block with the menu drawable, a wallet icon chosen from
 * iconUrl or isLanvira and a chain badge from iconRes, then a second clickable block holding the
 * address with a copy icon and an optional subtitle. WalletAddressRow first builds a dirty bitmask
 * from changed and the arguments, and skips the body when that mask and i() allow. Otherwise it
 * opens five layout nodes in a fixed order, each set up through the same ComposeUiNode.Companion
 * setters. Both click callbacks are wrapped and stored, then reused until their own bit field
 * reports a change. At the end a WalletAddressRowUpdate holding all arguments is stored on the
 * scope from X() when one exists.
 */
package app.wallet.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d_2;
import androidx.compose.ui.draw.h_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import app.bridge.PluginBridge;
import resources.ImageResources;
import app.compose.shape.ShapeDefaults;
import app.di3.TinkKeyAdapter;
import app.theme2.AppThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import com.landaza.compose.components.R;
import com.landaza.dexaccount.emaillogin.DelegatingAction;
import com.landaza.launcher.dex.feature.featurehub.CallbackWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WalletAddressRowKt {


    /**
     * Parameter k (0 for iconRes through 9 for modifier) owns bits 3k+1 to 3k+3 of changed and of
     * the dirty word built from it; composer must be non-null since h is called on it at once.
     */
    public static final void WalletAddressRow(int iconRes, @Nullable String iconUrl, boolean isLanvira, @NotNull String address, boolean isAddress, @NotNull String name, @NotNull String groupName, @NotNull Function0 onWalletClick, @NotNull Function0 onCopyClick, @Nullable j_2 modifier, @Nullable k_2 composer, int changed) {
        int dirty;
        m_2 startRestartGroup = composer.h(-356959623);
        // A field the caller left zero is filled with 4 or 2 by the result of d; a non-zero field
        // is kept as passed. Example: changed = 0 and d true gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later field uses the same scheme shifted left by 3 per parameter: 32 or 16 here is
        // 4<<3 or 2<<3.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.K(iconUrl) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.a(isLanvira) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.K(address) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.a(isAddress) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= startRestartGroup.K(name) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= startRestartGroup.K(groupName) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= startRestartGroup.y(onWalletClick) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= startRestartGroup.y(onCopyClick) ? 67108864 : 33554432;
        }
        // modifier is parameter 9, so its mask is 6<<27 = 805306368 and its values are 4<<27 or
        // 2<<27.
        if ((changed & 805306368) == 0) {
            dirty |= startRestartGroup.K(modifier) ? 536870912 : 268435456;
        }
        // 306783378 sets bit 3k+1 in all ten fields, and the extra 1 in the mask also requires bit
        // 0 to be clear. Example: with changed = 0 and every call above false, dirty = 306783378,
        // so the body is skipped exactly when i() returns true, and D() runs in its place.
        if ((dirty & 306783379) == 306783378 && startRestartGroup.i()) {
            startRestartGroup.D();
        } else {
            // companion is reused by the two inner row policies below, so changing it affects all
            // three policies.
            f_2.i_2 horizontalSpacedBy = f_2.g(8);
            androidx.compose.ui.f_2.b_2 companion = d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(horizontalSpacedBy, companion, startRestartGroup, 54);
            // Each node below repeats this order: key hash and locals read, modifier materialized,
            // B(), then C(constructor) or n() chosen by S, then the setters.
            int keyHash = Long.hashCode(startRestartGroup.T);
            b2_2 compositionLocalMap = startRestartGroup.Q();
            j_2 materializedModifier = ComposedModifierKt.c(startRestartGroup, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            startRestartGroup.B();
            if (startRestartGroup.S) {
                startRestartGroup.C(constructor);
            } else {
                startRestartGroup.n();
            }
            // The setters run with the measure policy first and the modifier last; the same five
            // function objects are reused by every later node.
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(startRestartGroup, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setCompositionLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(startRestartGroup, compositionLocalMap, setCompositionLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(startRestartGroup, keyHashValue, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> reconcile = ComposeUiNode.Companion.h;
            x3_2.c(startRestartGroup, reconcile);
            Function2<ComposeUiNode, j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(startRestartGroup, materializedModifier, setModifier);
            // This L and the V(false) below bracket only the remember step for the wallet
            // callback.
            startRestartGroup.L(-790897888);
            // Re-create the click callback only when onWalletClick changed
            boolean walletClickChanged = (dirty & 29360128) == 8388608;
            Object remembered = startRestartGroup.w();
            k_2.a_2.a empty = k_2.a_2.a;
            // 29360128 covers all of parameter 7's field (bits 22–24). Only 8388608, set when
            // y(onWalletClick) was true, forces a new CallbackWrapper; with 4194304 the object
            // from w() is reused unless it is the empty object.
            if (walletClickChanged || remembered == empty) {
                remembered = new CallbackWrapper(onWalletClick, 4);
                startRestartGroup.p(remembered);
            }
            Function0 walletClick = (Function0) remembered;
            startRestartGroup.V(false);
            j_2.a_2 emptyModifier = j_2.a_2.a;
            // The wrapper rather than onWalletClick goes into the modifier, so this argument stays
            // the same object across passes until that field reports a change.
            j_2 walletClickable = androidx.compose.foundation.b0_2.d(15, emptyModifier, null, walletClick, false);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(d_2.a_2.a, false);
            int keyHash1 = Long.hashCode(startRestartGroup.T);
            b2_2 compositionLocalMap2 = startRestartGroup.Q();
            j_2 materializedModifier2 = ComposedModifierKt.c(startRestartGroup, walletClickable);
            startRestartGroup.B();
            if (startRestartGroup.S) {
                startRestartGroup.C(constructor);
            } else {
                startRestartGroup.n();
            }
            x3_2.d(startRestartGroup, boxPolicy, setMeasurePolicy);
            x3_2.d(startRestartGroup, compositionLocalMap2, setCompositionLocalMap);
            // TinkKeyAdapter.setComposableContent receives the key hash, setCompositeKeyHash and
            // reconcile that the outer node hands to x3_2 directly; the modifier setter still
            // comes after it.
            TinkKeyAdapter.setComposableContent(keyHash1, startRestartGroup, setCompositeKeyHash, startRestartGroup, reconcile);
            x3_2.d(startRestartGroup, materializedModifier2, setModifier);
            // dp16 also sizes the chain badge and the copy icon, and dp10 also pads this row,
            // sizes the menu drawable and shapes the chain badge, so one edit changes several
            // places.
            float dp16 = 16;
            j_2 backgroundModifier = h_2.a(emptyModifier, ShapeDefaults.dpShape(dp16));
            p0_2 localColors = AppThemeProviders.LocalColors;
            // The colour is the interactive background of the AsterColorScheme that LocalColors
            // yields here; any other provided type makes the cast throw ClassCastException.
            j_2 backgroundColored = BackgroundKt.b(backgroundModifier, ((AsterColorScheme) startRestartGroup.M(localColors)).backgroundColors.getInteractiveBg(), k1_2.a);
            float dp10 = 10;
            j_2 paddedModifier = d2.g(backgroundColored, 7, dp10);
            float dp6 = 6;
            f_2.i_2 horizontalSpacedBy2 = f_2.g(dp6);
            r2_2 walletRowPolicy = p2_2.a(horizontalSpacedBy2, companion, startRestartGroup, 54);
            int keyHash2 = Long.hashCode(startRestartGroup.T);
            b2_2 compositionLocalMap3 = startRestartGroup.Q();
            j_2 materializedModifier3 = ComposedModifierKt.c(startRestartGroup, paddedModifier);
            startRestartGroup.B();
            if (startRestartGroup.S) {
                startRestartGroup.C(constructor);
            } else {
                startRestartGroup.n();
            }
            x3_2.d(startRestartGroup, walletRowPolicy, setMeasurePolicy);
            x3_2.d(startRestartGroup, compositionLocalMap3, setCompositionLocalMap);
            TinkKeyAdapter.setComposableContent(keyHash2, startRestartGroup, setCompositeKeyHash, startRestartGroup, reconcile);
            x3_2.d(startRestartGroup, materializedModifier3, setModifier);
            Painter menuPainter = ImageResources.painterResource(R.drawable.dex_icon_wallet_menu, 0, startRestartGroup);
            long menuTint = ((AsterColorScheme) startRestartGroup.M(localColors)).textColors.getThird();
            o1_2.a(menuPainter, null, SizeKt.k(emptyModifier, dp6, dp10), menuTint, startRestartGroup, 440, 0);
            // Any non-null iconUrl wins even when isLanvira is true. isLanvira matters only when
            // iconUrl is null. Each branch sits between L with its own constant and V(false); keep
            // them paired.
            if (iconUrl != null) {
                startRestartGroup.L(-806329032);
                Painter placeholder = ImageResources.painterResource(com.landaza.base.R.drawable.icon_wallet_manger, 0, startRestartGroup);
                // (dirty >> 3) & 14 moves iconUrl's field from bits 4–6 down to bits 1–3, where a
                // first argument's field sits in this method's own changed word, before 4672 is
                // ORed in.
                x0_2.a(coil.compose.j_2.b(iconUrl, placeholder, placeholder, placeholder, startRestartGroup, ((dirty >> 3) & 14) | 4672, 1008), "Wallet", SizeKt.j(emptyModifier, 24), null, null, 0.0f, null, startRestartGroup, 432, 120);
                startRestartGroup.V(false);
            } else if (isLanvira) {
                startRestartGroup.L(-805678156);
                x0_2.a(ImageResources.painterResource(R.drawable.dex_icon_lanvira_round, 0, startRestartGroup), "Wallet", SizeKt.j(emptyModifier, 24), null, null, 0.0f, null, startRestartGroup, 440, 120);
                startRestartGroup.V(false);
            } else {
                startRestartGroup.L(-805408487);
                // Only this fallback reads a colour from LocalColors, textColors primary, for its
                // icon.
                o1_2.a(ImageResources.painterResource(com.landaza.base.R.drawable.icon_wallet_manger, 0, startRestartGroup), "Wallet", SizeKt.j(emptyModifier, 24), ((AsterColorScheme) startRestartGroup.M(localColors)).textColors.getPrimary(), startRestartGroup, 440, 0);
                startRestartGroup.V(false);
            }
            // Pairs with the B() of the padded row, so the chain badge that follows sits in the
            // clickable wrapper's node, beside that row rather than inside it.
            startRestartGroup.V(true);
            // Chain badge drawn over the wallet row
            Painter chainPainter = ImageResources.painterResource(iconRes, dirty & 14, startRestartGroup);
            j_2 chainSize = SizeKt.j(emptyModifier, dp16);
            androidx.compose.ui.f_2 chainAlignment = d_2.a_2.i;
            // The badge is positioned with d_2.a_2.i through BoxScopeInstance, inside the wrapper
            // node built from boxPolicy.
            j_2 chainAligned = BoxScopeInstance.a.h(chainSize, chainAlignment);
            float dp2 = 2;
            x0_2.a(chainPainter, "Chain", h_2.a(u1_2.b(chainAligned, 0, dp2), ShapeDefaults.dpShape(dp10)), null, null, 0.0f, null, startRestartGroup, 56, 120);
            // Pairs with the clickable wrapper's B(); the copy column opened next is its sibling
            // in the outer node.
            startRestartGroup.V(true);
            f_2.i_2 verticalSpacedBy = f_2.g(dp2);
            startRestartGroup.L(-790810531);
            // 234881024 = 14<<24 is parameter 8's field, bits 25–27; only 67108864 (4<<24), set
            // when y(onCopyClick) was true, builds a new DelegatingAction.
            boolean copyClickChanged = (dirty & 234881024) == 67108864;
            Object remembered2 = startRestartGroup.w();
            if (copyClickChanged || remembered2 == empty) {
                remembered2 = new DelegatingAction(onCopyClick, 5);
                startRestartGroup.p(remembered2);
            }
            Function0 copyClick = (Function0) remembered2;
            startRestartGroup.V(false);
            // This one modifier covers the whole column, so the address row, copy icon and
            // subtitle all share the single copyClick wrapper.
            j_2 copyClickable = androidx.compose.foundation.b0_2.d(15, emptyModifier, null, copyClick, false);
            androidx.compose.foundation.layout.z_2 columnPolicy = x_2.a(verticalSpacedBy, d_2.a_2.m, startRestartGroup, 6);
            int keyHash3 = Long.hashCode(startRestartGroup.T);
            b2_2 compositionLocalMap4 = startRestartGroup.Q();
            j_2 materializedModifier4 = ComposedModifierKt.c(startRestartGroup, copyClickable);
            startRestartGroup.B();
            if (startRestartGroup.S) {
                startRestartGroup.C(constructor);
            } else {
                startRestartGroup.n();
            }
            x3_2.d(startRestartGroup, columnPolicy, setMeasurePolicy);
            x3_2.d(startRestartGroup, compositionLocalMap4, setCompositionLocalMap);
            TinkKeyAdapter.setComposableContent(keyHash3, startRestartGroup, setCompositeKeyHash, startRestartGroup, reconcile);
            x3_2.d(startRestartGroup, materializedModifier4, setModifier);
            r2_2 addressRowPolicy = p2_2.a(f_2.g(4), companion, startRestartGroup, 54);
            int keyHash4 = Long.hashCode(startRestartGroup.T);
            b2_2 compositionLocalMap5 = startRestartGroup.Q();
            j_2 materializedModifier5 = ComposedModifierKt.c(startRestartGroup, emptyModifier);
            startRestartGroup.B();
            if (startRestartGroup.S) {
                startRestartGroup.C(constructor);
            } else {
                startRestartGroup.n();
            }
            x3_2.d(startRestartGroup, addressRowPolicy, setMeasurePolicy);
            x3_2.d(startRestartGroup, compositionLocalMap5, setCompositionLocalMap);
            TinkKeyAdapter.setComposableContent(keyHash4, startRestartGroup, setCompositeKeyHash, startRestartGroup, reconcile);
            x3_2.d(startRestartGroup, materializedModifier5, setModifier);
            p0_2 localTypography = AppThemeProviders.LocalTypography;
            v0_2 textStyle = ((AsterTypography) startRestartGroup.M(localTypography)).subtitle5;
            // (dirty >> 9) & 14 brings address's field from bits 10–12 down to bits 1–3; the style
            // is subtitle5 from the AsterTypography in LocalTypography.
            x6_2.b(address, null, ((AsterColorScheme) startRestartGroup.M(localColors)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, startRestartGroup, (dirty >> 9) & 14, 3072, 57338);
            Painter copyPainter = ImageResources.painterResource(com.landaza.base.R.drawable.icon_copy, 0, startRestartGroup);
            long copyTint = ((AsterColorScheme) startRestartGroup.M(localColors)).textColors.getThird();
            o1_2.a(copyPainter, "Copy", SizeKt.j(emptyModifier, dp16), copyTint, startRestartGroup, 440, 0);
            startRestartGroup.V(true);
            // Prefer the group name; fall back to the wallet name when enabled
            String subtitle;
            // Example: groupName empty, isAddress true and name "Main" give "Main"; with isAddress
            // false the result is an empty string and no subtitle is drawn.
            if (groupName.length() > 0) {
                subtitle = groupName;
            } else if (isAddress && name.length() > 0) {
                subtitle = name;
            } else {
                subtitle = "";
            }
            startRestartGroup.L(2050098846);
            // The L group above opens whether or not subtitle is empty; only the text call is
            // conditional.
            if (subtitle.length() > 0) {
                v0_2 textStyle2 = ((AsterTypography) startRestartGroup.M(localTypography)).body2;
                x6_2.b(subtitle, null, ((AsterColorScheme) startRestartGroup.M(localColors)).textColors.getThird(), 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle2, startRestartGroup, 0, 3120, 55290);
            }
            // Runs after the subtitle step on both subtitle paths.
            PluginBridge.setBooleans(startRestartGroup, false, true, true);
        }
        // X() runs on the skipped path as well; when it returns a scope, a WalletAddressRowUpdate
        // with every argument and the caller's changed word, not dirty, is assigned to its d
        // field.
        k2_2 scope = startRestartGroup.X();
        if (scope != null) {
            scope.d = new WalletAddressRowUpdate(iconRes, iconUrl, isLanvira, address, isAddress, name, groupName, onWalletClick, onCopyClick, modifier, changed);
        }
    }
}
