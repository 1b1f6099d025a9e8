/*
 * Builds a grid preference screen: an outer column holding a header box, with a chevron tied to
 * onAction and a title, followed by a column of four switch rows. Each row's checked value is read
 * once from StorageManager.store under its own key and cached between calls. That value is passed
 * on with a change handler built from storageManager and the cached state. The pull-to-expand row
 * takes the candlestick state as its enabled flag, while the other three use the row's enabled
 * default. SwitchPreferenceRow puts a title and description in a column beside an AsterSwitch and
 * gives the title the third text colour when disabled.
 */
package app.ui.settings;

import androidx.compose.animation.core.q0_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.gestures.q2_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.text.b4_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.vector.c;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.futures.preference.IndexedLambda;
import com.landaza.ui.components.AsterSwitchKt;
import com.landaza.ui.components.DelegatingLambda;

import textstyle.TextOverflowOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.icons.ChevronLeftIcons;

import app.theme2.AsterSpacing;

import app.theme2.AsterThemeProviders;

import app.theme3.AsterColorScheme;

import app.typography.AsterTypography;

import app.settings2.StorageManager;

import checks.Preconditions;

import nodes.NodeUpdates;

import resources.StringResources;

public final class GridPreferences {
    /**
     * Used only for the header box in GridPreferenceContent, through SizeKt.d on a full-width
     * modifier; SwitchPreferenceRow does not read it.
     */
    public static final float RowHeight = 54f;

    /**
     * Applied through SizeKt.j to the chevron's modifier in the header.
     */
    public static final float IconSize = 24f;

    /**
     * The skip test ORs 4 or 2 from y(onAction) onto changed and masks with 3. The result is 2
     * only when y gives 2 and bit 1 of changed is clear, and only then, with i() true, D()
     * replaces building the screen. Example: changed 0 with y false gives 2, so the body is
     * skipped if i() is true; y true gives 4, which masks to 0, so the body runs.
     */
    public static final void GridPreferenceContent(Function0<Unit> onAction, k_2 composer, int changed) {
        m_2 composerImpl = composer.h(-1784941113);
        if ((((composerImpl.y(onAction) ? 4 : 2) | changed) & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            FillElement fillMaxSize = SizeKt.c;
            p0_2 localColors = AsterThemeProviders.LocalColors;
            j_2 screenModifier = WindowInsetsPadding_androidKt.c(BackgroundKt.b(fillMaxSize, ((AsterColorScheme) composerImpl.M(localColors)).backgroundColors.getBg1(), k1_2.a));
            androidx.compose.foundation.layout.f_2.k topArrangement = f_2.b;
            androidx.compose.ui.f_2.a_2 startAlignment = d_2.a_2.m;
            z_2 screenMeasurePolicy = x_2.a(topArrangement, startAlignment, composerImpl, 0);
            // Each of the three layout nodes in this method repeats one sequence. It reads a key
            // hash from T, locals from Q() and a materialized modifier, then calls B(), then
            // C(constructor) or n() depending on S. It then runs the measure policy, locals, key
            // hash and modifier setters in that order. The header and list reuse the setter
            // functions fetched here, with the key hash step going through
            // NodeUpdates.updateCompositeKeyHash.
            int screenKeyHash = Long.hashCode(composerImpl.T);
            b2_2 screenLocals = composerImpl.Q();
            j_2 screenMaterialized = ComposedModifierKt.c(composerImpl, screenModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, screenMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, screenLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, Integer.valueOf(screenKeyHash), setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyNode);
            Function2<ComposeUiNode, j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, screenMaterialized, setModifier);
            j_2.a_2 modifierCompanion = j_2.a_2.a;
            j_2 headerSize = SizeKt.d(SizeKt.c(modifierCompanion, 1.0f), RowHeight);
            p0_2 localSpacing = AsterThemeProviders.LocalSpacing;
            // space3xl is applied to the full-width, RowHeight-sized modifier through d2.h. The
            // list column below passes the same space3xl through d2.h, so header and list share
            // one spacing value.
            j_2 headerModifier = d2.h(headerSize, ((AsterSpacing) composerImpl.M(localSpacing)).space3xl, 0.0f, 2);
            n0_2 boxMeasurePolicy = androidx.compose.foundation.layout.m_2.d(d_2.a_2.a, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            b2_2 boxLocals = composerImpl.Q();
            j_2 boxMaterialized = ComposedModifierKt.c(composerImpl, headerModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, boxLocals, setLocals);
            NodeUpdates.updateCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyNode);
            x3_2.d(composerImpl, boxMaterialized, setModifier);
            c chevronLeft = ChevronLeftIcons.getChevronLeft();
            long iconTint = ((AsterColorScheme) composerImpl.M(localColors)).textColors.getPrimary();
            androidx.compose.ui.f_2 centerStart = d_2.a_2.d;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // onAction is used in the layout only here, as an argument to b0_2.d on the chevron's
            // modifier. That modifier is sized by IconSize and placed through boxScope.h with
            // centerStart. The chevron's second argument is null and its tint is the primary text
            // colour.
            o1_2.b(chevronLeft, null, androidx.compose.foundation.b0_2.d(15, SizeKt.j(boxScope.h(modifierCompanion, centerStart), IconSize), null, onAction, false),
                    iconTint, composerImpl, 48, 0);
            String titleText = StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_preference_title);
            v0_2 titleStyle = composerImpl.M(AsterThemeProviders.LocalTypography).subtitle4;
            long titleColor = ((AsterColorScheme) composerImpl.M(localColors)).textColors.getPrimary();
            x6_2.b(titleText, SizeKt.c(boxScope.h(modifierCompanion, d_2.a_2.e), 1.0f), titleColor, 0L, null, 0L, new TextOverflowOption(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composerImpl, 0, 0, 65016);
            // The three V(true) calls in this method match the three B() calls in count. This one
            // comes after the header's chevron and title and before the list node is set up.
            composerImpl.V(true);
            j_2 listModifier = d2.h(modifierCompanion, ((AsterSpacing) composerImpl.M(localSpacing)).space3xl, 0.0f, 2);
            z_2 listMeasurePolicy = x_2.a(topArrangement, startAlignment, composerImpl, 0);
            int listKeyHash = Long.hashCode(composerImpl.T);
            b2_2 listLocals = composerImpl.Q();
            j_2 listMaterialized = ComposedModifierKt.c(composerImpl, listModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, listMeasurePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, listLocals, setLocals);
            NodeUpdates.updateCompositeKeyHash(listKeyHash, composerImpl, setKeyHash, composerImpl, applyNode);
            x3_2.d(composerImpl, listMaterialized, setModifier);
            // The same StorageManager instance feeds all four getBoolean reads and is captured by
            // every change handler. y(storageManager) rebuilds a handler if a different instance
            // is returned.
            StorageManager storageManager = StorageManager.Initializer.getInstance();
            composerImpl.L(-197426461);
            Object orderConfirmationCached = composerImpl.w();
            androidx.compose.runtime.k_2.a_2.a empty = k_2.a_2.a;
            // Unlike the handler blocks, this block has no y(...) check. The store is read only
            // while the slot holds the empty marker, so a change to this key made elsewhere is not
            // re-read here while the cached object lives. true is the getBoolean fallback.
            if (orderConfirmationCached == empty) {
                orderConfirmationCached = i_2.h(storageManager.store.getBoolean("perpPerpGridOrderConfirmation", true));
                composerImpl.p(orderConfirmationCached);
            }
            t3_2 orderConfirmationState = (n1_2) orderConfirmationCached;
            composerImpl.V(false);
            String orderConfirmationTitle = StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_preference_order_confirmation);
            String orderConfirmationDesc = StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_preference_order_confirmation_desc);
            boolean orderConfirmation = (Boolean) orderConfirmationState.getValue();
            composerImpl.L(-197414154);
            boolean managerChanged = composerImpl.y(storageManager);
            Object onOrderConfirmationChange = composerImpl.w();
            // The handler is built from storageManager and orderConfirmationState. It is rebuilt
            // when y(storageManager) reports a change or nothing is cached, and the state object
            // is not checked. The three handlers below follow the same rule.
            if (managerChanged || onOrderConfirmationChange == empty) {
                onOrderConfirmationChange = new androidx.compose.foundation.n0_2(24, storageManager, orderConfirmationState);
                composerImpl.p(onOrderConfirmationChange);
            }
            composerImpl.V(false);
            // Passing defaults 16 makes SwitchPreferenceRow replace the false given as enabled
            // with true, so this row is built as enabled.
            SwitchPreferenceRow(orderConfirmationTitle, orderConfirmationDesc, orderConfirmation, (Function1) onOrderConfirmationChange, false, composerImpl, 0, 16);
            composerImpl.L(-197408924);
            Object candlestickCached = composerImpl.w();
            if (candlestickCached == empty) {
                // true is the getBoolean fallback; this state is also read as the pull-to-expand
                // row's enabled flag.
                candlestickCached = i_2.h(storageManager.store.getBoolean("perpPerpGridCandlestick", true));
                composerImpl.p(candlestickCached);
            }
            t3_2 candlestickState = (n1_2) candlestickCached;
            composerImpl.V(false);
            String candlestickTitle = StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_preference_candlestick);
            String candlestickDesc = StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_preference_candlestick_desc);
            boolean candlestick = (Boolean) candlestickState.getValue();
            composerImpl.L(-197397066);
            boolean managerChanged2 = composerImpl.y(storageManager);
            Object onCandlestickChange = composerImpl.w();
            if (managerChanged2 || onCandlestickChange == empty) {
                onCandlestickChange = new q2_2(20, storageManager, candlestickState);
                composerImpl.p(onCandlestickChange);
            }
            composerImpl.V(false);
            SwitchPreferenceRow(candlestickTitle, candlestickDesc, candlestick, (Function1) onCandlestickChange, false, composerImpl, 0, 16);
            composerImpl.L(-197391810);
            Object pullToExpandCached = composerImpl.w();
            if (pullToExpandCached == empty) {
                pullToExpandCached = i_2.h(storageManager.store.getBoolean("perpPerpGridPullToExpand", true));
                composerImpl.p(pullToExpandCached);
            }
            t3_2 pullToExpandState = (n1_2) pullToExpandCached;
            composerImpl.V(false);
            String pullToExpandTitle = StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_preference_pull_to_expand_chart);
            String pullToExpandDesc = StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_preference_pull_to_expand_chart_desc);
            boolean pullToExpand = (Boolean) pullToExpandState.getValue();
            // Pull-to-expand is only available while the candlestick chart is shown
            boolean candlestickEnabled = (Boolean) candlestickState.getValue();
            composerImpl.L(-197376303);
            boolean managerChanged3 = composerImpl.y(storageManager);
            Object onPullToExpandChange = composerImpl.w();
            if (managerChanged3 || onPullToExpandChange == empty) {
                onPullToExpandChange = new b4_2(22, storageManager, pullToExpandState);
                composerImpl.p(onPullToExpandChange);
            }
            composerImpl.V(false);
            // defaults 0 keeps the enabled argument in use, so candlestickEnabled decides this
            // row's state. With candlestick false, the title takes the third text colour and
            // AsterSwitch receives enabled false.
            SwitchPreferenceRow(pullToExpandTitle, pullToExpandDesc, pullToExpand, (Function1) onPullToExpandChange, candlestickEnabled, composerImpl, 0, 0);
            composerImpl.L(-197371202);
            Object orderPreviewCached = composerImpl.w();
            if (orderPreviewCached == empty) {
                // Order preview is the only one of the four settings with false as its getBoolean
                // fallback.
                orderPreviewCached = i_2.h(storageManager.store.getBoolean("perpPerpGridOrderPreview", false));
                composerImpl.p(orderPreviewCached);
            }
            t3_2 orderPreviewState = (n1_2) orderPreviewCached;
            composerImpl.V(false);
            String orderPreviewTitle = StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_preference_order_preview);
            String orderPreviewDesc = StringResources.stringResource(composerImpl, com.landaza.common.R.string.grid_preference_order_preview_desc);
            boolean orderPreview = (Boolean) orderPreviewState.getValue();
            composerImpl.L(-197359375);
            boolean managerChanged4 = composerImpl.y(storageManager);
            Object onOrderPreviewChange = composerImpl.w();
            if (managerChanged4 || onOrderPreviewChange == empty) {
                onOrderPreviewChange = new q0_2(28, storageManager, orderPreviewState);
                composerImpl.p(onOrderPreviewChange);
            }
            composerImpl.V(false);
            SwitchPreferenceRow(orderPreviewTitle, orderPreviewDesc, orderPreview, (Function1) onOrderPreviewChange, false, composerImpl, 0, 16);
            composerImpl.V(true);
            composerImpl.V(true);
        }
        // IndexedLambda gets the original changed, the constant 3 and onAction, and is stored in
        // scope.d only when X() returns a scope.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new IndexedLambda(changed, 3, onAction);
        }
    }

    /**
     * Here flags is built from every argument without first checking changed. title gives 4/2 from
     * K, description 32/16 from K, checked 256/128 from a and onCheckedChange 2048/1024 from y,
     * each ORed onto changed.
     */
    public static final void SwitchPreferenceRow(String title, String description, boolean checked, Function1<? super Boolean, Unit> onCheckedChange, boolean enabled, k_2 composer, int changed, int defaults) {
        m_2 composerImpl = composer.h(-1533108650);
        int flags = changed | (composerImpl.K(title) ? 4 : 2) | (composerImpl.K(description) ? 32 : 16) | (composerImpl.a(checked) ? 256 : 128) | (composerImpl.y(onCheckedChange) ? 2048 : 1024);
        // Bit 16 of defaults marks enabled as defaulted. In that case flags gets 24576, which is
        // both 16384 and 8192, and a(enabled) is not called; otherwise a(enabled) picks 16384 or
        // 8192.
        if ((defaults & 16) != 0) {
            flags |= 24576;
        } else {
            flags |= composerImpl.a(enabled) ? 16384 : 8192;
        }
        // Mask 9363 keeps bit 1 and the lower bit of each argument: 2, 16, 128, 1024 and 8192. A
        // result of 9362 means all five gave their lower value with bit 1 clear; only that case,
        // with i() true, reaches D(). A defaulted enabled still supplies 8192 through 24576, so it
        // does not prevent the skip. Example: a changed title gives 4 instead of 2, the masked
        // value becomes 9360, and the row is rebuilt.
        if ((flags & 9363) != 9362 || !composerImpl.i()) {
            if ((defaults & 16) != 0) {
                // The substitution happens only on the build path. This possibly replaced enabled
                // feeds the title colour and AsterSwitch, and is the value DelegatingLambda
                // captures below.
                enabled = true;
            }
            // spaceXl goes into the row modifier through d2.h, and spaceBase goes into the row
            // measure policy.
            j_2 rowModifier = d2.h(SizeKt.c(j_2.a_2.a, 1.0f), 0.0f, composerImpl.M(AsterThemeProviders.LocalSpacing).spaceXl, 1);
            p0_2 localSpacing = AsterThemeProviders.LocalSpacing;
            r2_2 rowMeasurePolicy = p2_2.a(f_2.g(((AsterSpacing) composerImpl.M(localSpacing)).spaceBase), d_2.a_2.k, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            b2_2 rowLocals = composerImpl.Q();
            j_2 rowMaterialized = ComposedModifierKt.c(composerImpl, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, rowLocals, setLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, Integer.valueOf(rowKeyHash), setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, applyNode);
            Function2<ComposeUiNode, j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, rowMaterialized, setModifier);
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The text column takes q1_2(1.0f, true) as its modifier, and spaceSm goes into its
            // measure policy.
            q1_2 weight = new q1_2(1.0f, true);
            z_2 columnMeasurePolicy = x_2.a(f_2.g(((AsterSpacing) composerImpl.M(localSpacing)).spaceSm), d_2.a_2.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            b2_2 columnLocals = composerImpl.Q();
            j_2 columnMaterialized = ComposedModifierKt.c(composerImpl, weight);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            x3_2.d(composerImpl, columnLocals, setLocals);
            NodeUpdates.updateCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyNode);
            x3_2.d(composerImpl, columnMaterialized, setModifier);
            p0_2 localTypography = AsterThemeProviders.LocalTypography;
            v0_2 titleStyle = ((AsterTypography) composerImpl.M(localTypography)).body2;
            long titleColor;
            // The title uses the primary colour when enabled and the third colour when not, and
            // each branch has its own L key paired with V(false). The description always uses the
            // secondary colour, so only the title and the switch reflect enabled.
            if (enabled) {
                composerImpl.L(167384251);
                titleColor = composerImpl.M(AsterThemeProviders.LocalColors).textColors.getPrimary();
                composerImpl.V(false);
            } else {
                composerImpl.L(167470493);
                titleColor = composerImpl.M(AsterThemeProviders.LocalColors).textColors.getThird();
                composerImpl.V(false);
            }
            // flags & 14 forwards the title's own bits, 2 or 4.
            x6_2.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, flags & 14, 0, 65530);
            v0_2 descriptionStyle = ((AsterTypography) composerImpl.M(localTypography)).caption1;
            long descriptionColor = composerImpl.M(AsterThemeProviders.LocalColors).textColors.getSecondary();
            // Shifting by 3 moves the description's 16/32 to 2/4, so shiftedFlags & 14 forwards
            // them with the description.
            int shiftedFlags = flags >> 3;
            x6_2.b(description, null, descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, shiftedFlags & 14, 0, 65530);
            composerImpl.V(true);
            // (flags >> 6) & 126 moves checked's 128/256 to 2/4 and onCheckedChange's 1024/2048 to
            // 16/32. shiftedFlags & 7168 moves enabled's 8192/16384 to 1024/2048. Example with
            // changed 0: checked true (256), handler unchanged (1024) and enabled true (16384)
            // give 4 + 16 + 2048 = 2068.
            AsterSwitchKt.AsterSwitch(checked, onCheckedChange, null, enabled, false, null, null, composerImpl, ((flags >> 6) & 126) | (shiftedFlags & 7168), 116);
            composerImpl.V(true);
        } else {
            composerImpl.D();
        }
        // DelegatingLambda captures the original changed and defaults rather than flags, along
        // with every argument, and is stored in scope.d only when X() returns a scope.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new DelegatingLambda(title, description, checked, onCheckedChange, enabled, changed, defaults);
        }
    }
}
