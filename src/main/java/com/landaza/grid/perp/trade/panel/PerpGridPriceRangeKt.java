package com.landaza.grid.perp.trade.panel;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.s2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.grid.model.GridDirection;
import com.landaza.grid.model.StepType;
import com.landaza.grid.perp.trade.PerpGridClearAction;
import com.landaza.grid.perp.trade.PerpGridLeverageAction;
import com.landaza.grid.perp.trade.PerpGridSelectAction;
import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.landaza.grid.perp.trade.panel.shared.PerpGridMarginSectionKt;
import com.landaza.grid.perp.trade.panel.shared.PerpGridPanelContent;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;
import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerKt;
import com.landaza.ui.components.AsterTextFieldKt;

import icons.RobotIcon;
import colors.AppColors;
import theme.AppSpacing;
import theme.ThemeLocals;
import typography.AppTypography;
import functions.TriFunction;
import nodes.NodeUpdates;
import unnamed.DropdownIcons;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Grid-specific form body for the perpetual grid panel. It reuses the shared panel
 * building blocks, while keeping the grid form fields and limit notice here.
 */
public final class PerpGridPriceRangeKt {
    /**
     * IconSize is used only for the robot icon. SpacerWidth and DividerHeight together size the
     * filled box placed between the lower and upper price fields.
     */
    public static final float IconSize;
    public static final float SpacerWidth;
    public static final float DividerHeight;

    static {
        IconSize = 16;
        SpacerWidth = 10;
        DividerHeight = 1;
    }

    /**
     * Draws a row with the robot icon and the auto-fill label. Both are tinted with the accent
     * colour when enabled and the disabled colour otherwise, and the row spaces them by the
     * theme's extraSmall spacing. The changed argument comes first here, unlike in the other
     * functions of this class, but its slots still follow parameter order: slot 0 is enabled and
     * slot 1 is onClick.
     */
    public static final void AutoFillButton(int changed, androidx.compose.runtime.k_2 parentComposer, Function0 onClick,
            boolean enabled) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(592770233);
        int dirty;
        // Slot 0 (mask 6) is filled only when the caller left it empty: 4 when composer.a reports
        // true for enabled, 2 when it reports false. A slot the caller already set is passed
        // through as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.a(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (mask 0x30) is filled the same way for onClick inside the test. The body is
        // skipped only when dirty & 0x13 equals 18 and composer.i() is true; 18 means both slots
        // hold 2 (0x2 and 0x10) with the force bit 1 clear. For example, a changed value with bit
        // 1 set never skips.
        if ((((changed & 0x30) == 0 ? dirty | (composer.y(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            long contentColor;
            // Each colour branch is bracketed by composer.L with its own key (1457016440 or
            // 1457076084) and a closing composer.V(false). Keep the keys distinct if another
            // branch is added.
            if (enabled) {
                composer.L(1457016440);
                contentColor = ((AppColors) composer.M(ThemeLocals.LocalColors)).text.accent;
                composer.V(false);
            } else {
                composer.L(1457076084);
                contentColor = ((AppColors) composer.M(ThemeLocals.LocalColors)).text.disabled;
                composer.V(false);
            }
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.foundation.layout.f_2.i_2 horizontalArrangement = androidx.compose.foundation.layout.f_2.g(((AppSpacing) composer.M(ThemeLocals.LocalSpacing)).extraSmall);
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            // enabled does two jobs: it picks the colour, and it is also handed to the clickable
            // modifier together with onClick.
            androidx.compose.ui.j_2 clickableModifier = androidx.compose.foundation.b0_2.d(14, modifier, null, onClick, enabled);
            r2_2 rowPolicy = p2_2.a(horizontalArrangement, androidx.compose.ui.d_2.a_2.k, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, clickableModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // The node is set up in a fixed order. First comes B(); then C(factory) when
            // composer.S is true or n() otherwise; then the policy, local map, key hash and
            // modifier through x3_2. The later functions repeat this order for each row and column
            // they open, and each is closed by a matching V(true).
            composer.B();
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            // The icon lives in the static RobotIcon.cache, so it is built on the first draw and
            // reused by every later AutoFillButton call.
            androidx.compose.ui.graphics.vector.c icon = RobotIcon.cache;
            // Builds the robot icon once and caches it
            if (icon == null) {
                float size;
                // The builder is given the name BRobot and 12 for each of its four dimension
                // arguments. Every path coordinate below stays within 0 to 10 on each axis.
                androidx.compose.ui.graphics.vector.c.a_2 builder = new androidx.compose.ui.graphics.vector.c.a_2("BRobot",
                        size = 12, size, 12.0F, 12.0F, 0L, 0, false, 224);
                builder.a("", 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.5F, androidx.compose.ui.graphics.vector.k_2.a);
                long black;
                // The single value held in black is wrapped in a new s1_2 for each of the five
                // paths.
                s1_2 headFill = new s1_2(black = androidx.compose.ui.graphics.h0_2.b);
                androidx.compose.ui.graphics.vector.d_2 headPath = androidx.appcompat.widget.x_2.f(9.0F, 5.9443F);
                headPath.b(9.0F, 5.2099F, 8.7873F, 4.1995F, 8.1963F, 3.4004F);
                headPath.b(7.6415F, 2.6504F, 6.6943F, 2.0F, 5.0F, 2.0F);
                headPath.b(3.3057F, 2.0F, 2.3585F, 2.6504F, 1.8037F, 3.4004F);
                headPath.b(1.2127F, 4.1995F, 1.0F, 5.2099F, 1.0F, 5.9443F);
                headPath.f(8.0F);
                headPath.c(9.0F);
                headPath.f(5.9443F);
                headPath.a();
                headPath.e(10.0F, 9.0F);
                headPath.c(0.0F);
                headPath.f(5.9443F);
                headPath.b(0.0F, 4.1665F, 1.0001F, 1.0F, 5.0F, 1.0F);
                headPath.b(8.9999F, 1.0F, 10.0F, 4.1665F, 10.0F, 5.9443F);
                headPath.f(9.0F);
                headPath.a();
                // Each finished path is added to the builder before the next one is started. The
                // paths are therefore added in this order: head, left eye, right eye, left
                // antenna, right antenna.
                androidx.compose.ui.graphics.vector.c.a_2.b(builder, headPath.a, 0, headFill, null, 0.0F);
                s1_2 leftEyeFill = new s1_2(black);
                androidx.compose.ui.graphics.vector.d_2 leftEyePath = androidx.appcompat.widget.x_2.f(3.5F, 5.5F);
                leftEyePath.b(3.5F, 5.2239F, 3.2761F, 5.0F, 3.0F, 5.0F);
                leftEyePath.b(2.7239F, 5.0F, 2.5F, 5.2239F, 2.5F, 5.5F);
                leftEyePath.b(2.5F, 5.7761F, 2.7239F, 6.0F, 3.0F, 6.0F);
                leftEyePath.b(3.2761F, 6.0F, 3.5F, 5.7761F, 3.5F, 5.5F);
                leftEyePath.a();
                leftEyePath.e(4.5F, 5.5F);
                leftEyePath.b(4.5F, 6.3284F, 3.8284F, 7.0F, 3.0F, 7.0F);
                leftEyePath.b(2.1716F, 7.0F, 1.5F, 6.3284F, 1.5F, 5.5F);
                leftEyePath.b(1.5F, 4.6716F, 2.1716F, 4.0F, 3.0F, 4.0F);
                leftEyePath.b(3.8284F, 4.0F, 4.5F, 4.6716F, 4.5F, 5.5F);
                leftEyePath.a();
                androidx.compose.ui.graphics.vector.c.a_2.b(builder, leftEyePath.a, 0, leftEyeFill, null, 0.0F);
                s1_2 rightEyeFill = new s1_2(black);
                androidx.compose.ui.graphics.vector.d_2 rightEyePath = androidx.appcompat.widget.x_2.f(7.5F, 5.5F);
                rightEyePath.b(7.5F, 5.2239F, 7.2761F, 5.0F, 7.0F, 5.0F);
                rightEyePath.b(6.7239F, 5.0F, 6.5F, 5.2239F, 6.5F, 5.5F);
                rightEyePath.b(6.5F, 5.7761F, 6.7239F, 6.0F, 7.0F, 6.0F);
                rightEyePath.b(7.2761F, 6.0F, 7.5F, 5.7761F, 7.5F, 5.5F);
                rightEyePath.a();
                rightEyePath.e(8.5F, 5.5F);
                rightEyePath.b(8.5F, 6.3284F, 7.8284F, 7.0F, 7.0F, 7.0F);
                rightEyePath.b(6.1716F, 7.0F, 5.5F, 6.3284F, 5.5F, 5.5F);
                rightEyePath.b(5.5F, 4.6716F, 6.1716F, 4.0F, 7.0F, 4.0F);
                rightEyePath.b(7.8284F, 4.0F, 8.5F, 4.6716F, 8.5F, 5.5F);
                rightEyePath.a();
                androidx.compose.ui.graphics.vector.c.a_2.b(builder, rightEyePath.a, 0, rightEyeFill, null, 0.0F);
                s1_2 leftAntennaFill = new s1_2(black);
                // The antennas are given as explicit node lists rather than through a path
                // builder. Each list is created with capacity 32 but holds six nodes, ending in
                // the shared close node.
                ArrayList leftAntenna = new ArrayList<>(32);
                leftAntenna.add(new androidx.compose.ui.graphics.vector.e_2.f_2(1.0F, 0.0F));
                leftAntenna.add(new androidx.compose.ui.graphics.vector.e_2.d_2(2.0F));
                leftAntenna.add(new androidx.compose.ui.graphics.vector.e_2.s_2(3.0F));
                leftAntenna.add(new androidx.compose.ui.graphics.vector.e_2.d_2(1.0F));
                leftAntenna.add(new androidx.compose.ui.graphics.vector.e_2.s_2(0.0F));
                androidx.compose.ui.graphics.vector.e_2.b_2 close = androidx.compose.ui.graphics.vector.e_2.b_2.c;
                leftAntenna.add(close);
                androidx.compose.ui.graphics.vector.c.a_2.b(builder, leftAntenna, 0, leftAntennaFill, null, 0.0F);
                s1_2 rightAntennaFill = new s1_2(black);
                ArrayList rightAntenna = new ArrayList<>(32);
                rightAntenna.add(new androidx.compose.ui.graphics.vector.e_2.f_2(8.0F, 0.0F));
                rightAntenna.add(new androidx.compose.ui.graphics.vector.e_2.d_2(9.0F));
                rightAntenna.add(new androidx.compose.ui.graphics.vector.e_2.s_2(3.0F));
                rightAntenna.add(new androidx.compose.ui.graphics.vector.e_2.d_2(8.0F));
                rightAntenna.add(new androidx.compose.ui.graphics.vector.e_2.s_2(0.0F));
                rightAntenna.add(close);
                androidx.compose.ui.graphics.vector.c.a_2.b(builder, rightAntenna, 0, rightAntennaFill, null, 0.0F);
                builder.d();
                icon = builder.c();
                RobotIcon.cache = icon;
            }
            // The icon and the label both use contentColor. The label text is the
            // grid_price_range_auto_fill string in the caption style.
            o1_2.b(icon, null, SizeKt.j(modifier, IconSize), contentColor, composer, 432, 0);
            x6_2.b(z0.f_2.b(composer, com.landaza.common.R.string.grid_price_range_auto_fill), null, contentColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) composer.M(ThemeLocals.LocalTypography)).caption, composer, 0, 0,
                    65530);
            composer.V(true);
        }
        // After the body, composer.X() may return a scope. Its d field is then set to a lambda
        // that calls AutoFillButton again with the same onClick and enabled, and with changed | 1
        // passed through com.google.firebase.b_2.p. The other three functions end the same way,
        // which is why each keeps its arguments in effectively final locals.
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                AutoFillButton(com.google.firebase.b_2.p(changed | 1), (androidx.compose.runtime.k_2) rsComposer, onClick, enabled);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Builds the whole form column. formState, derived, symbolQuote, gate, isReadOnly, callbacks
     * and sharedState all reach children. currentSymbol is read only when filling its slot and by
     * the restart lambda.
     */
    public static final void GridFormContent(@NotNull PerpGridFormState formState,
            @NotNull PerpGridFormDerived derived, @Nullable PerpGridSymbolQuote symbolQuote, @NotNull String currentSymbol,
            @NotNull PerpGridPanelGate gate, boolean isReadOnly, @NotNull TradePanelCallbacks callbacks,
            @NotNull TextContextMenuParams sharedState, @Nullable androidx.compose.ui.j_2 modifier,
            @Nullable androidx.compose.runtime.k_2 parentComposer, int changed) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(82942977);
        int dirty;
        // Slots sit three bits apart from bit 1, in parameter order: formState 6, derived 0x30,
        // symbolQuote 0x180, currentSymbol 0xc00, gate 0x6000, isReadOnly 0x30000, callbacks
        // 0x180000, sharedState 0xc00000 and modifier 0x6000000. A slot the caller already set is
        // kept. An empty slot gets twice its unit when the comparison reports true and once its
        // unit when it reports false; for gate that is 16384 or 8192.
        if ((changed & 6) == 0) {
            dirty = (composer.K(formState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For derived, bit 0x40 of changed chooses composer.y instead of composer.K for the
            // comparison. The result is 32 or 16 either way.
            dirty |= ((changed & 0x40) == 0 ? composer.K(derived) : composer.y(derived)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.y(symbolQuote) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.K(currentSymbol) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.K(gate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.a(isReadOnly) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.K(callbacks) ? 1048576 : 524288;
        }
        // The modifier is always treated as its default
        int flags = ((0xc00000 & changed) == 0 ? dirty | (composer.K(sharedState) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        androidx.compose.ui.j_2 resolvedModifier;
        // 0x2492493 picks the force bit plus the low bit of each of the nine slots, and 38347922
        // is the same mask without the force bit. The body is therefore skipped only when every
        // slot reads unchanged, the force bit is clear and composer.i() is true. The modifier slot
        // is forced to 0x6000000 above, which includes bit 25, so it never blocks the skip.
        if ((0x2492493 & flags) == 38347922 && composer.i()) {
            composer.D();
            // On a skipped pass the caller's modifier is kept for the restart lambda. On a drawn
            // pass it is replaced by the plain companion, so the value passed in never shapes this
            // layout.
            resolvedModifier = modifier;
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(companion, 1.0F);
            p0_2 localSpacing = ThemeLocals.LocalSpacing;
            // The column fills the width and uses the theme's medium spacing twice: in the d2.f
            // modifier and in the arrangement between children.
            androidx.compose.ui.j_2 padded = d2.f(fillWidth, ((AppSpacing) composer.M(localSpacing)).medium);
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(((AppSpacing) composer.M(localSpacing)).medium),
                    androidx.compose.ui.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            GridDirection direction = formState.direction;
            Function1<GridDirection, Unit> onDirectionChange = callbacks.onDirectionSelected;
            String noUnit = null;
            // Direction changes go straight to callbacks.onDirectionSelected. The selector
            // receives the current formState.direction and null for its modifier.
            PerpGridPanelContent.DirectionSelector(direction, onDirectionChange, null, composer, 0);
            int leverage = formState.leverage;
            // The margin-mode chip and the leverage chip, as in the auto panel and the copy sheet.
            PerpGridSelectAction onLeverageClick = callbacks.state;
            PerpGridLeverageAction onLeverageChange = callbacks.config;
            // flags >> 9 is reused below for the account button's flags.
            int shiftedBy9 = flags >> 9;
            // The chip label is the string resource that
            // app.futures.ui.GridTagMapper.marginModeLabel returns for formState.marginMode.
            // Leverage clicks go to callbacks.state and leverage changes go to callbacks.config.
            PerpGridPanelContent.GridLevelCounter(z0.f_2.b(composer, app.futures.ui.GridTagMapper.marginModeLabel(formState.marginMode)),
                    leverage, onLeverageClick, onLeverageChange, null, composer, 0);
            int shiftedBy12 = flags >> 12;
            // PriceRangeInputs receives isReadOnly as its autoFillEnabled argument. Its flags are
            // remapped: formState's slot stays at mask 0xe, isReadOnly's slot moves down 12 bits
            // from bits 16-18 to 0x70, and callbacks' slot moves from bits 19-21 to 0x380. For
            // example, an unchanged isReadOnly contributes 0x10000, which becomes 0x10, the
            // unchanged value of slot 1 there.
            PriceRangeInputs(formState, isReadOnly, callbacks, composer,
                    flags & 0xe | shiftedBy12 & 0x70 | shiftedBy12 & 0x380);
            String profitLabel = z0.f_2.b(composer, com.landaza.common.R.string.grid_profit_per_grid);
            String profitPerGrid = derived.getProfitPerGridText();
            String placeholder = "--";
            // A missing profit text shows the placeholder and passes hasProfit as false. For
            // example, null gives "--" and false, while "0.5%" gives "0.5%" and true.
            String profitText = profitPerGrid == null ? "--" : profitPerGrid;
            boolean hasProfit = profitPerGrid != null;
            PerpGridPanelContent.PerpGridInfoRow(profitLabel, profitText, null, hasProfit, null,
                    z0.f_2.b(composer, com.landaza.common.R.string.grid_tooltip_profit_per_grid), null, composer, 0, 84);
            AsterDividerColor color = AsterDividerColor.Subtle;
            // The two Subtle dividers separate the profit row from the margin section, and the
            // total investment row from the advanced section.
            AsterDividerKt.AsterDivider(null, null, color, composer, 384, 3);
            // Margin text edits go to callbacks.onNameChanged and the percent choice goes to
            // callbacks.onLeverageChanged. The section also receives the context menu state held
            // in sharedState.
            Function1<String, Unit> onMarginInputChange = callbacks.onNameChanged;
            Function1<Integer, Unit> onMarginPercentChange = callbacks.onLeverageChanged;
            androidx.compose.foundation.text.contextmenu.internal.d_2 marginState = sharedState.contextMenuState;
            // flags & 0x7e keeps formState and derived, the first two arguments of
            // GridAdvancedPanels.GridAdvancedSection. The margin section's mask 0x3fe also keeps symbolQuote
            // in bits 7-9.
            int formArgs = flags & 0x7e;
            PerpGridMarginSectionKt.PerpGridMarginSection(formState, derived, symbolQuote, onMarginInputChange,
                    onMarginPercentChange, marginState, null, composer, flags & 0x3fe, 64);
            String sizeLabel = z0.f_2.b(composer, com.landaza.common.R.string.grid_size_per_order);
            String sizePerOrder = derived.getSizePerOrderText();
            String sizeText = sizePerOrder != null ? sizePerOrder : placeholder;
            boolean hasSize = sizePerOrder != null;
            // Size per order uses the same placeholder rule as the profit row. Its unit is
            // symbolQuote.baseAsset when a quote is present and null otherwise.
            PerpGridPanelContent.PerpGridInfoRow(sizeLabel, sizeText, null, hasSize,
                    symbolQuote != null ? symbolQuote.baseAsset : null, null, null, composer, 0, 100);
            // Total investment is shown without a placeholder check: the text is passed as
            // returned and the fourth argument is always true. Its unit is symbolQuote.quoteAsset,
            // or null when there is no quote.
            PerpGridPanelContent.PerpGridInfoRow(z0.f_2.b(composer, com.landaza.common.R.string.grid_total_investment), derived.getTotalInvestmentText(),
                    null, true, symbolQuote != null ? symbolQuote.quoteAsset : noUnit,
                    z0.f_2.b(composer, com.landaza.common.R.string.grid_tooltip_total_investment), null, composer, 3072, 68);
            AsterDividerKt.AsterDivider(null, null, color, composer, 384, 3);
            // Warnings for the advanced section come from callbacks.warnings.
            GridAdvancedPanels.GridAdvancedSection(formState, derived, callbacks.warnings, null, composer, formArgs);
            PerpGridLimitNotice limitNotice = gate.limitNotice;
            // composer.L and composer.V(false) wrap the null test itself, so both calls run
            // whether or not limitNotice is null.
            composer.L(1632145567);
            if (limitNotice != null) {
                // flags >> 18 & 0x70 moves sharedState's slot from bits 22-24 to slot 1, which
                // matches sharedState as the banner's second argument. The banner's modifier comes
                // from d2.j with the small spacing, the same as for the button below.
                PerpGridPanelContent.LimitNoticeBanner(limitNotice, sharedState,
                        d2.j(companion, 0.0F, ((AppSpacing) composer.M(localSpacing)).small, 0.0F, 0.0F, 13), composer,
                        flags >> 18 & 0x70, 0);
            }
            composer.V(false);
            // The button receives the direction, derived.getCtaState(), gate, callbacks.onDismiss
            // and sharedState. Its flags combine two parts. shiftedBy9 & 0xe000 carries
            // sharedState's slot to slot 4, its fifth argument. flags >> 6 & 0x380 carries gate's
            // slot from bits 13-15 to slot 2, its third argument.
            PerpGridPanelContent.AccountCtaButton(formState.direction, derived.getCtaState(), gate, callbacks.onDismiss,
                    sharedState, d2.j(companion, 0.0F, ((AppSpacing) composer.M(localSpacing)).small, 0.0F, 0.0F, 13),
                    composer, shiftedBy9 & 0xe000 | flags >> 6 & 0x380, 0);
            composer.V(true);
            resolvedModifier = companion;
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                // The restart lambda repeats the call with resolvedModifier rather than the
                // original modifier argument.
                GridFormContent(formState, derived, symbolQuote, currentSymbol, gate, isReadOnly, callbacks, sharedState, resolvedModifier, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws the header row of the price range block: the grid_price_range_title text in the
     * secondary colour and body style, followed by one of two actions. When hasInput is true the
     * action is a clear-all link; otherwise it is AutoFillButton. Slots follow parameter order:
     * hasInput 6, autoFillEnabled 0x30, onAutoFill 0x180, onClearAll 0xc00.
     */
    public static final void SpacedColumnLabel(boolean hasInput, boolean autoFillEnabled, Function0<Unit> onAutoFill,
            Function0<Unit> onClearAll, androidx.compose.runtime.k_2 parentComposer, int changed) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(-1691240584);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.a(hasInput) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.a(autoFillEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.y(onAutoFill) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.y(onClearAll) ? 2048 : 1024;
        }
        // 0x493 covers the force bit and the low bit of the four slots. 1170 (0x492) means all
        // four are unchanged with the force bit clear, and only then, with composer.i() true, is
        // the body skipped.
        if ((dirty & 0x493) == 1170 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(companion, 1.0F);
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, centerVertically, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            b2_2 localMap = composer.Q();
            androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, fillWidth);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
            String title = z0.f_2.b(composer, com.landaza.common.R.string.grid_price_range_title);
            p0_2 localTypography = ThemeLocals.LocalTypography;
            v0_2 titleStyle = ((AppTypography) composer.M(localTypography)).body;
            p0_2 localColors = ThemeLocals.LocalColors;
            x6_2.b(title, null, ((AppColors) composer.M(localColors)).text.secondary, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 0, 0, 65530);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            x2_2.a(composer, new q1_2(1.0F, true));
            // Only one action is drawn at a time: a form with any input offers clearing, and an
            // empty form offers auto-fill. Each branch has its own L key.
            if (hasInput) {
                composer.L(1980491978);
                String clearAll = z0.f_2.b(composer, com.landaza.common.R.string.common_clear_all);
                v0_2 clearAllStyle = ((AppTypography) composer.M(localTypography)).caption;
                long accent = ((AppColors) composer.M(localColors)).text.accent;
                // The clear-all text uses the caption style and the accent colour, and is made
                // clickable with onClearAll. Unlike the auto-fill button, it has no disabled
                // colour.
                x6_2.b(clearAll, androidx.compose.foundation.b0_2.d(15, companion, null, onClearAll, false), accent, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, clearAllStyle, composer, 0, 0, 65528);
                composer.V(false);
            } else {
                composer.L(1980852291);
                // dirty >> 3 & 0x7e moves two slots down: autoFillEnabled from bits 4-6 to slot 0,
                // and onAutoFill from bits 7-9 to slot 1. These are enabled and onClick in
                // AutoFillButton. For example, autoFillEnabled unchanged (0x10) and onAutoFill
                // unchanged (0x80) become 0x2 and 0x10.
                AutoFillButton(dirty >> 3 & 0x7e, composer, onAutoFill, autoFillEnabled);
                composer.V(false);
            }
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                // The restart lambda reuses the hasInput value the caller computed on the last
                // pass.
                SpacedColumnLabel(hasInput, autoFillEnabled, onAutoFill, onClearAll, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws the price range block. An outer column with medium spacing holds two things: an inner
     * column with extraSmall spacing, containing the header row and a row with the lower and upper
     * price fields, followed by the grid count field. Slots: formState 6, autoFillEnabled 0x30,
     * callbacks 0x180.
     */
    public static final void PriceRangeInputs(PerpGridFormState formState, boolean autoFillEnabled,
            TradePanelCallbacks callbacks, androidx.compose.runtime.k_2 parentComposer, int changed) {
        androidx.compose.runtime.m_2 composer = parentComposer.h(1694902115);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(formState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.a(autoFillEnabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.K(callbacks) ? 256 : 128;
        }
        // 0x93 is the force bit plus the low bit of the three slots, so 146 (0x92) means all three
        // are unchanged with the force bit clear.
        if ((dirty & 0x93) == 146 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
            p0_2 localSpacing = ThemeLocals.LocalSpacing;
            androidx.compose.foundation.layout.f_2.i_2 outerSpacing = androidx.compose.foundation.layout.f_2.g(((AppSpacing) composer.M(localSpacing)).medium);
            androidx.compose.ui.f_2.a_2 start = androidx.compose.ui.d_2.a_2.m;
            androidx.compose.foundation.layout.z_2 outerPolicy = androidx.compose.foundation.layout.x_2.a(outerSpacing, start, composer, 0);
            int outerKeyHash = Long.hashCode(composer.T);
            b2_2 outerLocalMap = composer.Q();
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 outerModifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            // The node setters are kept in locals because three nested nodes reuse them. The inner
            // column and the row pass setKeyHash and applyNode through
            // NodeUpdates.updateCompositeKey instead of calling x3_2.a and x3_2.c directly.
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, outerLocalMap, setLocalMap);
            Integer outerKey = outerKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, outerKey, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, outerModifier, setModifier);
            androidx.compose.foundation.layout.z_2 innerPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.g(((AppSpacing) composer.M(localSpacing)).extraSmall),
                    start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            b2_2 innerLocalMap = composer.Q();
            androidx.compose.ui.j_2 innerModifier = ComposedModifierKt.c(composer, companion);
            composer.B();
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, innerPolicy, setMeasurePolicy);
            x3_2.d(composer, innerLocalMap, setLocalMap);
            NodeUpdates.updateCompositeKey(innerKeyHash, composer, setKeyHash, composer, applyNode);
            x3_2.d(composer, innerModifier, setModifier);
            // hasInput is true when any of the three strings is non-empty; each must be non-null,
            // since length() is called on it. For example, lower "", upper "" and grid count "5"
            // gives true, which swaps auto-fill for clear-all. Auto-fill clicks go to
            // callbacks.onConfirm and clear-all clicks go to callbacks.onCancel. dirty & 0x70
            // passes only autoFillEnabled's slot and leaves hasInput's slot at 0, because that
            // value is computed here.
            SpacedColumnLabel(
                    formState.lowerPrice.length() > 0 || formState.upperPrice.length() > 0
                            || formState.gridCount.length() > 0,
                    autoFillEnabled, callbacks.onConfirm, callbacks.onCancel, composer, dirty & 0x70);
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(companion, 1.0F);
            // The price row fills the width and spaces its children by the small spacing.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(((AppSpacing) composer.M(localSpacing)).small),
                    androidx.compose.ui.d_2.a_2.k, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            b2_2 rowLocalMap = composer.Q();
            androidx.compose.ui.j_2 rowModifier = ComposedModifierKt.c(composer, fillWidth);
            composer.B();
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, rowPolicy, setMeasurePolicy);
            x3_2.d(composer, rowLocalMap, setLocalMap);
            NodeUpdates.updateCompositeKey(rowKeyHash, composer, setKeyHash, composer, applyNode);
            x3_2.d(composer, rowModifier, setModifier);
            String lowerPrice = formState.lowerPrice;
            Function1<String, Unit> onLowerPriceChange = callbacks.onAmountChanged;
            String lowerPlaceholder = z0.f_2.b(composer, com.landaza.common.R.string.grid_price_range_lower_placeholder);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Lower price edits go to callbacks.onAmountChanged. The weight expression caps 1.0 at
            // Float.MAX_VALUE, so it stays 1.0, and the lower and upper fields receive equal q1_2
            // values.
            AsterTextFieldKt.AsterTextField(lowerPrice, onLowerPriceChange,
                    new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), lowerPlaceholder, null, false,
                    false, false, false, 9, 0, null, null, null, null, composer, 0, 6, 64496);
            // Between the two fields sits a box sized from SpacerWidth and DividerHeight and
            // filled with border.subtle.
            androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(SizeKt.d(SizeKt.m(companion, SpacerWidth), DividerHeight),
                    ((AppColors) composer.M(ThemeLocals.LocalColors)).border.subtle, k1_2.a), composer, 0);
            String upperPrice = formState.upperPrice;
            // Upper price edits go to callbacks.onPriceChanged.
            Function1<String, Unit> onUpperPriceChange = callbacks.onPriceChanged;
            String upperPlaceholder = z0.f_2.b(composer, com.landaza.common.R.string.grid_price_range_upper_placeholder);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            AsterTextFieldKt.AsterTextField(upperPrice, onUpperPriceChange,
                    new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), upperPlaceholder, null, false,
                    false, false, false, 9, 0, null, null, null, null, composer, 0, 6, 64496);
            // These two V(true) calls match the B() calls of the row and the inner column, most
            // recent first, so the grid count field below is added to the outer column. The final
            // V(true) after the field matches the outer column's B().
            composer.V(true);
            composer.V(true);
            String gridCount = formState.gridCount;
            Function1<String, Unit> onGridCountChange = callbacks.onSymbolChanged;
            // The grid count placeholder is formatted through z0.f_2.a with the integer arguments
            // 2 and 149. Edits to the count go to callbacks.onSymbolChanged.
            String gridsPlaceholder = z0.f_2.a(com.landaza.common.R.string.grid_grids_placeholder, new Object[]{2, 149}, composer);
            AsterTextFieldKt.AsterTextField(gridCount, onGridCountChange, SizeKt.c(companion, 1.0F), gridsPlaceholder,
                    null, false, false, false, false, 3, 0, null, null, null,
                    new TriFunction<Object, Object, Object, Object>() {
                @Override
                public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                    s2_2 rowScope = (s2_2) scope;
                    androidx.compose.runtime.k_2 innerComposer = (androidx.compose.runtime.k_2) composerArg;
                    // The lambda skips its body when its changed value masked with 0x11 equals 16
                    // and innerComposer.i() is true.
                    if ((((Number) changedArg).intValue() & 0x11) == 16 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        PerpGridClearAction onStepTypeClick = callbacks.params;
                        androidx.compose.ui.j_2.a_2 innerCompanion = androidx.compose.ui.j_2.a_2.a;
                        androidx.compose.ui.j_2 clickableModifier = androidx.compose.foundation.b0_2.d(15, innerCompanion,
                                null, onStepTypeClick, false);
                        r2_2 stepRowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a,
                                androidx.compose.ui.d_2.a_2.k, innerComposer, 48);
                        // This row reads through innerComposer.k(), m() and f() where the other
                        // nodes use T, Q() and S. It ends with innerComposer.q() instead of
                        // V(true).
                        int stepKeyHash = Long.hashCode(innerComposer.k());
                        b2_2 stepLocalMap = innerComposer.m();
                        androidx.compose.ui.j_2 stepModifier = ComposedModifierKt.c(innerComposer, clickableModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                        if (innerComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.f()) {
                            innerComposer.C(nodeFactory);
                        } else {
                            innerComposer.n();
                        }
                        x3_2.d(innerComposer, stepRowPolicy, ComposeUiNode.Companion.f);
                        x3_2.d(innerComposer, stepLocalMap, ComposeUiNode.Companion.e);
                        x3_2.a(innerComposer, stepKeyHash, ComposeUiNode.Companion.g);
                        x3_2.c(innerComposer, ComposeUiNode.Companion.h);
                        x3_2.d(innerComposer, stepModifier, ComposeUiNode.Companion.d);
                        StepType stepType = formState.stepType;
                        int stepTypeLabel;
                        // Only ARITHMETIC and GEOMETRIC map to labels; any other constant throws
                        // NoWhenBranchMatchedException, and a null stepType throws
                        // NullPointerException at the switch. A new StepType therefore needs a
                        // case here.
                        switch (stepType) {
                            case ARITHMETIC:
                                stepTypeLabel = com.landaza.common.R.string.grid_spacing_arithmetic;
                                break;
                            case GEOMETRIC:
                                stepTypeLabel = com.landaza.common.R.string.grid_spacing_geometric;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        String stepTypeText = z0.f_2.b(innerComposer, stepTypeLabel);
                        v0_2 bodyStyle = ((AppTypography) innerComposer.M(ThemeLocals.LocalTypography)).body;
                        p0_2 localColors = ThemeLocals.LocalColors;
                        x6_2.b(stepTypeText, null, ((AppColors) innerComposer.M(localColors)).text.primary, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, bodyStyle, innerComposer, 0, 0, 65530);
                        // The dropdown icon comes from DropdownIcons.getDropdownIcon(), is sized
                        // 20, and shares text.primary with the step type label.
                        androidx.compose.ui.graphics.vector.c dropdownIcon = DropdownIcons.getDropdownIcon();
                        long iconTint = ((AppColors) innerComposer.M(localColors)).text.primary;
                        o1_2.b(dropdownIcon, null, SizeKt.j(innerCompanion, 20), iconTint, innerComposer, 432, 0);
                        innerComposer.q();
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 384, 196614, 31728);
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = (Function2<Object, Object, Object>) (rsComposer, rsFlags) -> {
                // The restart lambda repeats the call with the same formState, autoFillEnabled and
                // callbacks.
                PriceRangeInputs(formState, autoFillEnabled, callbacks, (androidx.compose.runtime.k_2) rsComposer, com.google.firebase.b_2.p(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
