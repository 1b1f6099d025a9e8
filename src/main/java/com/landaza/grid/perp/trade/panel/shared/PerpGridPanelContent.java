/*
 * Compose UI pieces for a grid-trading order panel: a label/value row with an optional tooltip
 * dialog, the main account or order button, a direction picker with an explanation dialog, a
 * limit-notice banner, a level counter made of two chips, and a price-type toggle. Each function
 * packs per-parameter flag bits into a dirty int and tests it against a mask to decide whether to
 * skip its body. It then emits its layout through the ComposeUiNode setters and hands the object
 * returned by composer1.X() a way to call it again with the same arguments. Local Boolean states
 * drive the dialogs, and the shared size constants come from the static initializer at the end.
 */
package com.landaza.grid.perp.trade.panel.shared;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.lazy.grid.q_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.compose.components.chart.SetBooleanStateAction;
import com.landaza.compose.components.chart.StateToggleAction;
import com.landaza.dexaccount.mfa.MfaSectionLambda;
import com.landaza.dexasset.withdraw.compose.StateMutator;
import com.landaza.futures.common.PriceType;
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher;
import com.landaza.grid.format.GridValueTrend;
import com.landaza.grid.model.GridDirection;
import com.landaza.grid.perp.trade.panel.PerpGridAccountCta;
import com.landaza.grid.perp.trade.panel.PerpGridCommitState;
import com.landaza.grid.perp.trade.panel.PerpGridLimitNotice;
import com.landaza.grid.perp.trade.panel.PerpGridPanelGate;
import com.landaza.ui.components.AsterChipKt;
import com.landaza.ui.components.AsterNotificationComponents;
import com.landaza.ui.components.AsterSegment;
import com.landaza.ui.components.AsterSegmentType;
import com.landaza.ui.components.AsterSegmentedPickerSize;
import com.landaza.ui.components.FeatureInfoText;
import com.landaza.ui.components.SegmentedPickerKt;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonType;
import com.landaza.ui.components.dialog.DialogKt;

import app.icons.InfoIcon;
import nodes.NodeUpdates;
import app.theme3.AsterColorScheme;
import checks.Preconditions;
import resources.ImageResources;
import resources.StringResources;
import app.compose.shape.ShapeSet;
import app.compose.shape.CornerSize;
import app.compose.shape.CornerSizes;
import app.theme2.AsterShapes;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static composables, the WhenMappings tables and three size constants set once in the
 * static block.
 */
public final class PerpGridPanelContent {
    /**
     * Set to 36 in the static block; DirectionSelector passes it to SizeKt.d to size the clickable
     * info box beside the picker.
     */
    public static final float IconSize;
    /**
     * Set to 14; DirectionSelector passes it to SizeKt.j to size the info icon inside the box.
     */
    public static final float SpacingSmall;
    /**
     * Copied from SpacingSmall, so it is also 14; PriceTypeToggle uses it to size the switch icon.
     */
    public static final float SpacingDefault;

    /**
     * Draws a full-width row: the label on the left, a weight-1 spacer, then the value and an
     * optional unit. When a tooltip is given, the label becomes tappable and a dialog can show the
     * tooltip text. Bits 8, 16, 32 and 64 of defaults mark highlighted, unit, tooltip and trend as
     * left out; those values are then replaced by false or null before drawing.
     */
    public static final void PerpGridInfoRow(@NotNull String label, @NotNull String value, @Nullable j_2 modifier,
            boolean highlighted, @Nullable String unit, @Nullable String tooltip, @Nullable GridValueTrend trend,
            @Nullable k_2 composer, int changed, int defaults) {
        m_2 composer1 = composer.h(145577365);
        // Each parameter owns a 3-bit slot in the dirty word: label is worth 2 or 4, and value is
        // worth 16 or 32, depending on what composer1.K returns. The caller's changed bits are
        // ORed in unchanged.
        int dirty0 = (composer1.K(label) ? 4 : 2) | changed | (composer1.K(value) ? 32 : 16);
        int dirty1 = dirty0 | 0x180;
        int highlightedDefault = defaults & 8;
        // A defaulted highlighted fills its whole slot with 0xc00 (0xd80 with the fixed 0x180
        // slot), so it can never block the skip test. Otherwise it gets 1024 or 2048 from
        // composer1.a, unless the caller already set that slot.
        if (highlightedDefault != 0) {
            dirty1 = dirty0 | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty1 |= composer1.a(highlighted) ? 2048 : 1024;
        }
        int unitDefault = defaults & 0x10;
        int dirty2;
        String unit1;
        if (unitDefault != 0) {
            dirty2 = dirty1 | 0x6000;
            unit1 = unit;
        } else {
            unit1 = unit;
            dirty2 = dirty1 | (composer1.K(unit) ? 16384 : 8192);
        }
        int tooltipDefault = defaults & 0x20;
        int dirty3;
        String tooltip1;
        if (tooltipDefault != 0) {
            dirty3 = dirty2 | 0x30000;
            tooltip1 = tooltip;
        } else {
            tooltip1 = tooltip;
            dirty3 = dirty2 | (composer1.K(tooltip) ? 131072 : 65536);
        }
        int trendDefault = defaults & 0x40;
        GridValueTrend trend1;
        int dirty;
        if (trendDefault != 0) {
            dirty = dirty3 | 0x180000;
            trend1 = trend;
        } else {
            trend1 = trend;
            dirty = dirty3 | (composer1.K(trend) ? 1048576 : 524288);
        }
        // The mask keeps bit 0 plus bits worth 2, 16, 128, 1024, 8192, 65536 and 524288; their sum
        // is 599186. The body is skipped only when every slot holds its lower value and bit 0 is
        // clear. For example, if composer1.K(value) yields true, the value slot holds 32 instead
        // of 16, bit 4 is missing, the compare fails and the row is drawn again.
        j_2 modifier1;
        // Skip when no input changed since the last composition.
        if ((0x92493 & dirty) == 599186 && composer1.i()) {
            composer1.D();
            modifier1 = modifier;
        } else {
            // Defaults are applied only on the drawing path; the skip path keeps whatever
            // arguments arrived.
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (unitDefault != 0) {
                unit1 = null;
            }
            if (tooltipDefault != 0) {
                tooltip1 = null;
            }
            if (trendDefault != 0) {
                trend1 = null;
            }
            composer1.L(544138848);
            // When composer1.w() returns the k_2.a_2.a sentinel, a Boolean state starting at false
            // is built and passed to composer1.p. This one showTip object is shared by the label's
            // click action and the dialog's dismiss action below.
            Object remembered = composer1.w();
            androidx.compose.runtime.k_2.a_2.a empty = k_2.a_2.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composer1.p(remembered);
            }
            n1_2 showTip = (n1_2) remembered;
            composer1.V(false);
            j_2.a_2 companion = j_2.a_2.a;
            j_2 rowModifier = SizeKt.c(companion, 1.0F);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, centerVertically, composer1, 48);
            int hashCode = Long.hashCode(composer1.T);
            b2_2 localMap = composer1.Q();
            j_2 materialized = ComposedModifierKt.c(composer1, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer1.B();
            if (composer1.S) {
                composer1.C(factory);
            } else {
                composer1.n();
            }
            x3_2.d(composer1, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer1, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer1, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer1, ComposeUiNode.Companion.h);
            x3_2.d(composer1, materialized, ComposeUiNode.Companion.d);
            // Only a non-null tooltip makes the label interactive. It is drawn with
            // FeatureInfoText, and a StateToggleAction over showTip is wired in through b0_2.d. A
            // null tooltip gives plain secondary-colored text instead.
            if (tooltip1 != null) {
                composer1.L(-347597506);
                v0_2 labelStyle = composer1.M(AsterThemeProviders.LocalTypography).body2;
                long labelColor = composer1.M(AsterThemeProviders.LocalColors).textColors.getSecondary();
                composer1.L(-1258132110);
                Object onLabelClick = composer1.w();
                if (onLabelClick == empty) {
                    onLabelClick = new StateToggleAction(showTip, 3);
                    composer1.p(onLabelClick);
                }
                Function0 showTipAction = (Function0) onLabelClick;
                composer1.V(false);
                // dirty & 0xe forwards label's own slot bits, because label is the first argument
                // of both FeatureInfoText and the plain-text call.
                FeatureInfoText.FeatureInfoText(label, b0_2.d(15, companion, null, showTipAction, false), labelStyle,
                        labelColor, composer1, dirty & 0xe, 0);
                composer1.V(false);
            } else {
                composer1.L(-347332890);
                v0_2 labelStyle = composer1.M(AsterThemeProviders.LocalTypography).body2;
                x6_2.b(label, null, composer1.M(AsterThemeProviders.LocalColors).textColors.getSecondary(),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer1, dirty & 0xe, 0, 65530);
                composer1.V(false);
            }
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            x2_2.a(composer1, new q1_2(1.0F, true));
            p0_2 typographyLocal = AsterThemeProviders.LocalTypography;
            v0_2 valueStyle = ((AsterTypography) composer1.M(typographyLocal)).body2;
            long valueColor;
            // Trend wins over highlighted: UP uses the buy color and DOWN the sell color. Only
            // with no trend does highlighted pick primary over secondary. So trend UP with
            // highlighted true still renders in the buy color.
            if (trend1 == GridValueTrend.UP) {
                composer1.L(-1258116384);
                valueColor = composer1.M(AsterThemeProviders.LocalColors).textColors.getBuy();
                composer1.V(false);
            } else if (trend1 == GridValueTrend.DOWN) {
                composer1.L(-1258113471);
                valueColor = composer1.M(AsterThemeProviders.LocalColors).textColors.getSell();
                composer1.V(false);
            } else if (highlighted) {
                composer1.L(-1258111068);
                valueColor = composer1.M(AsterThemeProviders.LocalColors).textColors.getPrimary();
                composer1.V(false);
            } else {
                composer1.L(-1258108958);
                valueColor = composer1.M(AsterThemeProviders.LocalColors).textColors.getSecondary();
                composer1.V(false);
            }
            x6_2.b(value, null, valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer1,
                    dirty >> 3 & 0xe, 0, 65530);
            composer1.L(-1258107432);
            // A null unit (including a defaulted one) drops both the space2xs gap and the unit
            // text, so the value then ends the row.
            if (unit1 != null) {
                x2_2.a(composer1, SizeKt.m(companion,
                        composer1.M(AsterThemeProviders.LocalSpacing).space2xs));
                v0_2 unitStyle = ((AsterTypography) composer1.M(typographyLocal)).body2;
                // unit's slot holds 8192 or 16384; shifted right by 12 these become 2 or 4, the
                // first-argument slot of the text call.
                x6_2.b(unit1, null, composer1.M(AsterThemeProviders.LocalColors).textColors.getSecondary(),
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, unitStyle, composer1, dirty >> 12 & 0xe, 0,
                        65530);
            }
            composer1.V(false);
            composer1.V(true);
            // Both conditions must hold: showTip alone is not enough, because the tooltip could
            // have become null while showTip was still true.
            if ((Boolean) showTip.getValue() && tooltip1 != null) {
                String okText = StringResources.stringResource(composer1, com.landaza.common.R.string.earn_tip_ok);
                composer1.L(544193140);
                Object onDismiss = composer1.w();
                if (onDismiss == empty) {
                    onDismiss = new SetBooleanStateAction(showTip, 4);
                    composer1.p(onDismiss);
                }
                Function0 dismissAction = (Function0) onDismiss;
                composer1.V(false);
                // Label flags stay in bits 1-3. Tooltip flags, 65536 or 131072, shift right by 12
                // to 16 or 32, matching tooltip's place as the dialog's second argument. 0x6c00 is
                // a fixed part of the flags.
                DialogKt.Dialog(label, tooltip1, okText, dismissAction, true, composer1,
                        dirty & 0xe | 0x6c00 | dirty >> 12 & 0x70, 0);
            }
            modifier1 = companion;
        }
        // When a scope object comes back, its d field gets a lambda that calls this method again
        // with the captured arguments, changed | 1 passed through b_2.p, and the original defaults
        // mask.
        k2_2 scope = composer1.X();
        if (scope != null) {
            boolean restartHighlighted = highlighted;
            String restartTooltip1 = tooltip1;
            GridValueTrend restartTrend1 = trend1;
            String restartUnit1 = unit1;
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                PerpGridInfoRow(label, value, modifier1, restartHighlighted, restartUnit1, restartTooltip1, restartTrend1, (k_2) rsComposer, com.google.firebase.b_2.p(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Chooses one full-width button from gate.accountCta. NOT_CONNECTED and ENABLE_TRADING read
     * their click actions from fields of onOpenConnectWallet. READY shows a deposit button when
     * gate.depositNeeded is set, and otherwise a create button styled by direction that calls
     * onPlaceOrder.
     */
    public static final void AccountCtaButton(@NotNull GridDirection direction, @NotNull PerpGridCommitState formState,
            @NotNull PerpGridPanelGate gate, @NotNull Function0<Unit> onPlaceOrder,
            @NotNull TextContextMenuParams onOpenConnectWallet, @Nullable j_2 modifier, @Nullable k_2 composer,
            int changed, int defaults) {
        m_2 composer1 = composer.h(-1624139653);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer1.K(direction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer1.K(formState) : composer1.y(formState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer1.K(gate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.y(onPlaceOrder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer1.K(onOpenConnectWallet) ? 16384 : 8192;
        }
        // Bit 32 of defaults marks modifier as left out. It is then replaced by j_2.a_2.a, and its
        // slot is filled with 0x30000 so it never blocks skipping.
        int modifierDefault = defaults & 0x20;
        j_2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            modifier1 = modifier;
        } else if ((0x30000 & changed) == 0) {
            modifier1 = modifier;
            dirty |= composer1.K(modifier) ? 131072 : 65536;
        } else {
            modifier1 = modifier;
        }
        // 74898 is 2+16+128+1024+8192+65536, one lower-value bit for each of the six parameter
        // slots. Any parameter that lands on its higher value, for example gate giving 256 instead
        // of 128, makes the compare fail and the buttons get rebuilt.
        if ((0x12493 & dirty) == 74898 && composer1.i()) {
            composer1.D();
        } else {
            if (modifierDefault != 0) {
                modifier1 = j_2.a_2.a;
            }
            j_2 fillWidth = SizeKt.c(modifier1, 1.0F);
            // Every branch passes the same fill-width modifier, so the button always spans the
            // panel whatever state it shows.
            PerpGridAccountCta cta = gate.accountCta;
            switch (cta) {
                case NOT_CONNECTED:
                    composer1.L(-977384969);
                    // NOT_CONNECTED shows the connect_wallet label and uses
                    // onOpenConnectWallet.textSelection as the click action.
                    AsterButtonKt.AsterButton(StringResources.stringResource(composer1, com.landaza.common.R.string.connect_wallet),
                            onOpenConnectWallet.textSelection, fillWidth, null, null, null, false, 0.0F, null,
                            composer1, 0, 0, 2040);
                    composer1.V(false);
                    break;
                case ENABLE_TRADING:
                    composer1.L(-977377672);
                    // For ENABLE_TRADING, the textFieldState field is cast to Function0 at this
                    // point, so it must hold a no-argument action.
                    AsterButtonKt.AsterButton(StringResources.stringResource(composer1, com.landaza.common.R.string._enable_trading),
                            (kotlin.jvm.functions.Function0) onOpenConnectWallet.textFieldState, fillWidth, null, null, null, false, 0.0F, null,
                            composer1, 0, 0, 2040);
                    composer1.V(false);
                    break;
                case READY:
                    composer1.L(-977369858);
                    // A needed deposit replaces the create button entirely; direction and
                    // formState are not consulted in that case.
                    if (gate.depositNeeded) {
                        composer1.L(-233693904);
                        AsterButtonKt.AsterButton(StringResources.stringResource(composer1, com.landaza.common.R.string.deposit),
                                onOpenConnectWallet.contextMenuState, fillWidth, null, null, null, false, 0.0F, null,
                                composer1, 0, 0, 2040);
                        composer1.V(false);
                    } else {
                        composer1.L(-233464845);
                        // Label and button style depend on the grid direction.
                        Pair pair;
                        switch (direction) {
                            case NEUTRAL:
                                {
                                    Integer labelRes = com.landaza.common.R.string.grid_create_neutral;
                                    AsterButtonType buttonType = AsterButtonType.Primary;
                                    pair = new Pair<>(labelRes, buttonType);
                                    break;
                                }
                            case LONG:
                                {
                                    Integer labelRes = com.landaza.common.R.string.grid_create_long;
                                    AsterButtonType buttonType = AsterButtonType.Buy;
                                    pair = new Pair<>(labelRes, buttonType);
                                    break;
                                }
                            case SHORT:
                                {
                                    Integer labelRes = com.landaza.common.R.string.grid_create_short;
                                    AsterButtonType buttonType = AsterButtonType.Sell;
                                    pair = new Pair<>(labelRes, buttonType);
                                    break;
                                }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // The pair carries the label resource and the button type: NEUTRAL gives
                        // Primary, LONG gives Buy and SHORT gives Sell. Any other direction throws
                        // NoWhenBranchMatchedException.
                        int labelId = ((Number) pair.component1()).intValue();
                        AsterButtonType buttonType = (AsterButtonType) pair.component2();
                        // Enabled only when all three hold: formState is not
                        // PerpGridCommitState.Invalid, gate.limitNotice is null, and gate.placing
                        // is false. A valid form with no notice but placing set still renders
                        // disabled. The flag term moves onPlaceOrder's slot (1024/2048) right by 6
                        // to 16/32, the button's second-argument slot.
                        AsterButtonKt.AsterButton(StringResources.stringResource(composer1, labelId), onPlaceOrder,
                                fillWidth, buttonType, null, null,
                                !(formState instanceof PerpGridCommitState.Invalid) && gate.limitNotice == null
                                        && !gate.placing,
                                0.0F, null, composer1, dirty >> 6 & 0x70, 0, 1776);
                        composer1.V(false);
                    }
                    composer1.V(false);
                    break;
                // Any accountCta value outside the three handled cases ends in a throw of the
                // value built by b_2.u.
                default:
                    throw android.support.v4.media.session.b_2.u(-977385879, composer1, false);
            }
        }
        // The restart hook gets a PerpGridDirectionContent built from the same arguments, changed
        // and defaults.
        k2_2 scope = composer1.X();
        if (scope != null) {
            scope.d = new PerpGridDirectionContent(direction, formState, gate, onPlaceOrder, onOpenConnectWallet,
                    modifier1, changed, defaults);
        }
    }

    /**
     * Lays out a row holding a three-segment picker and a square info box. Picking a segment goes
     * through onChange. Tapping the info box flips a local state that opens a dialog explaining
     * every direction.
     */
    public static final void DirectionSelector(@NotNull GridDirection direction, @NotNull Function1 onChange,
            @Nullable j_2 modifier, @Nullable k_2 composer, int changed) {
        m_2 composer1 = composer.h(591808191);
        // direction is worth 2 or 4 and onChange 16 or 32. The modifier slot is fixed at 0x180, so
        // modifier never affects skipping.
        int dirty = changed | (composer1.K(direction) ? 4 : 2) | (composer1.y(onChange) ? 32 : 16) | 0x180;
        j_2 modifier1;
        // 146 is 2+16+128. With modifier's slot already full, only direction and onChange can
        // force a redraw.
        if ((dirty & 0x93) == 146 && composer1.i()) {
            composer1.D();
            modifier1 = modifier;
        } else {
            composer1.L(1963832032);
            // The same sentinel pattern as in the info row creates showTip once. It is read below
            // to open the dialog and is shared with the info box's click action and the dialog's
            // dismiss action.
            Object remembered = composer1.w();
            androidx.compose.runtime.k_2.a_2.a empty = k_2.a_2.a;
            if (remembered == empty) {
                remembered = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composer1.p(remembered);
            }
            n1_2 showTip = (n1_2) remembered;
            composer1.V(false);
            j_2.a_2 companion = j_2.a_2.a;
            j_2 rowModifier = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.f_2.j start = androidx.compose.foundation.layout.f_2.a;
            p0_2 spacingLocal = AsterThemeProviders.LocalSpacing;
            r2_2 rowPolicy = p2_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composer1.M(spacingLocal)).space3xs),
                    androidx.compose.ui.d_2.a_2.j, composer1, 0);
            int hashCode = Long.hashCode(composer1.T);
            b2_2 localMap = composer1.Q();
            j_2 materialized = ComposedModifierKt.c(composer1, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer1.B();
            if (composer1.S) {
                composer1.C(factory);
            } else {
                composer1.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy =
                    ComposeUiNode.Companion.f;
            x3_2.d(composer1, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer1, localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer1, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onReuse = ComposeUiNode.Companion.h;
            x3_2.c(composer1, onReuse);
            Function2<ComposeUiNode, j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer1, materialized, setModifier);
            // The segment order is neutral, long, short. Because selectedIndex is
            // direction.ordinal(), this order must follow GridDirection's declaration order, or
            // the wrong segment is highlighted. For example, if LONG is the second constant, its
            // ordinal 1 selects future_long.
            List segments = Arrays.asList(new AsterSegment[]{new AsterSegment(
                    StringResources.stringResource(composer1, com.landaza.common.R.string.grid_direction_neutral),
                    AsterSegmentType.Neutral, null),
                    new AsterSegment(StringResources.stringResource(composer1, com.landaza.common.R.string.future_long),
                            AsterSegmentType.Long, null),
                    new AsterSegment(StringResources.stringResource(composer1, com.landaza.common.R.string.future_short),
                            AsterSegmentType.Short, null)});
            CornerSize zeroCorner = CornerSizes.percent(0);
            int selectedIndex = direction.ordinal();
            AsterSegmentedPickerSize size = AsterSegmentedPickerSize.Small;
            p0_2 shapesLocal = AsterThemeProviders.LocalShapes;
            // Picker keeps its rounded start corners; the end corners meet the info box.
            ShapeSet pickerBase = ((AsterShapes) composer1.M(shapesLocal)).radiusSm;
            ShapeSet pickerShape = new ShapeSet(pickerBase.topStart,
                    zeroCorner, zeroCorner, pickerBase.bottomStart);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            q1_2 weight = new q1_2(1.0F, true);
            composer1.L(662507899);
            // The cached LambdaDispatcher is rebuilt whenever onChange's slot reads 32. Otherwise
            // the cached one would keep calling an earlier onChange after the caller passed a new
            // lambda.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onSelect = composer1.w();
            if (callbackChanged != 0 || onSelect == empty) {
                onSelect = new LambdaDispatcher(onChange);
                composer1.p(onSelect);
            }
            Function1 selectAction = (Function1) onSelect;
            composer1.V(false);
            modifier1 = companion;
            // 24576 is fixed flag bits for this call. The picker takes the weight-1 share of the
            // row, and the info box keeps its fixed IconSize.
            SegmentedPickerKt.SegmentedPicker(segments, selectedIndex, selectAction, weight, size, pickerShape,
                    composer1, 24576, 0);
            CornerSize zeroCorner1;
            // The info box mirrors the picker: square start corners and the theme's rounded end
            // corners, so the two parts read as one rounded control.
            j_2 infoModifier = androidx.compose.ui.draw.h_2.a(SizeKt.d(modifier1, IconSize),
                    new ShapeSet(zeroCorner1 = zeroCorner, pickerBase.topEnd,
                            pickerBase.bottomEnd, zeroCorner1));
            p0_2 colorsLocal = AsterThemeProviders.LocalColors;
            j_2 infoBackground = BackgroundKt.b(infoModifier,
                    ((AsterColorScheme) composer1.M(colorsLocal)).backgroundColors.getInteractiveBg(), k1_2.a);
            composer1.L(662528216);
            // The click object is created only once from showTip, because showTip itself never
            // changes across compositions.
            Object onInfoClick = composer1.w();
            if (onInfoClick == empty) {
                onInfoClick = new StateMutator(showTip, 5);
                composer1.p(onInfoClick);
            }
            Function0 showTipAction = (Function0) onInfoClick;
            composer1.V(false);
            // The box's modifier is built in order: size and shape, then the interactiveBg
            // background, then the click action through b0_2.d. Finally d2.h adds spaceSm.
            j_2 infoClickable = d2.h(b0_2.d(15, infoBackground, null, showTipAction, false),
                    ((AsterSpacing) composer1.M(spacingLocal)).spaceSm, 0.0F, 2);
            androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(
                    androidx.compose.ui.d_2.a_2.e, false);
            int hashCode1 = Long.hashCode(composer1.T);
            b2_2 localMap1 = composer1.Q();
            j_2 materialized1 = ComposedModifierKt.c(composer1, infoClickable);
            composer1.B();
            if (composer1.S) {
                composer1.C(factory);
            } else {
                composer1.n();
            }
            x3_2.d(composer1, boxPolicy, setMeasurePolicy);
            x3_2.d(composer1, localMap1, setLocalMap);
            NodeUpdates.setKeyHashAndReuse(hashCode1, composer1, setKeyHash, composer1, onReuse);
            x3_2.d(composer1, materialized1, setModifier);
            // InfoIcon.getIcon() is cast to the vector type that o1_2.b takes. It is tinted with
            // the third text color and sized by SpacingSmall.
            androidx.compose.ui.graphics.vector.c infoIcon = (androidx.compose.ui.graphics.vector.c) InfoIcon.getIcon();
            long iconTint = ((AsterColorScheme) composer1.M(colorsLocal)).textColors.getThird();
            o1_2.b(infoIcon, null, SizeKt.j(modifier1, SpacingSmall), iconTint, composer1, 432, 0);
            composer1.V(true);
            composer1.V(true);
            // The dialog body is rebuilt from GridDirection.getEntries() on every pass while
            // showTip is true, so adding a direction constant also needs matching cases in both
            // switches below.
            if ((Boolean) showTip.getValue()) {
                composer1.L(1963895355);
                Iterable entries = GridDirection.getEntries();
                // collectionSizeOrDefault gives the entry count when entries is a collection and
                // 10 otherwise, used only as the starting capacity.
                ArrayList lines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (GridDirection entry : (Iterable<GridDirection>) entries) {
                    composer1.L(-1823702735);
                    int[] mapping = WhenMappings.$SwitchMap$com$nightshade$grid$model$GridDirection;
                    int directionLabelRes;
                    // The switch reads WhenMappings rather than the enum directly. Codes 1-3 pick
                    // the neutral, long and short labels. A constant left at 0 in the table
                    // reaches default and throws NoWhenBranchMatchedException.
                    switch (mapping[entry.ordinal()]) {
                        case 1:
                            directionLabelRes = com.landaza.common.R.string.grid_direction_neutral;
                            break;
                        case 2:
                            directionLabelRes = com.landaza.common.R.string.future_long;
                            break;
                        case 3:
                            directionLabelRes = com.landaza.common.R.string.future_short;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    String directionLabel = StringResources.stringResource(composer1, directionLabelRes);
                    int tooltipRes;
                    switch (mapping[entry.ordinal()]) {
                        case 1:
                            tooltipRes = com.landaza.common.R.string.grid_tooltip_neutral;
                            break;
                        case 2:
                            tooltipRes = com.landaza.common.R.string.grid_tooltip_long;
                            break;
                        case 3:
                            tooltipRes = com.landaza.common.R.string.grid_tooltip_short;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Each line is "<direction label>: <tooltip>". With three directions, three
                    // such lines go into lines.
                    String line = directionLabel + ": " + StringResources.stringResource(composer1, tooltipRes);
                    composer1.V(false);
                    lines.add(line);
                }
                composer1.V(false);
                // d0_2.P gets the lines with "\n\n" as separator to build one text block for the
                // dialog body.
                String tipBody = d0_2.P(lines, "\n\n", null, null, null, 62);
                String title = StringResources.stringResource(composer1, com.landaza.common.R.string.grid_direction_title);
                String confirm = StringResources.stringResource(composer1, com.landaza.common.R.string.earn_tip_ok);
                composer1.L(1963904922);
                Object onDismiss = composer1.w();
                if (onDismiss == empty) {
                    onDismiss = new q_2(showTip, 6);
                    composer1.p(onDismiss);
                }
                Function0 dismissAction = (Function0) onDismiss;
                composer1.V(false);
                // 27648 equals 0x6c00, the same fixed bits used by the info row's dialog. No
                // parameter slot is forwarded, since title and body here are local strings.
                DialogKt.Dialog(title, tipBody, confirm, dismissAction, true, composer1, 27648, 0);
            }
        }
        // The restart hook gets an m_2 built from direction, onChange, the modifier and changed.
        k2_2 scope = composer1.X();
        if (scope != null) {
            scope.d = new androidx.compose.foundation.text.contextmenu.internal.m_2(direction, onChange, modifier1,
                    changed);
        }
    }

    /**
     * Shows one notification with a message and an action label chosen by notice. Tapping the
     * action calls through an object built from onAction and notice.
     */
    public static final void LimitNoticeBanner(@NotNull PerpGridLimitNotice notice,
            @NotNull TextContextMenuParams onAction, @Nullable j_2 modifier, @Nullable k_2 composer, int changed,
            int defaults) {
        m_2 composer1 = composer.h(1450455346);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer1.K(notice) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.K(onAction) ? 32 : 16;
        }
        // Bit 4 of defaults marks modifier as left out. It then becomes j_2.a_2.a only on the
        // drawing path.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer1.K(modifier) ? 256 : 128;
        }
        j_2 modifier1;
        if ((dirty & 0x93) == 146 && composer1.i()) {
            composer1.D();
            modifier1 = modifier;
        } else {
            modifier1 = modifierDefault != 0 ? j_2.a_2.a : modifier;
            int noticeChanged = 1;
            // Message and action label for each notice.
            Pair pair;
            // CROSS_OCCUPIED pairs its message with the common_switch label, and ISOLATED_FULL
            // pairs its message with common_manage. Any other notice throws
            // NoWhenBranchMatchedException.
            switch (notice) {
                case CROSS_OCCUPIED:
                    {
                        Integer messageRes = com.landaza.common.R.string.grid_limit_cross_occupied;
                        Integer actionRes = com.landaza.common.R.string.common_switch;
                        pair = new Pair<>(messageRes, actionRes);
                        break;
                    }
                case ISOLATED_FULL:
                    {
                        Integer messageRes = com.landaza.common.R.string.grid_limit_isolated_full;
                        Integer actionRes = com.landaza.common.R.string.common_manage;
                        pair = new Pair<>(messageRes, actionRes);
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            int messageId = ((Number) pair.component1()).intValue();
            int actionId = ((Number) pair.component2()).intValue();
            String message = StringResources.stringResource(composer1, messageId);
            String actionText = StringResources.stringResource(composer1, actionId);
            composer1.L(1174558802);
            // The cached click object is rebuilt if onAction's slot reads 32 or notice's slot
            // reads 4. This keeps it from holding an older notice or callback. If both slots hold
            // their lower values and an object is already cached, it is reused.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : noticeChanged);
            Object onClick = composer1.w();
            if (invalid != 0 || onClick == k_2.a_2.a) {
                onClick = new androidx.navigation.compose.g_2(7, onAction, notice);
                composer1.p(onClick);
            }
            Function0 clickAction = (Function0) onClick;
            composer1.V(false);
            // modifier's slot (128 or 256) shifts right by 3 to 16 or 32, matching modifier1's
            // place as the notification's second argument.
            AsterNotificationComponents.AsterNotification(message, modifier1, null, actionText, clickAction,
                    composer1, dirty >> 3 & 0x70, 36);
        }
        k2_2 scope = composer1.X();
        if (scope != null) {
            // The restart hook receives a PerpGridLimitNoticeContent carrying the same notice,
            // onAction, modifier, changed and defaults.
            scope.d = new PerpGridLimitNoticeContent(notice, onAction, modifier1, changed, defaults);
        }
    }

    /**
     * Two equal-weight chips side by side with a space3xs gap. The left chip shows label and calls
     * onClick. The right chip shows orderNum followed by "x" and calls onOpenOrders.
     */
    public static final void GridLevelCounter(@NotNull String label, int orderNum, @NotNull Function0 onClick,
            @NotNull Function0 onOpenOrders, @Nullable j_2 modifier, @Nullable k_2 composer, int changed) {
        m_2 composer1 = composer.h(-2140489089);
        int dirty0;
        if ((changed & 6) == 0) {
            dirty0 = (composer1.K(label) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer1.d(orderNum) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer1.y(onClick) ? 256 : 128;
        }
        // The slots are label 2/4, orderNum 16/32 via composer1.d, onClick 128/256 and
        // onOpenOrders 1024/2048. The modifier slot is fixed at 0x6000.
        int dirty = ((changed & 0xc00) == 0 ? dirty0 | (composer1.y(onOpenOrders) ? 2048 : 1024) : dirty0) | 0x6000;
        j_2 modifier1;
        // 9362 is 2+16+128+1024, the lower values of the four data slots. For example, a new
        // orderNum sets 32 in its slot and forces a redraw.
        if ((dirty & 0x2493) == 9362 && composer1.i()) {
            composer1.D();
            modifier1 = modifier;
        } else {
            modifier1 = j_2.a_2.a;
            float fullWeight = 1.0F;
            j_2 rowModifier = SizeKt.c(modifier1, 1.0F);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, androidx.compose.ui.d_2.a_2.j,
                    composer1, 0);
            int hashCode = Long.hashCode(composer1.T);
            b2_2 localMap = composer1.Q();
            j_2 materialized = ComposedModifierKt.c(composer1, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer1.B();
            if (composer1.S) {
                composer1.C(factory);
            } else {
                composer1.n();
            }
            x3_2.d(composer1, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer1, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer1, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer1, ComposeUiNode.Companion.h);
            x3_2.d(composer1, materialized, ComposeUiNode.Companion.d);
            CornerSize zeroCorner = CornerSizes.percent(0);
            p0_2 shapesLocal = AsterThemeProviders.LocalShapes;
            ShapeSet labelBase = ((AsterShapes) composer1.M(shapesLocal)).radiusSm;
            // The label chip keeps the theme's rounded start corners and squares its end corners,
            // so it joins the count chip visually.
            ShapeSet labelShape = new ShapeSet(labelBase.topStart,
                    zeroCorner, zeroCorner, labelBase.bottomStart);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The flags forward label's slot, and onClick's slot shifted right by 3 into the
            // second-argument position. The weight uses 1.0, since the Float.MAX_VALUE comparison
            // is false for it.
            AsterChipKt.AsterChip(label, onClick,
                    new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), labelShape, false, composer1,
                    dirty & 0xe | dirty >> 3 & 0x70);
            x2_2.a(composer1, SizeKt.m(modifier1,
                    composer1.M(AsterThemeProviders.LocalSpacing).space3xs));
            // Plain concatenation, so orderNum 5 shows "5x", 0 shows "0x" and -1 shows "-1x".
            String countText = orderNum + "x";
            CornerSize zeroCorner1;
            ShapeSet countBase = ((AsterShapes) composer1.M(shapesLocal)).radiusSm;
            // Mirror of the label shape: square start corners and rounded end corners taken from
            // radiusSm.
            ShapeSet countShape = new ShapeSet(
                    zeroCorner1 = zeroCorner, countBase.topEnd, countBase.bottomEnd, zeroCorner1);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // onOpenOrders' slot (1024/2048) shifts right by 6 to 16/32, the chip's
            // second-argument slot.
            AsterChipKt.AsterChip(countText, onOpenOrders,
                    new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : fullWeight, true), countShape, false,
                    composer1, dirty >> 6 & 0x70);
            composer1.V(true);
        }
        // The restart lambda calls this method again with the captured values and changed | 1
        // passed through b_2.p.
        k2_2 scope = composer1.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                GridLevelCounter(label, orderNum, onClick, onOpenOrders, modifier1, (k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A row containing the price-type name and a switch icon; the whole row is wired to onToggle.
     */
    public static final void PriceTypeToggle(@NotNull PriceType priceType, @NotNull Function0 onToggle,
            @Nullable j_2 modifier, @Nullable k_2 composer, int changed) {
        m_2 composer1 = composer.h(998743090);
        j_2 modifier1;
        // The flags are computed inline and never stored, because nothing in the body forwards
        // them. priceType and onToggle fill the 2/4 and 16/32 slots, and modifier is fixed at
        // 0x180.
        if (((changed | (composer1.K(priceType) ? 4 : 2) | (composer1.y(onToggle) ? 32 : 16) | 0x180) & 0x93) == 146
                && composer1.i()) {
            composer1.D();
            modifier1 = modifier;
        } else {
            j_2.a_2 companion = j_2.a_2.a;
            // onToggle is folded into the row's own modifier through b0_2.d, so the text and the
            // icon share one click target.
            j_2 clickable = b0_2.d(15, companion, null, onToggle, false);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, centerVertically, composer1, 48);
            int hashCode = Long.hashCode(composer1.T);
            b2_2 localMap = composer1.Q();
            j_2 materialized = ComposedModifierKt.c(composer1, clickable);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer1.B();
            if (composer1.S) {
                composer1.C(factory);
            } else {
                composer1.n();
            }
            x3_2.d(composer1, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer1, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer1, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer1, ComposeUiNode.Companion.h);
            x3_2.d(composer1, materialized, ComposeUiNode.Companion.d);
            // isLast() picks common_last; every other price type falls back to common_mark.
            String text = StringResources.stringResource(composer1,
                    priceType.isLast() ? com.landaza.common.R.string.common_last : com.landaza.common.R.string.common_mark);
            v0_2 textStyle = composer1.M(AsterThemeProviders.LocalTypography).body2;
            p0_2 colorsLocal = AsterThemeProviders.LocalColors;
            x6_2.b(text, null, ((AsterColorScheme) composer1.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer1, 0, 0, 65530);
            // The icon is tinted with the secondary text color, while the text uses primary. Its
            // size comes from SpacingDefault, which is 14.
            Painter painter = ImageResources.painterResource(com.landaza.base.R.drawable.icon_switch_coin, 0, composer1);
            long iconTint = ((AsterColorScheme) composer1.M(colorsLocal)).textColors.getSecondary();
            o1_2.a(painter, null, SizeKt.j(companion, SpacingDefault), iconTint, composer1, 440, 0);
            composer1.V(true);
            modifier1 = companion;
        }
        k2_2 scope = composer1.X();
        if (scope != null) {
            // The restart hook gets an MfaSectionLambda built from changed, the constant 2,
            // priceType, onToggle and the modifier.
            scope.d = new MfaSectionLambda(changed, 2, priceType, onToggle, modifier1);
        }
    }

    /**
     * Lookup tables from enum ordinal to a small stable code, filled once when the class is first
     * used.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$nightshade$grid$model$GridDirection;
        public static final int[] $SwitchMap$com$nightshade$grid$perp$trade$panel$PerpGridLimitNotice;
        public static final int[] $SwitchMap$com$nightshade$grid$perp$trade$panel$PerpGridAccountCta;

        static {
            // Each array is sized to the enum's current constant count. Slots not assigned below
            // stay 0, which no switch case matches.
            int[] directions = new int[GridDirection.values().length];
            try {
                directions[GridDirection.NEUTRAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                directions[GridDirection.LONG.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                directions[GridDirection.SHORT.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$nightshade$grid$model$GridDirection = directions;
            // Codes 1 and 2 for the two notice constants, filled the same way as the direction
            // table.
            int[] notices = new int[PerpGridLimitNotice.values().length];
            try {
                notices[PerpGridLimitNotice.CROSS_OCCUPIED.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                notices[PerpGridLimitNotice.ISOLATED_FULL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$nightshade$grid$perp$trade$panel$PerpGridLimitNotice = notices;
            // Codes 1-3 for the three account states, following the order of the AccountCtaButton
            // cases.
            int[] ctas = new int[PerpGridAccountCta.values().length];
            try {
                ctas[PerpGridAccountCta.NOT_CONNECTED.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                ctas[PerpGridAccountCta.ENABLE_TRADING.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                ctas[PerpGridAccountCta.READY.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$nightshade$grid$perp$trade$panel$PerpGridAccountCta = ctas;
        }
    }

    static {
        // The int literals widen to float. SpacingDefault is assigned from SpacingSmall after it,
        // so both hold 14.
        IconSize = 36;
        SpacingSmall = 14;
        SpacingDefault = SpacingSmall;
    }
}
