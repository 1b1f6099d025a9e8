/*
 * Builds the deposit screen with Compose: DepositBody is the entry point and keeps a remembered
 * flag for a support-token dialog. It draws a back button and an optional region tip, then uses
 * uiState.mode to choose between the amount-entry layout (DepositAmountContent) and the address
 * layout (AssetSummary). DepositAmountContent stacks the account header, the chain and amount
 * section, an optional AutoMintSection that itself calls AutoMintTip, and a footer with notices
 * and the submit button. Each composable folds three bits per parameter into a dirty mask, may
 * skip its body when that mask test and composerImpl.i() both pass, and shifts the mask into each
 * child's slot layout. accountLabel and accountIcon turn the AccountType into the header label and
 * icon, and the Spot icon is built once and kept in a static cache.
 */
package deposit;

import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.a0_2;
import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.v_2;
import androidx.compose.ui.text.g0_2;
import androidx.compose.ui.text.v0_2;

import com.landaza.common.R;
import com.landaza.compose.components.chart.StateToggleAction;
import com.landaza.dex.common.AccountType;
import com.landaza.dexasset.deposit.compose.DepositMode;
import com.landaza.grid.perp.trade.panel.SheetSlotLambda;
import com.landaza.portfolio.asset.spotfunds.WrappedComposableLambda;
import com.landaza.ui.components.ButtonsKt;
import com.landaza.ui.components.AsterSwitchKt;

import nodes.NodeUpdates;
import app.icons.IconCacheH;
import app.icons.PerpIcon;
import app.theme3.AsterColorScheme;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static holder for the deposit composables with no fields of its own; the only shared state
 * written from here is IconCacheH.cachedIcon, in accountIcon.
 */
public final class DepositContentKt {
    /**
     * Draws one caption that joins the formatted auto-mint tip, with uiState.autoMintApyTotal in
     * the primary colour, then a space and the learn-more phrase in the link colour. In changed,
     * uiState holds the slot with values 2/4 and onLearnMore the slot with values 16/32.
     */
    public static final void AutoMintTip(DepositUiState uiState, Function0<Unit> onLearnMore, androidx.compose.runtime.k_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.m_2 composerImpl = composer.h(-1046046476);
        // A slot whose bits the caller already set is taken as given; only an empty slot is filled
        // from y(), with 4 or 2 for uiState.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.y(uiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.y(onLearnMore) ? 32 : 16;
        }
        // 19 keeps bit 0 and the low bit of both slots, so the test equals 18 only when both slots
        // hold the 2/16 outcome and bit 0 is clear; only then, and only if composerImpl.i() also
        // holds, does D() replace the body.
        if ((dirty & 19) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            p0_2 colorsLocal = AsterThemeProviders.LocalColors;
            long highlightColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).primaryColors.getPrimary();
            long linkColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getLink();
            String tip = z0.f_2.a(R.string.dex_deposit_auto_mint_tip_str, new Object[]{uiState.autoMintApyTotal}, composerImpl);
            String learnMore = z0.f_2.b(composerImpl, R.string.ms_learn_more);
            androidx.compose.ui.text.b_2.b_3 builder = new androidx.compose.ui.text.b_2.b_3();
            String highlight = uiState.autoMintApyTotal;
            // An empty autoMintApyTotal forces index to -1, so the tip is appended plain and no
            // search runs; otherwise the search result marks where the value begins inside the
            // formatted tip.
            int index = highlight.length() > 0 ? kotlin.text.s_2.D(tip, highlight, 0, false, 6) : -1;
            if (index < 0) {
                builder.e(tip);
            } else {
                // Colour the highlighted value inside the tip text
                builder.e(tip.substring(0, index));
                int highlightStyle = builder.k(new g0_2(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                // The finally block hands highlightStyle back to h() even if appending throws, so
                // each k() in this builder is matched by exactly one h().
                try {
                    builder.e(highlight);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.h(highlightStyle);
                }
                // Resumes the text after the highlight: with tip "Earn 12.5% now", highlight
                // "12.5%" and index 5, the text before is "Earn ", and substring(5 + 5 = 10)
                // appends " now".
                builder.e(tip.substring(highlight.length() + index));
            }
            // The separating space is appended after the highlight style is handed back and before
            // the link style is opened, so neither style covers it.
            builder.e(" ");
            // The learn-more span gets linkColor and v_2.g as its style and carries no callback of
            // its own.
            int linkStyle = builder.k(new g0_2(linkColor, 0L, v_2.g, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                builder.e(learnMore);
                Unit unit2 = Unit.INSTANCE;
            } finally {
                builder.h(linkStyle);
            }
            androidx.compose.ui.text.b_2 annotatedText = builder.l();
            v0_2 captionStyle = composerImpl.M(AsterThemeProviders.LocalTypography).caption1;
            long textColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getPrimary();
            // onLearnMore is passed to b0_2.d together with the Modifier companion, so the
            // callback sits on the modifier of the whole caption and not on the learn-more span.
            // The caption uses caption1 and the primary text colour.
            x6_2.c(annotatedText, b0_2.d(15, androidx.compose.ui.j_2.a_2.a, null, onLearnMore, false), textColor, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, null, captionStyle, composerImpl, 0, 0, 131064);
        }
        // When X() returns a scope, its d field gets a lambda that holds the same uiState and
        // onLearnMore and the original changed value, not dirty.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new com.landaza.portfolio.dashboard.RowContentLambda(uiState, onLearnMore, changed, 1);
        }
    }

    /**
     * Draws a card holding a row with the title and switch, then AutoMintTip, then a
     * receive-amount line. That line appears only while autoMintChecked is true and a receive
     * amount exists. The slots are uiState 2/4, onAutoMintChange 16/32 and onLearnMore 128/256;
     * 147 is bit 0 plus the low bit of those three slots, and 146 is the value of all three in
     * their low outcome.
     */
    public static final void AutoMintSection(DepositUiState uiState, Function1<? super Boolean, Unit> onAutoMintChange, Function0<Unit> onLearnMore,
            androidx.compose.runtime.k_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.m_2 composerImpl = composer.h(1505747340);
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.y(uiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.y(onAutoMintChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.y(onLearnMore) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(modifierCompanion, 1.0f);
            // The same 12 goes to the corner shape, the d2.f call and the column arrangement, so
            // changing it moves all three together.
            float spacing = 12;
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(fillWidth, v.i_2.b(spacing));
            p0_2 colorsLocal = AsterThemeProviders.LocalColors;
            androidx.compose.ui.j_2 cardModifier = d2.f(BackgroundKt.b(clipped, ((AsterColorScheme) composerImpl.M(colorsLocal)).backgroundColors.getInteractiveBg(), k1_2.a), spacing);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(spacing), androidx.compose.ui.d_2.a_2.m, composerImpl, 6);
            // Every container in this class follows the same order: read the key hash and local
            // map, build the materialized modifier, call B(), pick C(nodeFactory) or n() by
            // composerImpl.S, then set the measure policy, locals, key hash and modifier. A
            // matching V(true) follows after the children.
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, cardModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyKeyHash);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, materialized, setModifier);
            androidx.compose.ui.j_2 rowModifier = SizeKt.c(modifierCompanion, 1.0f);
            // The row is opened inside the column; its B() is matched by the V(true) right after
            // the switch.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.k, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            b2_2 rowLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, rowPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, rowLocalMap, setLocals);
            // NodeUpdates.applyCompositeKeyHash receives the same setKeyHash and applyKeyHash
            // functions that the column passed straight to x3_2.a and x3_2.c.
            NodeUpdates.applyCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            x3_2.d(composerImpl, rowMaterialized, setModifier);
            String title = uiState.autoMintTitle;
            String receiveHighlight = uiState.autoMintReceiveAmount;
            p0_2 typographyLocal = AsterThemeProviders.LocalTypography;
            v0_2 titleStyle = ((AsterTypography) composerImpl.M(typographyLocal)).body2;
            long titleColor = ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getPrimary();
            if (!(1.0f > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            x6_2.b(title, new q1_2(1.0f, true), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65528);
            // (dirty & 112) keeps onAutoMintChange in the 16/32 slot, which is the switch's second
            // parameter; 24576 sets the 8192 and 16384 bits of the fifth slot.
            AsterSwitchKt.AsterSwitch(uiState.autoMintChecked, onAutoMintChange, null, false, false, null, null, composerImpl, (dirty & 112) | 24576, 108);
            composerImpl.V(true);
            // uiState stays in 2/4 through dirty & 14, and onLearnMore moves from 128/256 to 16/32
            // through a right shift of 3, which matches AutoMintTip's parameter order.
            AutoMintTip(uiState, onLearnMore, composerImpl, (dirty & 14) | ((dirty >> 3) & 112));
            composerImpl.L(1239522019);
            // Both conditions are required, so the search below never runs with an empty
            // highlight; that is why it has no length guard like the one in AutoMintTip.
            if (uiState.autoMintChecked && receiveHighlight.length() > 0) {
                composerImpl.L(1239525408);
                androidx.compose.ui.text.b_2.b_3 builder = new androidx.compose.ui.text.b_2.b_3();
                String receive = z0.f_2.a(R.string.dex_deposit_auto_mint_receive_str, new Object[]{receiveHighlight, uiState.autoMintReceiveSymbol}, composerImpl);
                // Example: receive "You get 3.2 X" with amount "3.2" gives index 8, so the code
                // appends "You get ", then "3.2" in link colour, then substring(8 + 3 = 11), which
                // is " X".
                int index = kotlin.text.s_2.D(receive, receiveHighlight, 0, false, 6);
                composerImpl.L(1239538906);
                // If the amount cannot be located in the formatted text, the whole line is
                // appended with no highlight.
                if (index < 0) {
                    builder.e(receive);
                } else {
                    builder.e(receive.substring(0, index));
                    int highlightStyle = builder.k(new g0_2(((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getLink(), 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, 65534));
                    try {
                        builder.e(receiveHighlight);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.h(highlightStyle);
                    }
                    builder.e(receive.substring(receiveHighlight.length() + index));
                }
                // The two V(false) calls close L(1239538906) and then L(1239525408), in reverse
                // order of opening; the V(false) after the if closes L(1239522019) whichever way
                // the condition went.
                composerImpl.V(false);
                androidx.compose.ui.text.b_2 receiveText = builder.l();
                composerImpl.V(false);
                v0_2 receiveStyle = ((AsterTypography) composerImpl.M(typographyLocal)).caption1;
                // The line as a whole uses the secondary text colour and caption1; only the span
                // built above carries the link colour.
                x6_2.c(receiveText, null, ((AsterColorScheme) composerImpl.M(colorsLocal)).textColors.getSecondary(), 0L, 0L, null, 0L, 0, false, 0, 0, null, null, receiveStyle, composerImpl, 0, 0,
                        131066);
            }
            composerImpl.V(false);
            // Pairs with the first B() of the card column; the inner row was already closed right
            // after the switch.
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // SheetSlotLambda receives the same three arguments and the original changed value.
            scope.d = new SheetSlotLambda(uiState, onAutoMintChange, onLearnMore, changed, 1);
        }
    }

    /**
     * Draws the address-mode block: an account header, the supported-token list when it is not
     * empty, then the deposit address. The 2/4 slot is never checked here. uiState sits at 16/32,
     * and the four callbacks sit at 128/256, 1024/2048, 8192/16384 and 65536/131072. 74897 is bit
     * 0 plus the low bit of those five slots, and 74896 is those low bits alone.
     */
    public static final void AssetSummary(DepositUiState uiState, Function0 onHeaderAction, Function0 onHeaderSecondaryAction, Function0 onAddressAction,
            Function0 onItemsAction, androidx.compose.runtime.k_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.m_2 composerImpl = composer.h(942905677);
        if ((changed & 48) == 0) {
            dirty = changed | (composerImpl.y(uiState) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.y(onHeaderAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.y(onHeaderSecondaryAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.y(onAddressAction) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.y(onItemsAction) ? 131072 : 65536;
        }
        if ((74897 & dirty) == 74896 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.ui.j_2 paddedModifier = d2.g(SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0f), 16, 12);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(8), androidx.compose.ui.d_2.a_2.m, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            String headerTitle = uiState.chainName;
            List<DepositSupportToken> items = uiState.supportTokens;
            AccountType accountType = uiState.accountType;
            // The header action is passed as null when accountSelectable is false. The secondary
            // action is always passed. The shifted mask moves the secondary action's slot from
            // 1024/2048 up to 524288/1048576.
            DepositComposablesKt.SwitchableActionButtons(headerTitle, uiState.chainLogoRes, accountLabel(accountType, composerImpl), null, 0,
                    uiState.accountSelectable ? onHeaderAction : null, onHeaderSecondaryAction, true, accountIcon(accountType), composerImpl,
                    ((dirty << 9) & 3670016) | 12582912, 24);
            // The L(445016727)/V(false) pair brackets the optional list, so both outcomes of the
            // isEmpty test pass through the same pair; the address text below is drawn in either
            // case.
            composerImpl.L(445016727);
            if (!items.isEmpty()) {
                // (dirty >> 12) & 112 moves onItemsAction from 65536/131072 down to 16/32, the
                // list's second parameter.
                DepositComposablesKt.LabeledItemList(items, onItemsAction, composerImpl, (dirty >> 12) & 112);
            }
            composerImpl.V(false);
            // (dirty >> 9) & 112 moves onAddressAction from 8192/16384 down to 16/32.
            DepositComposablesKt.CopyableAddressText(uiState.depositAddress, onAddressAction, composerImpl, (dirty >> 9) & 112);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // WrappedComposableLambda receives all five arguments and the original changed value.
            scope.d = new WrappedComposableLambda(uiState, onHeaderAction, onHeaderSecondaryAction, onAddressAction, onItemsAction, changed);
        }
    }

    /**
     * Lays out amount-entry mode as two sibling columns. The first holds the header, the chain and
     * amount section and the optional auto-mint card; the second is a footer with notices and the
     * submit button. Slot 2/4 is filled from K(...) on androidx.compose.foundation.layout.b0_2.a
     * rather than from a parameter. The nine parameters follow in the slots from 16/32 up to
     * 268435456/536870912.
     */
    public static final void DepositAmountContent(DepositUiState uiState, Function1 onAmountChange, Function0 onChainClick, Function0 onTokenClick,
            Function0 onHeaderAction, Function0 onHeaderSecondaryAction, Function1 onAutoMintChange, Function0 onAutoMintLearnMore, Function0 onSubmit,
            androidx.compose.runtime.k_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.m_2 composerImpl = composer.h(1545771291);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(androidx.compose.foundation.layout.b0_2.a) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.y(uiState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.y(onAmountChange) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.y(onChainClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.y(onTokenClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.y(onHeaderAction) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.y(onHeaderSecondaryAction) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.y(onAutoMintChange) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.y(onAutoMintLearnMore) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerImpl.y(onSubmit) ? 536870912 : 268435456;
        }
        // 306783378 is 2 in each of the ten slots (2 + 16 + 128 + … + 268435456), and 306783379
        // adds bit 0. The body is skipped only when every slot holds its low outcome, bit 0 is
        // clear and composerImpl.i() is true.
        if ((306783379 & dirty) == 306783378 && composerImpl.i()) {
            composerImpl.D();
        } else {
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 scrollModifier = c2_2.b(a0_2.a(SizeKt.c(modifierCompanion, 1.0f), 1.0f), c2_2.a(composerImpl), true);
            float outerSpacing = 16;
            float innerSpacing = 12;
            androidx.compose.ui.j_2 paddedModifier = d2.g(scrollModifier, outerSpacing, innerSpacing);
            androidx.compose.foundation.layout.f_2.i_2 arrangement = androidx.compose.foundation.layout.f_2.g(outerSpacing);
            androidx.compose.ui.f_2.a_2 startAlignment = androidx.compose.ui.d_2.a_2.m;
            z_2 columnPolicy = x_2.a(arrangement, startAlignment, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, paddedModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, localMap, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyKeyHash);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, materialized, setModifier);
            String headerTitle = uiState.chainName;
            AccountType accountType = uiState.accountType;
            // Unlike AssetSummary, this always passes the header action and passes the secondary
            // action only for AccountType.Spot. dirty & 458752 keeps onHeaderAction at
            // 65536/131072, and 12582912 sets both bits of the 4194304/8388608 slot.
            DepositComposablesKt.SwitchableActionButtons(headerTitle, uiState.chainLogoRes, accountLabel(accountType, composerImpl), null, 0, onHeaderAction,
                    accountType == AccountType.Spot ? onHeaderSecondaryAction : null, true, accountIcon(accountType), composerImpl,
                    (dirty & 458752) | 12582912, 24);
            // (dirty << 12) & 0xff80000 moves onAmountChange, onChainClick and onTokenClick from
            // the 128, 1024 and 8192 slots to the 524288, 4194304 and 33554432 slots, which are
            // their seventh to ninth positions in ChainSelectionSection. The balance label comes
            // from the blockchain module's dexwallet_balance string.
            DepositComposablesKt.ChainSelectionSection(uiState.amountText, uiState.symbol, uiState.tokenLogoUrl, uiState.tokenLogoFallback,
                    z0.f_2.b(composerImpl, com.landaza.blockchain.R.string.dexwallet_balance), uiState.balanceWithSymbol,
                    onAmountChange, onChainClick, onTokenClick, null, null, composerImpl, (dirty << 12) & 0xff80000, 1536);
            composerImpl.L(-2109567956);
            // A single dirty >> 18 serves two callbacks: onAutoMintChange moves from 4194304 to 16
            // and onAutoMintLearnMore from 33554432 to 128. Separately, (dirty >> 3) & 14 moves
            // uiState from 16/32 to 2/4.
            if (uiState.showAutoMint) {
                int shifted = dirty >> 18;
                AutoMintSection(uiState, onAutoMintChange, onAutoMintLearnMore, composerImpl, ((dirty >> 3) & 14) | (shifted & 112) | (shifted & 896));
            }
            composerImpl.V(false);
            // This V(true) pairs with the B() of the first column, so the footer built next is its
            // sibling rather than its child.
            composerImpl.V(true);
            WeakHashMap<View, k3_2> insetsHolders = k3_2.v;
            androidx.compose.foundation.layout.b_2 imeInsets = k3_2.a_2.c(composerImpl).c;
            j1.d_2 density = (j1.d_2) composerImpl.M(CompositionLocalsKt.h);
            // Hide the tip rows while the bottom inset is present
            boolean imeShown = imeInsets.e().d > 0;
            androidx.compose.ui.j_2 footerWidth = SizeKt.c(modifierCompanion, 1.0f);
            androidx.compose.foundation.layout.b_2 firstInsets = k3_2.a_2.c(composerImpl).c;
            androidx.compose.foundation.layout.b_2 secondInsets = k3_2.a_2.c(composerImpl).e;
            androidx.compose.ui.j_2 footerModifier = d2.i(androidx.compose.foundation.layout.h_2.d(footerWidth, new c3_2(firstInsets, secondInsets)), outerSpacing,
                    outerSpacing, outerSpacing, 24);
            z_2 footerPolicy = x_2.a(androidx.compose.foundation.layout.f_2.g(innerSpacing), startAlignment, composerImpl, 6);
            int footerKeyHash = Long.hashCode(composerImpl.T);
            b2_2 footerLocalMap = composerImpl.Q();
            androidx.compose.ui.j_2 footerMaterialized = ComposedModifierKt.c(composerImpl, footerModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, footerPolicy, setMeasurePolicy);
            x3_2.d(composerImpl, footerLocalMap, setLocals);
            NodeUpdates.applyCompositeKeyHash(footerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            x3_2.d(composerImpl, footerMaterialized, setModifier);
            // The L(-2109547962)/V(false) pair wraps the whole optional tip block, so it is opened
            // and closed whether or not the tips are hidden.
            composerImpl.L(-2109547962);
            if (!imeShown) {
                String infoTip = uiState.walletApproveNotice;
                composerImpl.L(-2109546290);
                // walletApproveNotice and pendingNotification are handled independently, so either
                // row, both or neither may appear; a null value just omits its row.
                if (infoTip != null) {
                    DepositComposablesKt.InfoTipRow(infoTip, composerImpl, 0);
                    Unit unit = Unit.INSTANCE;
                }
                composerImpl.V(false);
                String notice = uiState.pendingNotification;
                if (notice != null) {
                    DepositComposablesKt.NumberedInfoList(null, notice, null, composerImpl, 0, 5);
                    Unit unit = Unit.INSTANCE;
                }
            }
            composerImpl.V(false);
            String buttonText = uiState.confirmLabel;
            boolean buttonEnabled = uiState.confirmEnabled;
            // (dirty >> 24) & 112 moves onSubmit from 268435456/536870912 to 16/32, and 384 sets
            // both low bits of the third slot, which holds the SizeKt.c modifier. The enabled
            // state comes straight from confirmEnabled.
            com.landaza.ui.components.button.AsterButtonKt.AsterButton(buttonText, onSubmit, SizeKt.c(modifierCompanion, 1.0f), null, null, null, buttonEnabled, 0.0f, null,
                    composerImpl, ((dirty >> 24) & 112) | 384, 0, 1784);
            composerImpl.V(true);
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // DepositSectionInvoker receives all nine arguments and the original changed value.
            scope.d = new DepositSectionInvoker(uiState, onAmountChange, onChainClick, onTokenClick, onHeaderAction, onHeaderSecondaryAction,
                    onAutoMintChange, onAutoMintLearnMore, onSubmit, changed);
        }
    }

    /**
     * Screen entry point. Unlike the inner composables, it calls y() on every argument without
     * first checking changed and ORs each result in. The last two callbacks go in a second mask,
     * dirty1 (2/4 and 16/32), because ten slots plus bit 0 fill 31 bits and an eleventh slot would
     * need bits 31 to 33. Skipping needs both masks in their low outcome and composerImpl.i().
     */
    public static final void DepositBody(@NotNull DepositUiState uiState, @NotNull Function0 onBack, @NotNull Function1 onAmountChange,
            @NotNull Function0 onChainClick, @NotNull Function0 onTokenClick, @NotNull Function0 onHeaderAction,
            @NotNull Function1 onAutoMintChange, @NotNull Function0 onAutoMintLearnMore, @NotNull Function0 onRegionTipClick,
            @NotNull Function0 onSubmit, @Nullable Function0 onAddressAction, @Nullable Function0 onHeaderSecondaryAction,
            @Nullable androidx.compose.runtime.k_2 composer, int changed) {
        androidx.compose.runtime.m_2 composerImpl = composer.h(-633546408);
        int dirty = changed | (composerImpl.y(uiState) ? 4 : 2) | (composerImpl.y(onBack) ? 32 : 16) | (composerImpl.y(onAmountChange) ? 256 : 128)
                | (composerImpl.y(onChainClick) ? 2048 : 1024) | (composerImpl.y(onTokenClick) ? 16384 : 8192)
                | (composerImpl.y(onHeaderAction) ? 131072 : 65536) | (composerImpl.y(onAutoMintChange) ? 1048576 : 524288)
                | (composerImpl.y(onAutoMintLearnMore) ? 8388608 : 4194304) | (composerImpl.y(onRegionTipClick) ? 67108864 : 33554432)
                | (composerImpl.y(onSubmit) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.y(onAddressAction) ? 4 : 2) | (composerImpl.y(onHeaderSecondaryAction) ? 32 : 16);
        if ((306783379 & dirty) == 306783378 && (dirty1 & 19) == 18 && composerImpl.i()) {
            composerImpl.D();
        } else {
            composerImpl.L(1862823882);
            // dialogVisible is created lazily: the value from w() is compared with the empty
            // marker, and only on a match is a new holder built from Boolean.FALSE and stored with
            // p(). The items action and the dismiss action below follow the same pattern.
            Object remembered = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composerImpl.p(remembered);
            }
            n1_2 dialogVisible = (n1_2) remembered;
            composerImpl.V(false);
            androidx.compose.ui.j_2 backgroundModifier = BackgroundKt.b(SizeKt.c, composerImpl.M(AsterThemeProviders.LocalColors).backgroundColors.getBg1(), k1_2.a);
            WeakHashMap<View, k3_2> insetsHolders = k3_2.v;
            androidx.compose.ui.j_2 insetsModifier = androidx.compose.foundation.layout.h_2.d(backgroundModifier, k3_2.a_2.c(composerImpl).f);
            z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composerImpl, insetsModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, keyHash, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, materialized, ComposeUiNode.Companion.d);
            // dirty & 112 keeps onBack at 16/32, the button's second parameter; the title is the
            // R.string.deposit resource.
            ButtonsKt.TextIconButton(R.string.deposit, onBack, composerImpl, dirty & 112);
            composerImpl.L(1682948159);
            if (uiState.restrictedRegionVisible) {
                // (dirty >> 24) & 14 moves onRegionTipClick from 33554432/67108864 down to 2/4.
                DepositComposablesKt.RestrictedRegionTip(onRegionTipClick, composerImpl, (dirty >> 24) & 14);
            }
            composerImpl.V(false);
            DepositMode mode = uiState.mode;
            switch (mode) {
                case AMOUNT:
                    {
                        composerImpl.L(1682954370);
                        // Mapping into DepositAmountContent: slot 2/4 is forced to 6. A left shift
                        // of 3 moves uiState, onAutoMintChange and onAutoMintLearnMore up one
                        // slot, to 16, 4194304 and 33554432. onAmountChange, onChainClick,
                        // onTokenClick, onHeaderAction and onSubmit keep their slots.
                        // onHeaderSecondaryAction comes from dirty1's 16/32 slot shifted left by
                        // 15, to 524288/1048576. onRegionTipClick's bits are dropped.
                        int shifted = dirty << 3;
                        DepositAmountContent(uiState, onAmountChange, onChainClick, onTokenClick, onHeaderAction, onHeaderSecondaryAction, onAutoMintChange,
                                onAutoMintLearnMore, onSubmit, composerImpl,
                                shifted & 0xe000000 | (shifted & 0x70 | 6 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x70000 & dirty
                                | dirty1 << 15 & 0x380000 | 0x1c00000 & shifted) | dirty & 0x70000000);
                        composerImpl.V(false);
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                case ADDRESS:
                    {
                        // In address mode, the items callback is not a caller argument but a
                        // remembered StateToggleAction built around dialogVisible; it is created
                        // once and then reused.
                        composerImpl.L(1682969557);
                        composerImpl.L(1682976672);
                        Object rememberedAction = composerImpl.w();
                        if (rememberedAction == empty) {
                            rememberedAction = new StateToggleAction(dialogVisible, 9);
                            composerImpl.p(rememberedAction);
                        }
                        Function0 onItemsAction = (Function0) rememberedAction;
                        composerImpl.V(false);
                        // Mapping into AssetSummary: 0x30006 fills the unchecked 2/4 slot and both
                        // low bits of the onItemsAction slot, so AssetSummary never calls y() on
                        // the remembered action. uiState moves to 16/32, and onHeaderAction moves
                        // from 65536 down to 128 through >> 9. dirty1's onAddressAction moves to
                        // 8192 through << 12, and its onHeaderSecondaryAction to 1024 through <<
                        // 6.
                        AssetSummary(uiState, onHeaderAction, onHeaderSecondaryAction, onAddressAction, onItemsAction, composerImpl,
                                dirty >> 9 & 0x380 | (dirty << 3 & 0x70 | 0x30006) | dirty1 << 6 & 0x1c00 | 0xe000 & dirty1 << 12);
                        composerImpl.V(false);
                        Unit unit = Unit.INSTANCE;
                        break;
                    }
                default:
                    // Any DepositMode value other than AMOUNT and ADDRESS reaches this throw.
                    throw android.support.v4.media.session.b_2.u(1682953013, composerImpl, false);
            }
            // This V(true) pairs with the B() of the screen column, so the dialog emitted below
            // comes after the column and not inside it.
            composerImpl.V(true);
            // dialogVisible is checked after the mode switch, so the dialog can stay up while the
            // mode changes. An empty supportTokenTipContent suppresses the dialog even when the
            // state is true.
            if ((Boolean) dialogVisible.getValue() && uiState.supportTokenTipContent.length() > 0) {
                // The dialog body is supportTokenTipContent as is; the title and confirm text come
                // from string resources.
                String dialogTitle = z0.f_2.b(composerImpl, R.string.dex_support_token);
                String supportTokens = uiState.supportTokenTipContent;
                String confirmText = z0.f_2.b(composerImpl, R.string.earn_tip_ok);
                composerImpl.L(1862877314);
                // The dismiss action is remembered the same way and wraps the same dialogVisible
                // holder that the items action wraps, so both work on one flag.
                Object rememberedDismiss = composerImpl.w();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new androidx.compose.foundation.text.contextmenu.provider.e_2(dialogVisible, 7);
                    composerImpl.p(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composerImpl.V(false);
                // 27648 is 24576 + 3072, which sets both low bits of the fourth slot (onDismiss)
                // and of the fifth slot (the true argument).
                com.landaza.ui.components.dialog.DialogKt.Dialog(dialogTitle, supportTokens, confirmText, onDismiss, true, composerImpl, 27648, 0);
            }
        }
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            // DepositScreenInvoker receives all twelve arguments and the original changed value;
            // dirty1 is not stored and is rebuilt from y() on each call.
            scope.d = new DepositScreenInvoker(uiState, onBack, onAmountChange, onChainClick, onTokenClick, onHeaderAction, onAutoMintChange,
                    onAutoMintLearnMore, onRegionTipClick, onSubmit, onAddressAction, onHeaderSecondaryAction, changed);
        }
    }

    /**
     * Maps AccountType to a vector icon. Perpetual defers to PerpIcon.getIcon(), and Spot is built
     * on first use and afterwards returned from IconCacheH.cachedIcon.
     */
    @NotNull
    public static final androidx.compose.ui.graphics.vector.c accountIcon(@NotNull AccountType accountType) {
        switch (accountType) {
            case Spot:
                {
                    androidx.compose.ui.graphics.vector.c cached = IconCacheH.cachedIcon;
                    if (cached != null) {
                        return cached;
                    }
                    // The Spot icon is named "BSpot" and uses 20 by 20 for both size and viewport.
                    // Its four paths are added in order, each with its own s1_2 built from the
                    // same colour value.
                    androidx.compose.ui.graphics.vector.c.a_2 builder = new androidx.compose.ui.graphics.vector.c.a_2("BSpot", 20.0f, 20.0f, 20.0f, 20.0f, 0L, 0, false, 224);
                    s1_2 fill = new s1_2(j0_2.d(4286808964L));
                    EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
                    // The first path traces curves around the point (13.333, 13.333) in the
                    // lower-right part of the viewport.
                    androidx.compose.ui.graphics.vector.d_2 path = androidx.appcompat.widget.x_2.f(16.667f, 13.333f);
                    path.b(16.667f, 11.492f, 15.174f, 10.0f, 13.333f, 10.0f);
                    path.b(11.493f, 10.0f, 10.0f, 11.492f, 10.0f, 13.333f);
                    path.b(10.0f, 15.174f, 11.493f, 16.667f, 13.333f, 16.667f);
                    path.f(18.333f);
                    path.b(10.572f, 18.333f, 8.333f, 16.095f, 8.333f, 13.333f);
                    path.b(8.333f, 10.572f, 10.572f, 8.333f, 13.333f, 8.333f);
                    path.b(16.095f, 8.333f, 18.333f, 10.572f, 18.333f, 13.333f);
                    path.b(18.333f, 16.095f, 16.095f, 18.333f, 13.333f, 18.333f);
                    path.f(16.667f);
                    path.b(15.174f, 16.667f, 16.667f, 15.174f, 16.667f, 13.333f);
                    path.a();
                    androidx.compose.ui.graphics.vector.c.a_2.b(builder, path.a, 0, fill, null, 0.0f);
                    s1_2 fill2 = new s1_2(j0_2.d(4286808964L));
                    // The second path traces curves around (7.083, 7.083) in the upper-left part.
                    androidx.compose.ui.graphics.vector.d_2 path2 = androidx.appcompat.widget.x_2.f(1.667f, 7.083f);
                    path2.b(1.667f, 4.092f, 4.092f, 1.667f, 7.083f, 1.667f);
                    path2.b(10.075f, 1.667f, 12.5f, 4.092f, 12.5f, 7.083f);
                    path2.c(10.833f);
                    path2.b(10.833f, 5.012f, 9.154f, 3.333f, 7.083f, 3.333f);
                    path2.b(5.012f, 3.333f, 3.333f, 5.012f, 3.333f, 7.083f);
                    path2.b(3.333f, 9.154f, 5.012f, 10.833f, 7.083f, 10.833f);
                    path2.f(12.5f);
                    path2.b(4.092f, 12.5f, 1.667f, 10.075f, 1.667f, 7.083f);
                    path2.a();
                    androidx.compose.ui.graphics.vector.c.a_2.b(builder, path2.a, 0, fill2, null, 0.0f);
                    s1_2 fill3 = new s1_2(j0_2.d(4286808964L));
                    // The third path runs along the upper-right corner and ends in the point drawn
                    // by the three d() calls near (15, 6).
                    androidx.compose.ui.graphics.vector.d_2 path3 = androidx.appcompat.widget.x_2.f(16.556f, 5.047f);
                    path3.b(16.556f, 4.114f, 15.76f, 3.357f, 14.778f, 3.357f);
                    path3.c(11.667f);
                    path3.f(1.667f);
                    path3.c(14.778f);
                    path3.b(16.742f, 1.667f, 18.333f, 3.18f, 18.333f, 5.047f);
                    path3.f(8.333f);
                    path3.d(14.497f, 7.117f);
                    path3.d(15.059f, 5.514f);
                    path3.d(16.556f, 5.988f);
                    path3.f(5.047f);
                    path3.a();
                    androidx.compose.ui.graphics.vector.c.a_2.b(builder, path3.a, 0, fill3, null, 0.0f);
                    s1_2 fill4 = new s1_2(j0_2.d(4286808964L));
                    // The fourth path mirrors the third in the lower-left corner, with its point
                    // near (4.9, 14.5).
                    androidx.compose.ui.graphics.vector.d_2 path4 = androidx.appcompat.widget.x_2.f(3.445f, 14.953f);
                    path4.b(3.445f, 15.886f, 4.24f, 16.643f, 5.222f, 16.643f);
                    path4.c(8.333f);
                    path4.f(18.333f);
                    path4.c(5.222f);
                    path4.b(3.259f, 18.333f, 1.667f, 16.82f, 1.667f, 14.953f);
                    path4.d(1.667f, 11.667f);
                    path4.d(5.504f, 12.883f);
                    path4.d(4.941f, 14.486f);
                    path4.d(3.445f, 14.012f);
                    path4.f(14.953f);
                    path4.a();
                    androidx.compose.ui.graphics.vector.c.a_2.b(builder, path4.a, 0, fill4, null, 0.0f);
                    // The icon is stored before it is returned, so the path building above runs
                    // only while the cache is null.
                    androidx.compose.ui.graphics.vector.c icon = builder.c();
                    IconCacheH.cachedIcon = icon;
                    return icon;
                }
            case Perpetual:
                // The cast relies on PerpIcon.getIcon() returning the same vector type as the Spot
                // branch.
                return (androidx.compose.ui.graphics.vector.c) PerpIcon.getIcon();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the header label: Spot gives spot_account and Perpetual gives dex_future_wallet.
     * Each branch closes its own L with an F() inside it, and the outer L(-902662503) is closed by
     * the F() before return. Any other AccountType ends in the throw in default, so the outer F()
     * is not reached on that path.
     */
    @NotNull
    public static final String accountLabel(@NotNull AccountType accountType, @Nullable androidx.compose.runtime.k_2 composer) {
        String label;
        composer.L(-902662503);
        switch (accountType) {
            case Spot:
                composer.L(1816079389);
                label = z0.f_2.b(composer, R.string.spot_account);
                composer.F();
                break;
            case Perpetual:
                composer.L(1816082242);
                label = z0.f_2.b(composer, R.string.dex_future_wallet);
                composer.F();
                break;
            default:
                throw android.support.v4.media.session.b_2.v(composer, 1816078307);
        }
        composer.F();
        return label;
    }
}
