/*
 * Builds the Compose pieces of a deposit screen: an amount-and-chain entry section, paired wallet
 * and chain cards, a copyable address card, info and restricted-region tips, a numbered notice
 * list, a token chip list, and the small rows and icons these reuse. Larger functions call smaller
 * ones in this class. ChainSelectionSection nests DropdownField and BalanceMaxRow, and SectionCard
 * frames the cards of SwitchableActionButtons and CopyableAddressText. ClickableText serves
 * BalanceMaxRow, TitleSubtitleRow and LabeledItemList, and IconImage serves DropdownField and
 * LabeledItemList. Each function works only through the composer it is given, opening node and
 * keyed-group calls and pairing each with a closing call before the end. Each ends by handing its
 * arguments to the scope returned by composerImpl.X() when that is not null.
 */
package deposit;

import androidx.compose.animation.core.r1_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.s2_2;
import androidx.compose.foundation.layout.t2_2;
import androidx.compose.foundation.layout.u_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.x0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.v_2;
import androidx.compose.ui.text.g0_2;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.text.w_2;

import colors.AppColors;

import com.landaza.compose.components.chart.ComponentLambda;
import com.landaza.growth.points.IconOrListContent;
import com.landaza.marketdetail.pricealert.PriceAlertActionLambda;
import com.landaza.spot.grid.trade.dialog.InvestmentModeItemBinder;
import com.landaza.ui.components.AsterTextLabel;
import com.valtatix.appkit.ui.components.internal.commons.j0_2;

import functions.TriFunction;
import groups.GroupHelpers;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resources.ColorResources;
import resources.ImageResources;
import resources.StringResources;
import app.compose.shape.ShapeSet;
import app.compose.shape.ShapeDefaults;
import textstyle.LineHeightConfig;
import androidx.compose.ui.text.style.TextDecoration;
import theme.ThemeLocals;
import typography.AppTypography;
import units.TextUnits;
import checks.Preconditions;

/**
 * Every function here keeps one bit convention for its changed argument. Parameter i owns the two
 * bits 6 << (3 * i): param 0 uses 6, param 1 uses 0x30, param 2 uses 0x180. If the caller left a
 * field at zero, it becomes 4 << (3 * i) when the composerImpl.K, y, d or a call on that argument
 * returns true, and 2 << (3 * i) when it returns false. Bit 0 stays apart from the fields. Callers
 * build a child's changed value by shifting and masking their own fields into the child's slots.
 */
public final class DepositComposablesKt {
    /**
     * Lays out a column spaced 12. Its first row holds the amount input (weight 1.0), an 8-wide
     * spacer and the chain DropdownField. Below it, a column spaced 8 holds BalanceMaxRow and then
     * the optional extraContent. The ten leading parameters fill bits 1 to 30 of changed, which is
     * why extraContent's field lives in a second word, dirty1. In defaults, bit 0x200 marks
     * onBalanceLabelClick as omitted and bit 0x400 marks extraContent as omitted.
     */
    public static final void ChainSelectionSection(@NotNull String amount, @NotNull String chainName,
            @Nullable String chainIconUrl, int chainIconRes, @NotNull String balanceLabel,
            @NotNull String balanceText, @NotNull Function1 onAmountChange, @NotNull Function0 onMaxClick,
            @Nullable Function0 onChainClick, @Nullable Function0 onBalanceLabelClick,
            @Nullable Function2 extraContent, @Nullable Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(855767467);
        int dirty;
        // When the caller preset amount's bits, they are taken as they are. Otherwise
        // composerImpl.K(amount) returning true sets 4 and false sets 2; a new amount value
        // therefore leaves dirty & 6 == 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(amount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(chainName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.K(chainIconUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(chainIconRes) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.K(balanceLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.K(balanceText) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.y(onAmountChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.y(onMaxClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.y(onChainClick) ? 67108864 : 33554432;
        }
        // Bit 0x200 of defaults is parameter 9, onBalanceLabelClick. When it is set, the field is
        // forced to both bits (0x30000000) without a comparison, and the non-skip path below
        // replaces the value with null.
        int balanceClickDefault = defaults & 0x200;
        if (balanceClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.y(onBalanceLabelClick) ? 536870912 : 268435456;
        }
        int extraContentDefault = defaults & 0x400;
        int dirty1;
        // An eleventh field would need bits 31 to 33 and would not fit in an int. So extraContent
        // gets bits 1 to 2 of dirty1: 6 when it was omitted, otherwise 4 or 2 from
        // composerImpl.y(extraContent).
        if (extraContentDefault != 0) {
            dirty1 = 6;
        } else {
            dirty1 = composerImpl.y(extraContent) ? 4 : 2;
        }
        Function0 balanceClick;
        Function2 trailingContent;
        // 306783378 is 2 + 16 + 128 + ... + 268435456, the 2-bit of all ten fields, and the mask
        // adds bit 0. The test therefore holds only when no field reads 4 and bit 0 is clear,
        // dirty1 also reads 2, and composerImpl.i() returns true. In that case only
        // composerImpl.D() runs.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
            // The skip path keeps the raw arguments, so an omitted onBalanceLabelClick is not
            // nulled here; they are only forwarded to the scope holder.
            balanceClick = onBalanceLabelClick;
            trailingContent = extraContent;
        } else {
            trailingContent = null;
            // Omitted parameters resolve to null here, so BalanceMaxRow gets a null label click
            // and the trailing slot stays empty.
            balanceClick = balanceClickDefault != 0 ? null : onBalanceLabelClick;
            if (extraContentDefault == 0) {
                trailingContent = extraContent;
            }
            // amountStyle takes its font family from the theme's numberStyle and adds weight
            // v_2.f, a size of 48 packed by TextUnits.pack, a line height of 70 from TextUnits.sp,
            // and a centered LineHeightConfig.
            androidx.compose.ui.text.font.j_2 fontFamily = ((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).numberStyle.a.f;
            v_2 fontWeight = v_2.f;
            long fontSize = TextUnits.pack(48.0F, 4294967296L);
            long lineHeight = TextUnits.sp(70);
            w_2 platformStyle = new w_2();
            LineHeightConfig lineHeightStyle = new LineHeightConfig(LineHeightConfig.Alignment.center, 0, 0);
            v0_2 amountStyle = new v0_2(0L, fontSize, fontWeight, fontFamily, 0L, 0, 0, lineHeight, platformStyle,
                    lineHeightStyle, 15073241);
            // The divider colour is read before any node calls so that it can serve as the key of
            // the cached drawer below.
            long dividerColor = ((AppColors) composerImpl.M(ThemeLocals.colorsLocal)).border.divider;
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.f_2.i_2 spacing = androidx.compose.foundation.layout.f_2.g(12);
            androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
            // columnPolicy combines the 12 spacing with alignment a_2.m; SizeKt.c(companion, 1.0F)
            // goes to the column's modifier.
            z_2 columnPolicy = x_2.a(spacing, start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier columnModifier = ComposedModifierKt.c(composerImpl, fillWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Each layout node in this class follows the same sequence. It calls composerImpl.B(),
            // then composerImpl.C(constructor) when composerImpl.S is true or composerImpl.n()
            // otherwise. It then writes the measure policy, local map, key hash, attach callback
            // and modifier through the ComposeUiNode.Companion setters, in that order. Later nodes
            // pass the key-hash and attach inputs together to NodeUpdates.applyCompositeKeyHash.
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyOnAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnModifier, setModifier);
            Modifier rowBase = SizeKt.c(companion, 1.0F);
            // A new CenterLineDrawer is built only when composerImpl.e(dividerColor) returns true
            // or the stored slot equals Composer.Companion.a; otherwise the stored instance is
            // reused. The lookup sits inside the keyed group -1767976436, which the following
            // V(false) pairs with.
            composerImpl.L(-1767976436);
            boolean colorChanged = composerImpl.e(dividerColor);
            Object drawer = composerImpl.w();
            if (colorChanged || drawer == Composer.Companion.a) {
                drawer = new com.landaza.notification.CenterLineDrawer(dividerColor);
                composerImpl.p(drawer);
            }
            Function1 drawDivider = (Function1) drawer;
            composerImpl.V(false);
            // The row modifier applies the cached drawer through m_2.a and then passes 18 to d2.h,
            // together with the 0.0F and flag 1 shown.
            Modifier rowModifier = d2.h(androidx.compose.ui.draw.m_2.a(rowBase, drawDivider), 0.0F, 18, 1);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            // The row uses arrangement f_2.a and vertical alignment a_2.k, and holds three
            // children in order: the weighted input box, the spacer and DropdownField.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            b2_2 rowLocalMap = composerImpl.Q();
            Modifier rowComposed = ComposedModifierKt.c(composerImpl, rowModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, rowLocalMap, setLocalMap);
            NodeUpdates.applyCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            x3_2.d(composerImpl, rowComposed, setModifier);
            // A weight must be positive; the constant 1.0F passes, so the throw is never reached.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            q1_2 weight = new q1_2(1.0F, true);
            // The input box content carries amount, amountStyle and onAmountChange inside an
            // AutoSizeTextContent, wrapped under key -1953000613. It goes into u_2.a together with
            // the weight and alignment a_2.d.
            ComposableLambdaImpl inputContent = androidx.compose.runtime.internal.l_2.c(-1953000613,
                    new AutoSizeTextContent(amount, amountStyle, onAmountChange), composerImpl);
            u_2.a(weight, androidx.compose.ui.d_2.a_2.d, false, inputContent, composerImpl, 3120, 4);
            // The same gap of 8 sizes the spacer before the dropdown and spaces the balance column
            // below.
            float gap = 8;
            x2_2.a(composerImpl, SizeKt.m(companion, gap));
            // dirty >> 3 & 0x3fe moves chainName (0x30), chainIconUrl (0x180) and chainIconRes
            // (0xc00) down to DropdownField's slots 6, 0x30 and 0x180. dirty >> 15 & 0x1c00 moves
            // onChainClick from 0x6000000 to 0xc00, its onClick slot. For example, a changed
            // chainName reads 32 here and arrives as 4.
            DropdownField(chainName, chainIconUrl, chainIconRes, onChainClick, composerImpl,
                    dirty >> 3 & 0x3fe | dirty >> 15 & 0x1c00);
            // Pairs with the composerImpl.B() of the row that holds the input and the dropdown, so
            // the balance column that follows becomes a sibling inside the outer column.
            composerImpl.V(true);
            z_2 balancePolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(gap), start, composerImpl, 6);
            int balanceKeyHash = Long.hashCode(composerImpl.T);
            b2_2 balanceLocalMap = composerImpl.Q();
            Modifier balanceModifier = ComposedModifierKt.c(composerImpl, companion);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, balancePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, balanceLocalMap, setLocalMap);
            NodeUpdates.applyCompositeKeyHash(balanceKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            x3_2.d(composerImpl, balanceModifier, setModifier);
            // With shifted = dirty >> 12, balanceLabel moves from 0x6000 to 6 and balanceText from
            // 0x30000 to 0x30, both inside 0x7e. onMaxClick moves from 0xc00000 to 0xc00 through
            // 0x1c00. Separately, dirty >> 21 & 0x380 moves onBalanceLabelClick from 0x30000000 to
            // 0x180.
            int shifted = dirty >> 12;
            BalanceMaxRow(balanceLabel, balanceText, balanceClick, onMaxClick, composerImpl,
                    shifted & 0x7e | dirty >> 21 & 0x380 | shifted & 0x1c00);
            composerImpl.L(282251747);
            // trailingContent runs last in the balance column, under its own group key whether or
            // not it is null. It is given dirty1 & 0xe, which is 4 or 2 here because an omitted
            // value is already null.
            if (trailingContent != null) {
                trailingContent.invoke(composerImpl, dirty1 & 0xe);
                Unit unit = Unit.INSTANCE;
            }
            // Balances the three open calls at this point: the group 282251747, the balance column
            // node and the outer column node.
            GroupHelpers.endGroups(composerImpl, false, true, true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The holder receives the resolved balanceClick and trailingContent together with the
            // caller's original changed and defaults, not the computed dirty.
            scope.d = new ChainSelectionSectionRestart(amount, chainName, chainIconUrl, chainIconRes, balanceLabel,
                    balanceText, onAmountChange, onMaxClick, onChainClick, balanceClick, trailingContent, changed,
                    defaults);
        }
    }

    /**
     * Places two SectionCards 66 high in a column spaced 8. The chain card shows iconRes and
     * label, and the wallet card shows walletIcon and walletName under titleRes. walletFirst
     * decides which card comes first. Bit 0x10 of defaults marks titleRes as omitted.
     */
    public static final void SwitchableActionButtons(@NotNull String label, int iconRes, @NotNull String walletName,
            @Nullable Modifier modifier, int titleRes, @Nullable Function0<Unit> onWalletClick,
            @Nullable Function0<Unit> onChainClick, boolean walletFirst,
            @Nullable androidx.compose.ui.graphics.vector.c walletIcon, @Nullable Composer composer, int changed,
            int defaults) {
        // The same boxed 6 is passed as the changed flag to both card lambdas, because their
        // invoke takes Object parameters.
        Integer groupFlags = 6;
        ComposerImpl composerImpl = composer.h(-543650848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(iconRes) ? 32 : 16;
        }
        // After walletName's field is added, 0xc00 is ORed in unconditionally, so the modifier
        // field (param 3) never triggers a comparison.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.K(walletName) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            int titleBit;
            // titleRes is compared only when the caller supplied it; when bit 0x10 marks it
            // omitted, its field is 8192 (the 2-bit) without a comparison.
            if ((defaults & 0x10) == 0 && composerImpl.d(titleRes)) {
                titleBit = 16384;
            } else {
                titleBit = 8192;
            }
            dirty2 |= titleBit;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= composerImpl.y(onWalletClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerImpl.y(onChainClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composerImpl.a(walletFirst) ? 8388608 : 4194304;
        }
        Modifier appliedModifier;
        // walletIcon's field is added inline. 38347922 is the sum of the 2-bits of fields 0 to 8,
        // and 0x2492493 adds bit 0, so the skip test needs every one of the nine fields unchanged.
        if ((((0x6000000 & changed) == 0 ? dirty2 | (composerImpl.K(walletIcon) ? 67108864 : 33554432) : dirty2)
                & 0x2492493) == 38347922 && composerImpl.i()) {
            composerImpl.D();
            appliedModifier = modifier;
        } else {
            // Default resolution sits between composerImpl.w0() and composerImpl.W(). When bit 0
            // of changed is set and composerImpl.d0() returns false, the passed modifier and
            // titleRes are kept. Otherwise titleRes takes its default when omitted.
            composerImpl.w0();
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
                appliedModifier = modifier;
            } else {
                if ((defaults & 0x10) != 0) {
                    titleRes = com.landaza.common.R.string.dex_deposit_wallet_select_title;
                }
                // In this branch appliedModifier is Modifier.Companion.a, so the modifier argument
                // does not reach the column.
                appliedModifier = Modifier.Companion.a;
            }
            composerImpl.W();
            ComposableLambdaImpl dropdownIcon = ComposableLambdas.dropdownIconLambda;
            // The chain card lambda reads onChainClick, iconRes and label when it is invoked. It
            // does nothing but call D() when its flag's low bits read 2 and i() returns true.
            ComposableLambdaImpl chainCard = androidx.compose.runtime.internal.l_2.c(2119736135, new Function2() {
                {
                    ComposableLambdaImpl dropdownIconRef = ComposableLambdas.dropdownIconLambda;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        String title = StringResources.string(innerComposer,
                                com.landaza.common.R.string.dex_title_chain);
                        Modifier cardModifier = SizeKt.d(SizeKt.c(Modifier.Companion.a, 1.0F), 66);
                        Function0<Unit> onClick = onChainClick;
                        // Flags 196656 equal 0x30030, which presets both bits of SectionCard's
                        // modifier field (0x30) and content field (0x30000), so only the title is
                        // compared. defaults 8 leaves borderColor at null. A null onChainClick
                        // gives neither the dropdown icon nor a click handler, because SectionCard
                        // wraps the card only for a non-null onClick.
                        DepositComposablesKt.SectionCard(title, cardModifier, onClick, null,
                                onClick != null ? ComposableLambdas.dropdownIconLambda : null,
                                androidx.compose.runtime.internal.l_2.c(-1378392612,
                                        new ResourceIconTextRow(iconRes, label), innerComposer),
                                innerComposer, 196656, 8);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // titleRes may be reassigned above, so it is not effectively final and Java's
            // anonymous class cannot capture it; this copy is what the wallet lambda reads.
            int walletTitle = titleRes;
            ComposableLambdaImpl walletCard = androidx.compose.runtime.internal.l_2.c(869042203, new Function2() {
                {
                    ComposableLambdaImpl dropdownIconRef = ComposableLambdas.dropdownIconLambda;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        String title = StringResources.string(innerComposer, walletTitle);
                        Modifier cardModifier = SizeKt.d(SizeKt.c(Modifier.Companion.a, 1.0F), 66);
                        Function0<Unit> onClick = onWalletClick;
                        DepositComposablesKt.SectionCard(title, cardModifier, onClick, null,
                                onClick != null ? ComposableLambdas.dropdownIconLambda : null,
                                androidx.compose.runtime.internal.l_2.c(2126709104,
                                        new IconTextRow(walletIcon, walletName), innerComposer),
                                innerComposer, 196656, 8);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl);
            // The column receives SizeKt.c(appliedModifier, 1.0F), spacing 8 and alignment a_2.m.
            Modifier fillWidth = SizeKt.c(appliedModifier, 1.0F);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(8), androidx.compose.ui.d_2.a_2.m,
                    composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier columnModifier = ComposedModifierKt.c(composerImpl, fillWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, columnModifier, ComposeUiNode.Companion.d);
            // Each order sits under its own group key (-294024435 or -293957971). When walletFirst
            // flips, the two cards are therefore composed under a different group rather than
            // swapped in place.
            if (walletFirst) {
                composerImpl.L(-294024435);
                walletCard.invoke(composerImpl, groupFlags);
                chainCard.invoke(composerImpl, groupFlags);
                composerImpl.V(false);
            } else {
                composerImpl.L(-293957971);
                chainCard.invoke(composerImpl, groupFlags);
                walletCard.invoke(composerImpl, groupFlags);
                composerImpl.V(false);
            }
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The holder receives appliedModifier, the resolved titleRes and the original changed
            // and defaults.
            scope.d = new ButtonContent(label, iconRes, walletName, (androidx.compose.ui.j_2) appliedModifier, titleRes,
                    onWalletClick, onChainClick, walletFirst, walletIcon, changed, defaults);
        }
    }

    /**
     * Frames text in a SectionCard titled by dex_deposit_address, with copyButtonLambda as
     * trailing content and onClick as the card's click.
     */
    public static final void CopyableAddressText(@NotNull String text, @NotNull Function0<Unit> onClick,
            @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1871201574);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.y(onClick) ? 32 : 16;
        }
        // 18 is the sum of the 2-bits of text and onClick, and 0x13 adds bit 0; the body is
        // skipped only when both read unchanged.
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // dirty << 3 & 0x380 moves onClick from 0x30 to SectionCard's onClick slot 0x180.
            // 0x36030 presets the modifier (0x30), trailing (0x6000) and content (0x30000) fields,
            // and defaults 8 leaves borderColor at null.
            SectionCard(StringResources.string(composerImpl, com.landaza.common.R.string.dex_deposit_address),
                    SizeKt.c(Modifier.Companion.a, 1.0F), onClick, null, ComposableLambdas.copyButtonLambda,
                    androidx.compose.runtime.internal.l_2.c(-126331343, new TriFunction() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    s2_2 rowScope = (s2_2) scopeArg;
                    Composer innerComposer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    // rowScope is compared only when the flag's scope field is zero. SectionCard
                    // passes 6 there, so that comparison is skipped.
                    if ((((flags & 6) == 0 ? flags | (innerComposer.K(rowScope) ? 4 : 2) : flags) & 0x13) == 18
                            && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        v0_2 bodyStyle = ((AppTypography) innerComposer.M(ThemeLocals.typographyLocal)).bodyStyle;
                        long textColor = ((AppColors) innerComposer.M(ThemeLocals.colorsLocal)).text.primary;
                        // The weight of 1.0 inside the row lets text take the space left beside
                        // the trailing copy content.
                        Modifier weighted = rowScope.a(Modifier.Companion.a, 1.0F, true);
                        x6_2.b(text, weighted, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                innerComposer, 0, 0, 65528);
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, dirty << 3 & 0x380 | 0x36030, 8);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.text.contextmenu.internal.l_2(text, onClick, changed, 3);
        }
    }

    /**
     * Passes text to x6_2.b with a modifier built from AsterTextLabel.dashedBorder, made clickable
     * only when onClick is non-null. Bit 4 of defaults marks color as omitted and bit 8 marks
     * style. Callers here pass 12 (both omitted) or 4 (only color).
     */
    public static final void ClickableText(@NotNull String text, @Nullable Function0<Unit> onClick, long color,
            @Nullable v0_2 style, @Nullable Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(-777322487);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.y(onClick) ? 32 : 16;
        }
        // color's field is set to 0x80 without a comparison, even when the caller gave no bits for
        // it.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        v0_2 resolvedStyle;
        // style is compared only when supplied; when omitted, its field is 1024. resolvedStyle
        // starts equal to style on every path.
        if ((changed & 0xc00) == 0) {
            int styleBit;
            if ((defaults & 8) == 0) {
                resolvedStyle = style;
                if (composerImpl.K(style)) {
                    styleBit = 2048;
                } else {
                    styleBit = 1024;
                }
            } else {
                resolvedStyle = style;
                styleBit = 1024;
            }
            dirty |= styleBit;
        } else {
            resolvedStyle = style;
        }
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.w0();
            int resolvedDirty;
            // With bit 0 of changed set and composerImpl.d0() false, the passed color and style
            // are kept, and only their fields are cleared from the flags.
            if ((changed & 1) != 0 && !composerImpl.d0()) {
                composerImpl.D();
                // ~0x380 clears color's field (bits 7 to 9). ~0x1f80 also clears style's (bits 10
                // to 12) when style was omitted.
                resolvedDirty = dirty & ~0x380;
                if ((defaults & 8) != 0) {
                    resolvedDirty = dirty & ~0x1f80;
                }
            } else {
                // In this branch color becomes the theme's text.secondary whatever value was
                // passed; callers in this class pass 0L. style is replaced by bodyStyle only when
                // bit 8 marks it omitted.
                color = ((AppColors) composerImpl.M(ThemeLocals.colorsLocal)).text.secondary;
                resolvedDirty = dirty & ~0x380;
                if ((defaults & 8) != 0) {
                    resolvedStyle = ((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).bodyStyle;
                    resolvedDirty = dirty & ~0x1f80;
                }
            }
            composerImpl.W();
            // The dashed border takes its colour from the theme's border.dashed and always
            // applies; the clickable wrapper is added over it only when onClick is non-null.
            Modifier dashedBorder = AsterTextLabel.dashedBorder(
                    ((AppColors) composerImpl.M(ThemeLocals.colorsLocal)).border.dashed);
            // resolvedDirty & 0x38e keeps text's field and the color bits. resolvedDirty << 9 &
            // 0x380000 moves style's field from 0xc00 to 0x180000 in x6_2.b's second flag word.
            x6_2.b(text, onClick != null
                    ? androidx.compose.foundation.b0_2.d(15, (androidx.compose.ui.j_2) dashedBorder, null, onClick, false) : dashedBorder, color,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, resolvedStyle, composerImpl, resolvedDirty & 0x38e,
                    resolvedDirty << 9 & 0x380000, 65528);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The holder receives the resolved color and style, so the theme values replace the
            // caller's arguments there as well.
            scope.d = new TextWithStyleContent(text, onClick, color, resolvedStyle, changed, defaults);
        }
    }

    /**
     * Places an info icon beside either a single caption line or a column of title, description
     * and numbered items, on a rounded fill.info background. Bits 1, 2 and 4 of defaults mark
     * title, description and items as omitted.
     */
    public static final void NumberedInfoList(@Nullable String title, @Nullable String description,
            @Nullable List<String> items, @Nullable Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(-112106403);
        int titleDefault = defaults & 1;
        int dirty;
        String resolvedTitle;
        // An omitted parameter's field is forced to both bits (6, 0x30 or 0x180) instead of being
        // compared.
        if (titleDefault != 0) {
            dirty = changed | 6;
            resolvedTitle = title;
        } else {
            resolvedTitle = title;
            dirty = changed | (composerImpl.K(title) ? 4 : 2);
        }
        int descriptionDefault = defaults & 2;
        int dirty2;
        String resolvedDescription;
        if (descriptionDefault != 0) {
            dirty2 = dirty | 0x30;
            resolvedDescription = description;
        } else {
            resolvedDescription = description;
            dirty2 = dirty | (composerImpl.K(description) ? 32 : 16);
        }
        int itemsDefault = defaults & 4;
        int dirty3;
        List resolvedItems;
        if (itemsDefault != 0) {
            dirty3 = dirty2 | 0x180;
            resolvedItems = items;
        } else {
            resolvedItems = items;
            dirty3 = dirty2 | (composerImpl.y(items) ? 256 : 128);
        }
        // 146 is 2 + 16 + 128, the unchanged bit of all three fields; with bit 0 in the mask 0x93,
        // any changed field forces the body to run.
        if ((dirty3 & 0x93) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            if (titleDefault != 0) {
                resolvedTitle = null;
            }
            if (descriptionDefault != 0) {
                resolvedDescription = null;
            }
            // An omitted items list becomes EmptyList, so the isEmpty test below gets a list
            // whenever the caller left items out.
            if (itemsDefault != 0) {
                resolvedItems = EmptyList.INSTANCE;
            }
            // A lone title is shown on a single centered line.
            String singleLine;
            // For example, a title of "Note" with no description and no items gives singleLine =
            // "Note". Any description, or even one item, sends the title into the column instead.
            if (resolvedTitle != null && resolvedDescription == null && resolvedItems.isEmpty()) {
                singleLine = resolvedTitle;
            } else {
                singleLine = null;
            }
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.c(companion, 1.0F);
            float corner = 12;
            // The clipped modifier uses a 12 corner shape, and container adds the fill.info
            // background and passes the same 12 to d2.f.
            Modifier clipped = androidx.compose.ui.draw.h_2.a(fillWidth, ShapeDefaults.dpShape(corner));
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            Modifier container = d2.f(BackgroundKt.b(clipped, ((AppColors) composerImpl.M(colorsLocal)).fill.info,
                    k1_2.a), corner);
            androidx.compose.foundation.layout.f_2.i_2 spacing = androidx.compose.foundation.layout.f_2.g(6);
            androidx.compose.ui.f_2.b_2 top = androidx.compose.ui.d_2.a_2.j;
            // The row aligns with a_2.k for the single line and with top (a_2.j) otherwise. top is
            // also reused for each numbered item row.
            r2_2 rowPolicy = p2_2.a(spacing, singleLine != null ? androidx.compose.ui.d_2.a_2.k : top, composerImpl,
                    6);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier rowModifier = ComposedModifierKt.c(composerImpl, container);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyOnAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, rowModifier, setModifier);
            // The 16-size info icon, tinted accent.info, comes first in the row in both branches.
            o1_2.a(ImageResources.painter(com.landaza.base.R.drawable.icon_info, 0, composerImpl), null,
                    SizeKt.j(companion, 16), ((AppColors) composerImpl.M(colorsLocal)).accent.info, composerImpl, 440,
                    0);
            // maxWeight only caps the weight; since 1.0F is not above Float.MAX_VALUE, every
            // weight below stays 1.0.
            float maxWeight = Float.MAX_VALUE;
            if (singleLine != null) {
                composerImpl.L(812140744);
                v0_2 captionStyle = ((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).captionStyle;
                long infoColor = ((AppColors) composerImpl.M(colorsLocal)).accent.info;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The single line takes captionStyle and accent.info, and a 1.0 weight so that it
                // fills the row after the icon.
                x6_2.b(singleLine, new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), infoColor, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0, 65528);
                composerImpl.V(false);
            } else {
                composerImpl.L(812442374);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                q1_2 weight = new q1_2(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
                // The column spaces its children by 2 and takes the 1.0 weight, so it fills the
                // row beside the icon.
                z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(2), androidx.compose.ui.d_2.a_2.m,
                        composerImpl, 6);
                int columnKeyHash = Long.hashCode(composerImpl.T);
                b2_2 columnLocalMap = composerImpl.Q();
                Modifier columnModifier = ComposedModifierKt.c(composerImpl, weight);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(constructor);
                } else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
                x3_2.d(composerImpl, columnLocalMap, setLocalMap);
                NodeUpdates.applyCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl,
                        applyOnAttach);
                x3_2.d(composerImpl, columnModifier, setModifier);
                composerImpl.L(-1369858416);
                // Title and description each sit in their own keyed group, which is opened and
                // closed whether or not the value is null.
                if (resolvedTitle != null) {
                    v0_2 captionStyle = ((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).captionStyle;
                    x6_2.b(resolvedTitle, null, ((AppColors) composerImpl.M(colorsLocal)).accent.info, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0, 65530);
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.V(false);
                composerImpl.L(-1369849521);
                if (resolvedDescription != null) {
                    v0_2 smallStyle = ((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).smallStyle;
                    x6_2.b(resolvedDescription, null, ((AppColors) composerImpl.M(colorsLocal)).accent.info, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, smallStyle, composerImpl, 0, 0, 65530);
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.V(false);
                composerImpl.L(-1369840307);
                // Items are numbered from 1 in list order, so ["Send", "Wait"] gives the rows "1."
                // Send and "2." Wait; an empty list adds no rows.
                Iterator iterator = resolvedItems.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int number = index + 1;
                    // index turns negative only after the int count wraps past Integer.MAX_VALUE,
                    // and then throwIndexOverflow stops the loop.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String item = (String) next;
                    // Each item row is top-aligned with arrangement f_2.a. The "n." prefix gets
                    // the 18 passed to SizeKt.m, and the item text gets a 1.0 weight, so wrapped
                    // lines stay beside the number.
                    r2_2 itemPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, top, composerImpl, 0);
                    int itemKeyHash = Long.hashCode(composerImpl.T);
                    b2_2 itemLocalMap = composerImpl.Q();
                    Modifier itemModifier = ComposedModifierKt.c(composerImpl, companion);
                    ComposeUiNode.P.getClass();
                    Function0<ComposeUiNode> itemConstructor = ComposeUiNode.Companion.b;
                    composerImpl.B();
                    if (composerImpl.S) {
                        composerImpl.C(itemConstructor);
                    } else {
                        composerImpl.n();
                    }
                    x3_2.d(composerImpl, itemPolicy, ComposeUiNode.Companion.f);
                    x3_2.d(composerImpl, itemLocalMap, ComposeUiNode.Companion.e);
                    x3_2.a(composerImpl, itemKeyHash, ComposeUiNode.Companion.g);
                    x3_2.c(composerImpl, ComposeUiNode.Companion.h);
                    x3_2.d(composerImpl, itemModifier, ComposeUiNode.Companion.d);
                    String prefix = number + ".";
                    p0_2 typographyLocal = ThemeLocals.typographyLocal;
                    v0_2 prefixStyle = ((AppTypography) composerImpl.M(typographyLocal)).smallStyle;
                    p0_2 itemColorsLocal = ThemeLocals.colorsLocal;
                    long prefixColor = ((AppColors) composerImpl.M(itemColorsLocal)).accent.info;
                    x6_2.b(prefix, SizeKt.m(companion, 18), prefixColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            prefixStyle, composerImpl, 48, 0, 65528);
                    v0_2 itemStyle = ((AppTypography) composerImpl.M(typographyLocal)).smallStyle;
                    long itemColor = ((AppColors) composerImpl.M(itemColorsLocal)).accent.info;
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    x6_2.b(item, new q1_2(1.0F, true), itemColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            itemStyle, composerImpl, 0, 0, 65528);
                    // Pairs with this item row's composerImpl.B(), once per iteration.
                    composerImpl.V(true);
                    index = number;
                }
                // Balances the items group -1369840307, the column node and the branch group
                // 812442374, which are still open at this point.
                GroupHelpers.endGroups(composerImpl, false, true, false);
            }
            // Pairs with the outer row's composerImpl.B() in both branches.
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The holder receives the resolved values, so omitted arguments reach it as null or
            // EmptyList.
            scope.d = new IconOrListContent(resolvedTitle, resolvedDescription, resolvedItems, changed, defaults, 1);
        }
    }

    /**
     * Builds a rounded card with a title line above a row. The row holds content with a 1.0 weight
     * and then the optional trailingContent. Bits 4, 8 and 0x10 of defaults mark onClick,
     * borderColor and trailingContent as omitted. modifier has no default bit, so every caller
     * passes one.
     */
    public static final void SectionCard(@NotNull String title, @Nullable Modifier modifier,
            @Nullable Function0 onClick, @Nullable h0_2 borderColor, @Nullable Function2 trailingContent,
            @NotNull ComposableLambdaImpl content, @Nullable Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.h(408357942);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(modifier) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        Function0 resolvedOnClick;
        // Each omitted parameter gets both bits of its field (0x180, 0xc00 or 0x6000) and skips
        // the comparison; supplied ones are compared only when the caller left the field at zero.
        if (onClickDefault != 0) {
            dirty |= 0x180;
            resolvedOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            resolvedOnClick = onClick;
            dirty |= composerImpl.y(onClick) ? 256 : 128;
        } else {
            resolvedOnClick = onClick;
        }
        int borderDefault = defaults & 8;
        h0_2 resolvedBorder;
        if (borderDefault != 0) {
            dirty |= 0xc00;
            resolvedBorder = borderColor;
        } else if ((changed & 0xc00) == 0) {
            resolvedBorder = borderColor;
            dirty |= composerImpl.K(borderColor) ? 2048 : 1024;
        } else {
            resolvedBorder = borderColor;
        }
        int trailingDefault = defaults & 0x10;
        Function2 resolvedTrailing;
        if (trailingDefault != 0) {
            dirty |= 0x6000;
            resolvedTrailing = trailingContent;
        } else if ((changed & 0x6000) == 0) {
            resolvedTrailing = trailingContent;
            dirty |= composerImpl.y(trailingContent) ? 16384 : 8192;
        } else {
            resolvedTrailing = trailingContent;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.y(content) ? 131072 : 65536;
        }
        // 74898 is the sum of the 2-bits of all six fields; the body is skipped only when none
        // reads 4 and bit 0 is clear.
        if ((0x12493 & dirty) == 74898 && composerImpl.i()) {
            composerImpl.D();
        } else {
            if (onClickDefault != 0) {
                resolvedOnClick = null;
            }
            if (borderDefault != 0) {
                resolvedBorder = null;
            }
            resolvedTrailing = trailingDefault != 0 ? null : resolvedTrailing;
            float corner = 12;
            // The caller's modifier is clipped to the 12 corner shape before the card background,
            // so the shape bounds the background and anything added after it.
            Modifier clipped = androidx.compose.ui.draw.h_2.a(modifier, ShapeDefaults.dpShape(corner));
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            Modifier card = BackgroundKt.b(clipped, ((AppColors) composerImpl.M(colorsLocal)).background.card,
                    k1_2.a);
            if (resolvedBorder != null) {
                // The border is 1 wide, takes its colour from resolvedBorder.a and uses the same
                // 12 shape, so it follows the clipped corners.
                card = androidx.compose.foundation.n_2.a(1, resolvedBorder.a, card, ShapeDefaults.dpShape(corner));
            }
            // The click wrapper is applied after the background and border, so it covers the whole
            // card when onClick is non-null.
            Modifier clickable = resolvedOnClick != null
                    ? androidx.compose.foundation.b0_2.d(15, (androidx.compose.ui.j_2) card, null, resolvedOnClick, false) : card;
            float smallPadding = 8;
            // The padded modifier passes 12, 8, 12, 12 to d2.i; the inner column then spaces the
            // title and row by 6.
            Modifier padded = d2.i(clickable, corner, smallPadding, corner, corner);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(6), androidx.compose.ui.d_2.a_2.m,
                    composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier columnModifier = ComposedModifierKt.c(composerImpl, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyOnAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, columnModifier, setModifier);
            v0_2 smallStyle = ((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).smallStyle;
            // The title goes to x6_2.b with text.secondary and smallStyle, and dirty & 0xe
            // forwards title's own field.
            x6_2.b(title, null, ((AppColors) composerImpl.M(colorsLocal)).text.secondary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, smallStyle, composerImpl, dirty & 0xe, 0, 65530);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.f_2.i_2 rowSpacing = androidx.compose.foundation.layout.f_2.g(
                    smallPadding);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            // The row uses spacing 8 and alignment a_2.k. Its first child is an inner row weighted
            // 1.0 that holds content, and its second, when present, is trailingContent.
            r2_2 rowPolicy = p2_2.a(rowSpacing, centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            b2_2 rowLocalMap = composerImpl.Q();
            Modifier rowModifier = ComposedModifierKt.c(composerImpl, fillWidth);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, rowLocalMap, setLocalMap);
            NodeUpdates.applyCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            x3_2.d(composerImpl, rowModifier, setModifier);
            t2_2 rowScope = t2_2.a;
            Modifier weighted = rowScope.a(companion, 1.0F, true);
            // content's field sits at 0x30000 in dirty. >> 6 moves it to 0xc00, and the later >> 6
            // & 0x70 moves it to 0x30. It therefore reaches content's second slot, while 6 presets
            // its row-scope slot.
            int contentFlags = dirty >> 6 & 0x1c00 | 0x180;
            r2_2 contentPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, centerVertically, composerImpl, 48);
            int contentKeyHash = Long.hashCode(composerImpl.T);
            b2_2 contentLocalMap = composerImpl.Q();
            Modifier contentModifier = ComposedModifierKt.c(composerImpl, weighted);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, contentPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, contentLocalMap, setLocalMap);
            NodeUpdates.applyCompositeKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            x3_2.d(composerImpl, contentModifier, setModifier);
            // The row-scope object passed to content is the same t2_2.a whose a(...) call produced
            // the weight above.
            content.invoke(rowScope, composerImpl, Integer.valueOf(contentFlags >> 6 & 0x70 | 6));
            composerImpl.V(true);
            composerImpl.L(-1674166604);
            // trailingContent's field at 0x6000 becomes 6 after >> 12 & 0xe. It is invoked under
            // the group -1674166604 only when non-null.
            if (resolvedTrailing != null) {
                resolvedTrailing.invoke(composerImpl, dirty >> 12 & 0xe);
                Unit unit = Unit.INSTANCE;
            }
            GroupHelpers.endGroups(composerImpl, false, true, true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The holder receives the resolved onClick, border and trailing values, with null
            // where they were omitted.
            scope.d = new SectionContent(title, (androidx.compose.ui.j_2) modifier, resolvedOnClick, resolvedBorder, resolvedTrailing,
                    content, changed, defaults);
        }
    }

    /**
     * Places an info icon and text in a row on the theme's status.notice background. Unlike the
     * other functions here, the result of composerImpl.K(text) is ORed in even when the caller
     * preset text's bits.
     */
    public static final void InfoTipRow(@NotNull String text, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-1794310406);
        int dirty = changed | (composerImpl.K(text) ? 4 : 2);
        // The skip test needs bit 0 clear and bit 1 set, which holds whenever the combined text
        // field reads 2 or 6.
        if ((dirty & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.c(companion, 1.0F);
            float corner = 12;
            Modifier clipped = androidx.compose.ui.draw.h_2.a(fillWidth, ShapeDefaults.dpShape(corner));
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            // The background colour is status.notice, passed through BackgroundKt.a with null and
            // 6; the same 12 goes to the shape and to d2.f.
            Modifier container = d2.f(BackgroundKt.a(clipped, ((AppColors) composerImpl.M(colorsLocal)).status.notice,
                    null, 6), corner);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(6), androidx.compose.ui.d_2.a_2.k,
                    composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier rowModifier = ComposedModifierKt.c(composerImpl, container);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, rowModifier, ComposeUiNode.Companion.d);
            // The icon and the text both take text.primary, and the row spaces them by 6 with
            // alignment a_2.k.
            o1_2.a(ImageResources.painter(com.landaza.base.R.drawable.icon_info, 0, composerImpl), null,
                    SizeKt.j(companion, 16), ((AppColors) composerImpl.M(colorsLocal)).text.primary, composerImpl, 440,
                    0);
            v0_2 smallStyle = ((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).smallStyle;
            x6_2.b(text, null, ((AppColors) composerImpl.M(colorsLocal)).text.primary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, smallStyle, composerImpl, dirty & 0xe, 0, 65530);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new j0_2(text, changed, 1);
        }
    }

    /**
     * Shows an error icon beside an annotated string made of the restricted-region tip followed by
     * a styled terms link. A click on the text goes to a handler built from the string and
     * onTermsClick.
     */
    public static final void RestrictedRegionTip(@NotNull Function0<Unit> onTermsClick, @Nullable Composer composer,
            int changed) {
        ComposerImpl composerImpl = composer.h(485172750);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.y(onTermsClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            String tip = StringResources.string(composerImpl, com.landaza.common.R.string.dex_restrict_region_tip);
            String terms = StringResources.string(composerImpl, com.landaza.common.R.string.terms_and_conditions);
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            long linkColor = ((AppColors) composerImpl.M(colorsLocal)).accent.primary;
            long textColor = ((AppColors) composerImpl.M(colorsLocal)).text.primary;
            androidx.compose.ui.text.b_2.b_3 builder = new androidx.compose.ui.text.b_2.b_3();
            builder.e(tip);
            // A space goes in when kotlin.text.s_2.x(tip, ' ') is false, so the link text does not
            // run into the tip.
            if (!kotlin.text.s_2.x(tip, ' ')) {
                builder.a.append(' ');
            }
            // The "TERMS" / "terms" pair opened here is matched by builder.g() after the styled
            // terms text, so it spans exactly the terms characters.
            builder.j("TERMS", "terms");
            v_2 linkWeight = v_2.i;
            // The link style applies linkColor, weight v_2.i and TextDecoration.Underline.
            // The body text instead uses textColor through tipStyle.
            int styleIndex = builder.k(new g0_2(linkColor, 0L, linkWeight, null, null, null, null, 0L, null, null,
                    null, 0L, TextDecoration.Companion.getUnderline(), null, 61434));
            // The finally block hands styleIndex to builder.h even if appending terms throws, so
            // the style opened by builder.k is always matched.
            try {
                builder.e(terms);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.h(styleIndex);
            }
            builder.g();
            androidx.compose.ui.text.b_2 annotated = builder.l();
            Modifier.Companion companion = Modifier.Companion.a;
            // container gives the row the colour resource color_toast_error as background and
            // passes 15 and 12 to d2.g.
            Modifier container = d2.g(BackgroundKt.b(SizeKt.c(companion, 1.0F),
                    ColorResources.colorResource(composerImpl, com.landaza.base.R.color.color_toast_error), k1_2.a), 15, 12);
            // The row spaces its children by 4 with alignment a_2.j, so the icon lines up with the
            // first line of a wrapped tip.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(4), androidx.compose.ui.d_2.a_2.j,
                    composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier rowModifier = ComposedModifierKt.c(composerImpl, container);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, rowModifier, ComposeUiNode.Companion.d);
            Painter errorIcon = ImageResources.painter(com.landaza.base.R.drawable.icon_error, 0, composerImpl);
            Modifier iconSize = SizeKt.j(companion, 16);
            long iconTint;
            // The icon tint and the body text share textColor; only the terms span carries
            // linkColor.
            long tipColor = iconTint = textColor;
            o1_2.a(errorIcon, null, iconSize, iconTint, composerImpl, 440, 0);
            // tipStyle is the theme labelStyle with its colour replaced by tipColor, passed
            // through v0_2.a.
            v0_2 tipStyle = v0_2.a(((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).labelStyle, tipColor,
                    0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.L(-1590111166);
            // The handler is rebuilt when composerImpl.K(annotated) is true, when onTermsClick's
            // field reads 4, or when the slot equals Composer.Companion.a. Otherwise the stored
            // handler is reused under group -1590111166.
            boolean inputsChanged = composerImpl.K(annotated) | (dirty & 0xe) == 4;
            Object clickHandler = composerImpl.w();
            if (inputsChanged || clickHandler == Composer.Companion.a) {
                clickHandler = new androidx.compose.foundation.b_2(17, annotated, onTermsClick);
                composerImpl.p(clickHandler);
            }
            Function1 onTextClick = (Function1) clickHandler;
            composerImpl.V(false);
            // x0_2.a receives the annotated string, tipStyle and the cached onTextClick handler.
            x0_2.a(annotated, null, tipStyle, false, 0, 0, null, onTextClick, composerImpl, 0);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The holder receives changed and onTermsClick, with a constant 1 in the middle.
            scope.d = new PriceAlertActionLambda(changed, 1, onTermsClick);
        }
    }

    /**
     * Places label at one end of a row arranged by f_2.f. The other end holds a nested row spaced
     * 4 with the balance text and a max text bound to onMaxClick.
     */
    public static final void BalanceMaxRow(String label, String balance, Function0<Unit> onLabelClick,
            Function0<Unit> onMaxClick, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-1051571485);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(balance) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.y(onLabelClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.y(onMaxClick) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged bit of all four fields; with bit 0 in 0x493,
        // any new argument forces the body to run.
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.f_2.g spaceBetween = androidx.compose.foundation.layout.f_2.f;
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(spaceBetween, centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier rowModifier = ComposedModifierKt.c(composerImpl, fillWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyOnAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, rowModifier, setModifier);
            int shifted = dirty >> 3;
            // label's field is kept by dirty & 0xe. shifted & 0x70 moves onLabelClick from 0x180
            // to 0x30, ClickableText's onClick slot. defaults 12 lets the theme supply color and
            // style.
            ClickableText(label, onLabelClick, 0L, null, composerImpl, dirty & 0xe | shifted & 0x70, 12);
            r2_2 balancePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(4), centerVertically, composerImpl,
                    54);
            int balanceKeyHash = Long.hashCode(composerImpl.T);
            b2_2 balanceLocalMap = composerImpl.Q();
            Modifier balanceModifier = ComposedModifierKt.c(composerImpl, companion);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, balancePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, balanceLocalMap, setLocalMap);
            NodeUpdates.applyCompositeKeyHash(balanceKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            x3_2.d(composerImpl, balanceModifier, setModifier);
            p0_2 typographyLocal = ThemeLocals.typographyLocal;
            v0_2 bodyStyle = ((AppTypography) composerImpl.M(typographyLocal)).bodyStyle;
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            // shifted & 0xe moves balance's field from 0x30 to 6, the text slot of x6_2.b.
            x6_2.b(balance, null, ((AppColors) composerImpl.M(colorsLocal)).text.primary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, composerImpl, shifted & 0xe, 0, 65530);
            String maxText = StringResources.string(composerImpl, com.landaza.common.R.string.max);
            v0_2 labelStyle = ((AppTypography) composerImpl.M(typographyLocal)).labelStyle;
            long linkColor = ((AppColors) composerImpl.M(colorsLocal)).text.link;
            // The max text always carries the click wrapper, since onMaxClick has no null case. It
            // passes 2 and 14 to d2.j and uses labelStyle with text.link.
            x6_2.b(maxText,
                    d2.j(androidx.compose.foundation.b0_2.d(15, companion, null, onMaxClick, false), 2, 0.0F, 0.0F,
                            0.0F, 14),
                    linkColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65528);
            // The first call pairs with the nested balance row and the second with the outer row.
            composerImpl.V(true);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new TitledItemContent(label, balance, onLabelClick, onMaxClick, changed);
        }
    }

    /**
     * Puts a title text bound to onTitleClick above a flow of chips, one per DepositSupportToken,
     * each with the token's logo and symbol. All of this sits in a column with spacing 8 on the
     * card background.
     */
    public static final void LabeledItemList(@NotNull List<DepositSupportToken> items,
            @NotNull Function0<Unit> onTitleClick, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-370601601);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.y(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.y(onTitleClick) ? 32 : 16;
        }
        // 18 covers the unchanged bits of items and onTitleClick, so any change to either argument
        // forces the body to run.
        if ((dirty & 0x13) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.c(companion, 1.0F);
            float corner = 12;
            // container clips to the 12 shape, adds the card background and passes 12 and 10 to
            // d2.g.
            Modifier container = d2.g(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(fillWidth,
                    ShapeDefaults.dpShape(corner)),
                    ((AppColors) composerImpl.M(ThemeLocals.colorsLocal)).background.card, k1_2.a), corner, 10);
            float spacing = 8;
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(spacing),
                    androidx.compose.ui.d_2.a_2.m, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier columnModifier = ComposedModifierKt.c(composerImpl, container);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, columnModifier, ComposeUiNode.Companion.d);
            // onTitleClick already sits in slot 0x30, so dirty & 0x70 passes its field unchanged.
            // defaults 4 takes only the colour from the theme, while smallStyle is supplied.
            ClickableText(StringResources.string(composerImpl, com.landaza.common.R.string.dex_support_token),
                    onTitleClick, 0L, ((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).smallStyle,
                    composerImpl, dirty & 0x70, 4);
            androidx.compose.foundation.layout.f_2.i_2 horizontalSpacing = androidx.compose.foundation.layout.f_2.g(
                    spacing);
            androidx.compose.foundation.layout.f_2.i_2 verticalSpacing = androidx.compose.foundation.layout.f_2.g(
                    spacing);
            // The flow gets 8 for both of its spacing arguments; its item lambda is wrapped under
            // key -1725873254.
            androidx.compose.foundation.layout.p0_2.b(SizeKt.a(companion, Float.NaN, 24), horizontalSpacing,
                    verticalSpacing, null, 0, 0,
                    androidx.compose.runtime.internal.l_2.c(-1725873254, new TriFunction() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    androidx.compose.foundation.layout.x0_2 flowScope = (androidx.compose.foundation.layout.x0_2) scopeArg;
                    Composer innerComposer = (Composer) composerArg;
                    // The lambda skips its body only when its flag & 0x11 reads 16 and
                    // innerComposer.i() returns true.
                    if ((((Number) changedArg).intValue() & 0x11) == 16 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        // Chips follow the order of items, so an empty list leaves the flow with
                        // no children.
                        for (DepositSupportToken token : items) {
                            float chipSpacing = 6;
                            // chipSpacing sets both the chip's corner shape and the 6 spacing
                            // between its icon and symbol.
                            ShapeSet chipShape = ShapeDefaults.dpShape(chipSpacing);
                            Modifier clipped = androidx.compose.ui.draw.h_2.a(Modifier.Companion.a, chipShape);
                            p0_2 colorsLocal = ThemeLocals.colorsLocal;
                            Modifier chip = d2.g(BackgroundKt.b(clipped,
                                    ((AppColors) innerComposer.M(colorsLocal)).background.chip, k1_2.a), 8, 4);
                            r2_2 chipPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(chipSpacing),
                                    androidx.compose.ui.d_2.a_2.k, innerComposer, 54);
                            // Inside the lambda only the Composer interface is available, so the
                            // key hash, local map and node checks use k(), m(), j() and f()
                            // instead of the ComposerImpl fields used elsewhere.
                            int chipKeyHash = Long.hashCode(innerComposer.k());
                            b2_2 chipLocalMap = innerComposer.m();
                            Modifier chipModifier = ComposedModifierKt.c(innerComposer, chip);
                            ComposeUiNode.P.getClass();
                            Function0<ComposeUiNode> chipConstructor = ComposeUiNode.Companion.b;
                            // When innerComposer.j() is null, z2_2.a() is called, and throw null
                            // ends the iteration if that call returns.
                            if (innerComposer.j() == null) {
                                z2_2.a();
                                throw null;
                            }
                            innerComposer.B();
                            if (innerComposer.f()) {
                                innerComposer.C(chipConstructor);
                            } else {
                                innerComposer.n();
                            }
                            x3_2.d(innerComposer, chipPolicy, ComposeUiNode.Companion.f);
                            x3_2.d(innerComposer, chipLocalMap, ComposeUiNode.Companion.e);
                            x3_2.a(innerComposer, chipKeyHash, ComposeUiNode.Companion.g);
                            x3_2.c(innerComposer, ComposeUiNode.Companion.h);
                            x3_2.d(innerComposer, chipModifier, ComposeUiNode.Companion.d);
                            // Flags 384 equal 0x180, which presets the size field for the constant
                            // 16. The token's logo URL and fallback are still compared.
                            DepositComposablesKt.IconImage(token.logoUrl, token.logoFallback, 16, innerComposer, 384);
                            String symbol = token.symbol;
                            v0_2 bodyStyle = ((AppTypography) innerComposer.M(ThemeLocals.typographyLocal)).bodyStyle;
                            x6_2.b(symbol, null, ((AppColors) innerComposer.M(colorsLocal)).text.primary, 0L, null,
                                    0L, null, 0L, 0, false, 0, 0, null, bodyStyle, innerComposer, 0, 0, 65530);
                            // Pairs with this chip's innerComposer.B(), once per token.
                            innerComposer.q();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, 1573302, 56);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new r1_2(changed, 4, items, onTitleClick);
        }
    }

    /**
     * Places IconImage at 24, the label in titleStyle and, for a non-null onClick, a 20-size
     * dropdown icon in a row spaced 6. The whole row becomes clickable only when onClick is
     * non-null.
     */
    public static final void DropdownField(@NotNull String label, @Nullable String iconUrl, int iconRes,
            @Nullable Function0 onClick, @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-45682716);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(iconUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(iconRes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.y(onClick) ? 2048 : 1024;
        }
        // 1170 covers the unchanged bits of all four fields, so a new label, URL, resource or
        // handler forces the body to run.
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            float verticalPadding = 4;
            Modifier.Companion companion = Modifier.Companion.a;
            // padded passes 0.0F, 4 and flag 1 to d2.h before the optional click wrapper is added.
            Modifier padded = d2.h(companion, 0.0F, verticalPadding, 1);
            Modifier clickable = onClick != null
                    ? androidx.compose.foundation.b0_2.d(15, (androidx.compose.ui.j_2) padded, null, onClick, false) : padded;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(6), androidx.compose.ui.d_2.a_2.k,
                    composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier rowModifier = ComposedModifierKt.c(composerImpl, clickable);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, rowModifier, ComposeUiNode.Companion.d);
            int shifted = dirty >> 3;
            // With shifted = dirty >> 3, iconUrl moves from 0x30 to 6 and iconRes from 0x180 to
            // 0x30. 0x180 presets the size field for the constant 24.
            IconImage(iconUrl, iconRes, 24, composerImpl, shifted & 0x70 | (shifted & 0xe | 0x180));
            v0_2 titleStyle = ((AppTypography) composerImpl.M(ThemeLocals.typographyLocal)).titleStyle;
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            x6_2.b(label, null, ((AppColors) composerImpl.M(colorsLocal)).text.primary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, dirty & 0xe, 0, 65530);
            composerImpl.L(-1972949906);
            // The arrow icon sits in group -1972949906 and appears only with a click handler, so a
            // dropdown that cannot open shows no arrow.
            if (onClick != null) {
                o1_2.a(ImageResources.painter(com.landaza.base.R.drawable.icon_base_dropdown, 0, composerImpl),
                        null, SizeKt.j(companion, 20), ((AppColors) composerImpl.M(colorsLocal)).text.secondary,
                        composerImpl, 440, 0);
            }
            composerImpl.V(false);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ComponentLambda(label, iconUrl, iconRes, onClick, changed);
        }
    }

    /**
     * Picks a painter and passes it to x0_2.a with a modifier sized by size and clipped to
     * ShapeDefaults.defaultShape. Callers here pass 24 from DropdownField and 16 from
     * LabeledItemList.
     */
    public static final void IconImage(@Nullable String url, int placeholderRes, int size,
            @Nullable Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(88765520);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(placeholderRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(size) ? 256 : 128;
        }
        // 146 covers the unchanged bits of url, placeholderRes and size.
        if ((dirty & 0x93) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // dirty >> 3 & 0xe moves placeholderRes's field from 0x30 to 6, the first flag slot of
            // ImageResources.painter.
            Painter placeholder = ImageResources.painter(placeholderRes, dirty >> 3 & 0xe, composerImpl);
            // The painter choice sits in group -1255759683. A null or empty url, for example "",
            // uses the local placeholder directly, and any other url goes through coil. The same
            // placeholder painter is passed in both of coil's painter slots.
            composerImpl.L(-1255759683);
            // Loads the remote icon when a URL is given, showing the local resource meanwhile.
            Painter painter = url != null && url.length() != 0
                    ? coil.compose.j_2.b(url, placeholder, placeholder, null, composerImpl, dirty & 0xe | 0x240, 1016)
                    : placeholder;
            composerImpl.V(false);
            androidx.compose.foundation.x0_2.a(painter, null,
                    androidx.compose.ui.draw.h_2.a(SizeKt.j(Modifier.Companion.a, size), ShapeDefaults.defaultShape),
                    null, null, 0.0F, null, composerImpl, 56, 120);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new IconContent(url, placeholderRes, size, changed);
        }
    }

    /**
     * Places title as a ClickableText at one end of a row arranged by f_2.f. The other end holds a
     * nested row spaced 4 with subtitle in text.primary and, when not empty, description in
     * text.secondary.
     */
    public static final void TitleSubtitleRow(@NotNull String title, @NotNull String subtitle,
            @NotNull String description, @Nullable Function0 onTitleClick, @Nullable Composer composer,
            int changed) {
        ComposerImpl composerImpl = composer.h(-516561258);
        // All three string results are ORed into changed whatever the caller preset. onTitleClick
        // gets no comparison, so its field holds only the bits the caller passed.
        int dirty = changed | (composerImpl.K(title) ? 4 : 2) | (composerImpl.K(subtitle) ? 32 : 16)
                | (composerImpl.K(description) ? 256 : 128);
        // The 1024 bit in 1170 belongs to onTitleClick. The body is therefore skipped only when
        // the caller already set that bit and the three strings read unchanged.
        if ((dirty & 0x493) == 1170 && composerImpl.i()) {
            composerImpl.D();
        } else {
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier fillWidth = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.f_2.g spaceBetween = androidx.compose.foundation.layout.f_2.f;
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(spaceBetween, centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier rowModifier = ComposedModifierKt.c(composerImpl, fillWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyOnAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, rowModifier, setModifier);
            int shifted = dirty >> 6;
            // shifted & 0x70 moves onTitleClick's field (0x1c00) to ClickableText's slot 1, so an
            // unknown field is checked there. defaults 12 gives theme colour and style.
            ClickableText(title, onTitleClick, 0L, null, composerImpl, dirty & 0xe | shifted & 0x70, 12);
            // valuePolicy spaces subtitle and description by 4 with alignment a_2.k.
            r2_2 valuePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(4), centerVertically, composerImpl, 54);
            int valueKeyHash = Long.hashCode(composerImpl.T);
            b2_2 valueLocalMap = composerImpl.Q();
            Modifier valueModifier = ComposedModifierKt.c(composerImpl, companion);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, valuePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, valueLocalMap, setLocalMap);
            NodeUpdates.applyCompositeKeyHash(valueKeyHash, composerImpl, setKeyHash, composerImpl, applyOnAttach);
            x3_2.d(composerImpl, valueModifier, setModifier);
            p0_2 typographyLocal = ThemeLocals.typographyLocal;
            v0_2 bodyStyle = ((AppTypography) composerImpl.M(typographyLocal)).bodyStyle;
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            // dirty >> 3 & 0xe moves subtitle's field from 0x30 to 6 for x6_2.b.
            x6_2.b(subtitle, null, ((AppColors) composerImpl.M(colorsLocal)).text.primary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, composerImpl, dirty >> 3 & 0xe, 0, 65530);
            composerImpl.L(-1077971696);
            // An empty description adds no text; the group -1077971696 is still opened whether or
            // not the description is empty.
            if (description.length() > 0) {
                v0_2 descriptionStyle = ((AppTypography) composerImpl.M(typographyLocal)).bodyStyle;
                x6_2.b(description, null, ((AppColors) composerImpl.M(colorsLocal)).text.secondary, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, shifted & 0xe, 0, 65530);
            }
            // Balances the group -1077971696, the value row node and the outer row node.
            GroupHelpers.endGroups(composerImpl, false, true, true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // The holder receives title, subtitle, description, onTitleClick and the caller's
            // original changed.
            scope.d = new InvestmentModeItemBinder(title, subtitle, description, onTitleClick, changed);
        }
    }
}
