/*
 * Builds the order detail screen for a perpetual grid with Compose. PerpGridOrderDetailScreen
 * collects several view-model flows, draws ShareHeader, then branches on the ContentState value: a
 * loading box, a retry empty state, or PullRefreshBox with tab content followed by ActionButtons.
 * After that column it adds the margin dialog, the end-grid confirm dialog, the advanced-edit
 * dialog and a metric tip dialog, each only when its flow value or remembered value is non-null,
 * plus the action-event and share hosts, which are always added. TabRow and EmptyState are public
 * pieces that the screen method does not call directly, and buttonWeight sizes the action buttons.
 * Each composable ORs per-argument checks into a dirty bit mask, forwards shifted slices of it to
 * children, and hands a restart object built from its arguments and the incoming $changed to the
 * scope from composer.X().
 */
package com.landaza.grid.perp.detail;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.v0_2;

import com.landaza.common.R;
import com.landaza.compose.components.common.EmptyStateKt;
import com.landaza.dexaccount.conncet.ConnectRouteContent;
import com.landaza.grid.perp.action.GridEndConfirmDialog;
import com.landaza.grid.perp.action.PerpGridActionEventKt;
import com.landaza.grid.perp.action.PerpGridEndTarget;
import com.landaza.grid.perp.action.PerpGridEndVariant;
import com.landaza.grid.perp.margin.GridMarginAdjustScreen;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginUiState;
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareSheetKt;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.grid.perp.trade.GridPullRefreshIndicatorKt;
import com.landaza.ui.components.AsterDividerColor;
import com.landaza.ui.components.AsterDividerKt;
import com.landaza.ui.components.button.AsterButtonKt;
import com.landaza.ui.components.button.AsterButtonStyle;
import com.landaza.ui.components.button.AsterButtonType;
import com.landaza.ui.components.dialog.DialogKt;
import com.landaza.ui.components.pullrefresh.PullRefreshKt;
import com.landaza.ui.components.pullrefresh.PullRefreshState;

import app.icons.ChevronLeftIcons;

import app.grid.trend.PerpGridMetricCell;
import app.grid.trend.PerpGridMetricSpec;

import nodes.NodeUpdates;

import app.theme3.AsterColorScheme;

import app.futures.ui.PairStateContent;
import app.futures.ui.PerpGridState;

import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds only static composables and four float constants; there are no instance members, so
 * nothing here keeps state between calls except what each composer stores in its slots.
 */
public final class OrderDetailContent {

    /**
     * Height given to the header box in ShareHeader, applied after the full-width call, so the
     * header is 54 tall across the whole width.
     */
    public static final float HeaderHeight = 54;
    /**
     * Used as the size value for both the back icon and the share icon in ShareHeader, so the two
     * icons always match at 24; it is not used as padding anywhere in the code shown.
     */
    public static final float IconPadding = 24;
    /**
     * Height given to the tab row in TabRow, applied before the c2_2 call on the same modifier
     * chain, so every tab label sits in a 44-tall row.
     */
    public static final float TabHeight = 44;
    /**
     * The only spacing input to the tab row's measure policy in TabRow; changing it changes the
     * gap value between tab labels and nothing else.
     */
    public static final float TabPadding = 28;

    /**
     * Shows an empty PerpGridState whose message is resolved from messageRes through
     * PairStateContent.renderState. messageRes must be a valid string resource id, because it is
     * resolved with z0.f_2.b on every pass that is not bypassed.
     */
    public static final void EmptyState(int messageRes, int $changed, androidx.compose.runtime.k_2 $composer) {
        androidx.compose.runtime.m_2 composer = $composer.h(-420442995);
        // Only the low two bits decide the bypass. If the check on messageRes gives 2 and $changed
        // leaves bit 0 clear, the masked value is 2. Example: $changed 0 with the check false
        // gives (2 | 0) & 3 = 2, bypass possible; a result of 4 gives 4 & 3 = 0, so the body runs.
        if ((((composer.d(messageRes) ? 4 : 2) | $changed) & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new PerpGridState.Empty(false) is allocated on every full pass, and the trailing
            // ints 24576 and 12 are fixed values rather than derived from $changed.
            PairStateContent.renderState(new PerpGridState.Empty(false), z0.f_2.b(composer, messageRes), null, null,
                    ComposableLambdas.emptyContent, composer, 24576, 12);
        }
        // The scope from composer.X() can be null, in which case nothing is stored; otherwise it
        // is given a PerpGridHeaderContent holding messageRes and the caller's original $changed,
        // not the combined mask.
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new PerpGridHeaderContent(messageRes, $changed);
        }
    }

    /**
     * Action row.
     *
     * @param actions        which buttons are shown
     * @param onAdjustMargin open margin adjustment
     * @param onCopy         copy the grid
     * @param onEndGrid      end the grid
     */
    public static final void ActionButtons(PerpGridDetailActions actions, Function0<Unit> onAdjustMargin,
            Function0<Unit> onCopy, Function0<Unit> onEndGrid, androidx.compose.runtime.k_2 $composer, int $changed) {
        // adjustMargin is read before any composer call and reused twice: as the first entry of
        // the visible-count list and as the condition for drawing the first button.
        boolean hasAdjustMargin = actions.adjustMargin;
        androidx.compose.runtime.m_2 composer = $composer.h(-397143723);
        // Each argument adds one of two values: actions 4 or 2, onAdjustMargin 32 or 16, onCopy
        // 256 or 128, onEndGrid 2048 or 1024, all ORed onto whatever $changed already carries.
        int dirty = $changed | (composer.K(actions) ? 4 : 2) | (composer.y(onAdjustMargin) ? 32 : 16)
                | (composer.y(onCopy) ? 256 : 128) | (composer.y(onEndGrid) ? 2048 : 1024);
        // 0x493 is 1171 and 1170 is 0x492, so the bypass needs the values 2, 16, 128 and 1024 all
        // set, bit 0 clear and composer.i() true. A changed argument contributes 4, 32, 256 or
        // 2048 instead, which leaves its lower value unset unless $changed already supplied it.
        if ((dirty & 0x493) == 1170 && composer.i()) {
            composer.D();
        } else {
            // The base is full width with SizeKt.c at 1.0, and spacingLocal is read four times:
            // spaceXl for the start and end values and spaceBase for the other two values passed
            // to d2.i.
            androidx.compose.ui.j_2 fillWidth = SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F);
            p0_2 spacingLocal = AsterThemeProviders.spacingLocal;
            float start = ((AsterSpacing) composer.M(spacingLocal)).spaceXl;
            float end = ((AsterSpacing) composer.M(spacingLocal)).spaceXl;
            androidx.compose.ui.j_2 modifier = d2.i(fillWidth, start, ((AsterSpacing) composer.M(spacingLocal)).spaceBase,
                    end, ((AsterSpacing) composer.M(spacingLocal)).spaceBase);
            androidx.compose.foundation.layout.f_2.j defaultArrangement = androidx.compose.foundation.layout.f_2.a;
            // The row's measure policy takes only the theme's spaceSm value as its spacing input,
            // so the gap between buttons follows that theme value.
            r2_2 measurePolicy = p2_2.a(
                    androidx.compose.foundation.layout.f_2.g(((AsterSpacing) composer.M(spacingLocal)).spaceSm),
                    androidx.compose.ui.d_2.a_2.j, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            b2_2 currentCompositionLocalMap = composer.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // composer.B() here is matched by the composer.V(true) after the last button, and all
            // three buttons are emitted between the two; any new child must stay inside that span.
            composer.B();
            // composer.S chooses between composer.C(factory) and composer.n(); both paths then
            // apply the same five x3_2 calls in the same order.
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            // The flag order is adjust, end, copy, which is also the order the buttons are emitted
            // below. The array always has three entries, so visibleCount ranges from 0 to 3.
            Boolean[] flags = new Boolean[3];
            boolean hasCopy = actions.copy;
            boolean hasEnd = actions.end;
            flags[0] = hasAdjustMargin;
            flags[1] = hasEnd;
            flags[2] = hasCopy;
            List<Boolean> flagList = Arrays.asList(flags);
            int visibleCount;
            if (flagList.isEmpty()) {
                visibleCount = 0;
            } else {
                Iterator<Boolean> iterator = flagList.iterator();
                visibleCount = 0;
                while (iterator.hasNext()) {
                    // Counts the true entries; the negative check can only be reached after an int
                    // overflow, which a three-entry list cannot cause.
                    if (iterator.next() && ++visibleCount < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Example: only actions.end true gives visibleCount 1, so that button takes the
            // single-button branch of buttonWeight. Adjust and copy both true gives 2, and both
            // take the shared branch.
            boolean singleButton = visibleCount == 1;
            // Each button has its own composer.L key and a composer.V(false) that runs whether or
            // not the button is drawn. Keep both calls outside the if when editing.
            composer.L(-1656469389);
            if (hasAdjustMargin) {
                String label = z0.f_2.b(composer, R.string.future_adjust_margin);
                AsterButtonType asterButtonType = AsterButtonType.Third;
                AsterButtonStyle.OutlinedStyle asterButtonStyle = AsterButtonStyle.OutlinedStyle.defaults;
                // dirty & 0x70 keeps onAdjustMargin's 16 or 32 in the slot for AsterButton's
                // second argument, where the handler is passed; 0xc00 is ORed in as a constant.
                AsterButtonKt.AsterButton(label, onAdjustMargin, buttonWeight(singleButton), asterButtonType,
                        asterButtonStyle, null, false, 0.0F, null, composer, dirty & 0x70 | 0xc00, 0, 2016);
            }
            composer.V(false);
            composer.L(-1656458226);
            if (hasEnd) {
                String label = z0.f_2.b(composer, R.string.grid_order_detail_action_end_grid);
                AsterButtonType asterButtonType2 = AsterButtonType.Third;
                AsterButtonStyle.OutlinedStyle asterButtonStyle2 = AsterButtonStyle.OutlinedStyle.defaults;
                // onEndGrid's values sit at 1024 or 2048, and shifting right by 6 moves them to 16
                // or 32. Example: 2048 >> 6 = 32, which lands in the same 0x70 handler slot.
                AsterButtonKt.AsterButton(label, onEndGrid, buttonWeight(singleButton), asterButtonType2,
                        asterButtonStyle2, null, false, 0.0F, null, composer, dirty >> 6 & 0x70 | 0xc00, 0, 2016);
            }
            composer.V(false);
            composer.L(-1656447245);
            if (hasCopy) {
                String label = z0.f_2.b(composer, R.string.copy);
                AsterButtonType asterButtonType3 = AsterButtonType.Third;
                AsterButtonStyle.OutlinedStyle asterButtonStyle3 = AsterButtonStyle.OutlinedStyle.defaults;
                // onCopy's 128 or 256 shifted right by 3 become 16 or 32. Example: 256 >> 3 = 32,
                // which is again the 0x70 slot for the handler argument.
                AsterButtonKt.AsterButton(label, onCopy, buttonWeight(singleButton), asterButtonType3,
                        asterButtonStyle3, null, false, 0.0F, null, composer, dirty >> 3 & 0x70 | 0xc00, 0, 2016);
            }
            composer.V(false);
            composer.V(true);
        }
        // The stored ConnectRouteContent carries all four arguments and the caller's $changed
        // rather than the combined dirty mask.
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new ConnectRouteContent(actions, onAdjustMargin, onCopy, onEndGrid, $changed);
        }
    }

    /**
     * Full width for a single button, otherwise an equal filled share of the row.
     */
    public static final androidx.compose.ui.j_2 buttonWeight(boolean singleButton) {
        float weight = 1.0F;
        if (singleButton) {
            // The single-button case returns SizeKt.c on the base modifier with 1.0, the same call
            // ActionButtons uses for its full-width row base.
            return SizeKt.c(androidx.compose.ui.j_2.a_2.a, 1.0F);
        }
        // The comparison uses the literal 1.0, so u.a_2.a is not reached with the current value;
        // if the literal were set to zero or below, that call would run before q1_2 is built.
        if (!(1.0F > 0.0)) {
            u.a_2.a("invalid weight; must be greater than zero");
        }
        // The ternary caps the value at Float.MAX_VALUE, which 1.0 never exceeds. Every non-single
        // button therefore gets a q1_2 built from the same 1.0 and true, so none is favoured over
        // another.
        return new q1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
    }

    /**
     * Order detail screen: header, then loading, error or content (tabs with pull-to-refresh and the action row),
     * followed by the margin, end-grid, advanced-settings and tip dialogs and the share sheet.
     */
    public static final void PerpGridOrderDetailScreen(@NotNull PerpGridOrderDetailViewModel orderDetailViewModel,
            @NotNull PerpGridAdjustMarginViewModel viewModel, @NotNull PerpGridShareViewModel shareViewModel,
            @NotNull Function0 onBack, @Nullable androidx.compose.ui.j_2 modifier,
            @Nullable androidx.compose.runtime.k_2 $composer, int $changed) {
        androidx.compose.runtime.m_2 composer = $composer.h(1858268195);
        // Values added: orderDetailViewModel 4 or 2, viewModel 32 or 16, shareViewModel 256 or
        // 128, onBack 2048 or 1024. 0x6000 is always ORed in for the modifier slot without
        // checking modifier.
        int dirty = $changed | (composer.y(orderDetailViewModel) ? 4 : 2) | (composer.y(viewModel) ? 32 : 16)
                | (composer.y(shareViewModel) ? 256 : 128) | (composer.y(onBack) ? 2048 : 1024) | 0x6000;
        androidx.compose.ui.j_2 restartModifier;
        // 0x2493 is 9363 and 9362 is one less. Besides 2, 16, 128 and 1024, the test needs 8192,
        // which the forced 0x6000 always supplies, so modifier never blocks a bypass.
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.D();
            // On the bypass path, restartModifier keeps the caller's modifier. After a full pass
            // it becomes companion, set at the end of the else, and the restart object receives
            // whichever value was set.
            restartModifier = modifier;
        } else {
            // uiState wraps orderDetailViewModel.getUiState(), and its value is read once, further
            // down, to choose the loading, error or content branch.
            t3_2 uiState = androidx.lifecycle.compose.a_2.b(orderDetailViewModel.getUiState(), composer, 0);
            composer.L(825770666);
            // tipSpec is created from i_2.h(null) only while the slot holds the empty marker, and
            // it has no inputs, so later passes reuse the stored object. It is handed to
            // PerpGridDetailTabContent and read near the end for the tip dialog.
            Object tipSlot = composer.w();
            Object empty = androidx.compose.runtime.k_2.a_2.a;
            if (tipSlot == empty) {
                tipSlot = androidx.compose.runtime.i_2.h(null);
                composer.p(tipSlot);
            }
            n1_2 tipSpec = (n1_2) tipSlot;
            composer.V(false);
            composer.L(825774865);
            // (dirty & 0x1c00) == 2048 holds when onBack's check gave 2048 and $changed added no
            // 1024 or 4096. The single | means composer.y(orderDetailViewModel) is also evaluated
            // on every pass.
            boolean backEffectInvalid = (dirty & 0x1c00) == 2048 | composer.y(orderDetailViewModel);
            Object backEffectSlot = composer.w();
            if (backEffectInvalid || backEffectSlot == empty) {
                // The lambda ignores its scope argument and delegates to
                // PerpGridBackEffectKt.collectBackEvents with the view model, onBack and the
                // continuation; it is passed to r0_2.d with orderDetailViewModel.
                backEffectSlot = (Function2<Object, Continuation<? super Unit>, Object>) (scope, cont) -> PerpGridBackEffectKt.collectBackEvents(orderDetailViewModel, onBack, cont);
                composer.p(backEffectSlot);
            }
            Function2 backEffect = (Function2) backEffectSlot;
            composer.V(false);
            r0_2.d(composer, orderDetailViewModel, backEffect);
            t3_2 adjustUiStateState = androidx.lifecycle.compose.a_2.b(viewModel.getState(), composer, 0);
            // context is captured by the copy callback and by the margin and action effects below,
            // and each of those is rebuilt when composer.y(context) is true.
            Context context = composer.M(AndroidCompositionLocals_androidKt.b);
            // pullRefreshState starts from false. It is never set directly here; the effect below
            // passes it, together with refreshingState, to syncPullRefresh.
            PullRefreshState pullRefreshState = PullRefreshKt.rememberPullRefreshState(false, composer);
            t3_2 refreshingState = androidx.lifecycle.compose.a_2.b(orderDetailViewModel.isLoadingFlow(), composer, 0);
            // refreshing stays boxed and is used only as the value passed to r0_2.d alongside
            // refreshEffect.
            Boolean refreshing = (Boolean) refreshingState.getValue();
            composer.L(825788355);
            // The checks use the State object refreshingState, not the Boolean. The lambda hands
            // both states to syncPullRefresh and returns Unit.INSTANCE without suspending.
            boolean refreshEffectInvalid = composer.K(pullRefreshState) | composer.K(refreshingState);
            Object refreshEffectSlot = composer.w();
            if (refreshEffectInvalid || refreshEffectSlot == empty) {
                refreshEffectSlot = (Function2<Object, Continuation<? super Unit>, Object>) (scope, cont) -> {
                    PerpGridPullRefreshEffectKt.syncPullRefresh(pullRefreshState, refreshingState);
                    return Unit.INSTANCE;
                };
                composer.p(refreshEffectSlot);
            }
            Function2 refreshEffect = (Function2) refreshEffectSlot;
            composer.V(false);
            r0_2.d(composer, refreshing, refreshEffect);
            // The root chain uses backgroundColors.getBg1() with k1_2.a, wrapped by two
            // WindowInsetsPadding_androidKt calls. The caller's modifier parameter is not part of
            // this chain.
            androidx.compose.ui.j_2 rootModifier = WindowInsetsPadding_androidKt.b(WindowInsetsPadding_androidKt.c(BackgroundKt.b(SizeKt.c,
                    composer.M(AsterThemeProviders.colorsLocal).backgroundColors.getBg1(), k1_2.a)));
            // The column policy comes from f_2.b and d_2.a_2.m. The header, the content branch
            // and, in the content case, the action row are emitted into it in that order.
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            b2_2 currentCompositionLocalMap = composer.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composer, rootModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // This composer.B() is matched by the composer.V(true) right after the three content
            // branches, so the dialogs and hosts that follow are emitted outside the column.
            composer.B();
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            // The setters are kept in locals so that the nested loading box, and
            // NodeUpdates.setCompositeKeyHash, can reuse them without reading
            // ComposeUiNode.Companion again.
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setCompositionLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, currentCompositionLocalMap, setCompositionLocalMap);
            Integer boxedHashCode = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxedHashCode, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> onReuse = ComposeUiNode.Companion.h;
            x3_2.c(composer, onReuse);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, materializedModifier, setModifier);
            composer.L(-787402611);
            // The share callback o0_2(13, ...) carries both view models and is rebuilt when either
            // view model's check is true.
            boolean shareInvalid = composer.y(orderDetailViewModel) | composer.y(shareViewModel);
            Object shareSlot = composer.w();
            if (shareInvalid || shareSlot == empty) {
                shareSlot = new androidx.compose.foundation.o0_2(13, orderDetailViewModel, shareViewModel);
                composer.p(shareSlot);
            }
            Function0 onShare = (Function0) shareSlot;
            composer.V(false);
            // dirty >> 9 & 0xe moves onBack's 1024 or 2048 to 2 or 4. Example: 2048 >> 9 = 4,
            // which is the slot ShareHeader tests with ($changed & 6). onShare gets no bits, so
            // ShareHeader checks it itself.
            ShareHeader(onBack, onShare, composer, dirty >> 9 & 0xe);
            // contentState must be Loading, Error or Content. Any other subtype falls through to
            // the throw in the last branch.
            ContentState contentState = (ContentState) uiState.getValue();
            boolean loading = contentState instanceof ContentState.Loading;
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            // Loading: a nested node, opened by the composer.B() below and closed by the first
            // composer.V(true), holds only PairStateContent.renderState with
            // PerpGridState.Loading.INSTANCE and no message.
            if (loading) {
                composer.L(-787394392);
                androidx.compose.ui.j_2 boxModifier = d2.h(SizeKt.c(androidx.compose.foundation.layout.a0_2.a(companion, 1.0F), 1.0F),
                        composer.M(AsterThemeProviders.spacingLocal).spaceXl, 0.0F, 2);
                androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a,
                        false);
                int boxHashCode = Long.hashCode(composer.T);
                b2_2 boxLocalMap = composer.Q();
                androidx.compose.ui.j_2 boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
                composer.B();
                if (composer.S) {
                    composer.C(factory);
                } else {
                    composer.n();
                }
                x3_2.d(composer, boxPolicy, setMeasurePolicy);
                x3_2.d(composer, boxLocalMap, setCompositionLocalMap);
                // Passing composer twice is the shape NodeUpdates.setCompositeKeyHash takes.
                // It stands in for the key hash and reuse setters of the outer node.
                NodeUpdates.setCompositeKeyHash(boxHashCode, composer, setCompositeKeyHash, composer, onReuse);
                x3_2.d(composer, boxMaterialized, setModifier);
                PairStateContent.renderState(PerpGridState.Loading.INSTANCE, null, null, null,
                        ComposableLambdas.emptyContent, composer, 24630, 12);
                // V(true) closes the box node first, then V(false) closes the -787394392 group;
                // swapping them would close the group before its node.
                composer.V(true);
                composer.V(false);
            } else if (contentState instanceof ContentState.Error) {
                // Error: EmptyStateKt.EmptyState gets a modifier from b0_2.d that carries onRetry,
                // a RefreshAction on orderDetailViewModel. onRetry is rebuilt only when that view
                // model's check is true.
                composer.L(-787375823);
                androidx.compose.ui.j_2 errorModifier = SizeKt.c(androidx.compose.foundation.layout.a0_2.a(companion, 1.0F), 1.0F);
                composer.L(-787371003);
                boolean retryInvalid = composer.y(orderDetailViewModel);
                Object retrySlot = composer.w();
                if (retryInvalid || retrySlot == empty) {
                    retrySlot = new RefreshAction(orderDetailViewModel);
                    composer.p(retrySlot);
                }
                Function0 onRetry = (Function0) retrySlot;
                composer.V(false);
                EmptyStateKt.EmptyState(androidx.compose.foundation.b0_2.d(15, errorModifier, null, onRetry, false),
                        null, composer, 0, 2);
                composer.V(false);
            } else {
                // Reaching the throw means contentState matched none of the three known types, and
                // nothing else is emitted for that pass.
                if (!(contentState instanceof ContentState.Content)) {
                    throw android.support.v4.media.session.b_2.u(-787389331, composer, false);
                }
                composer.L(1361602951);
                // Content: the tabs come from ui.getTabs(), and the tab flow's value is used only
                // if that list contains it.
                PerpGridOrderDetailUi ui = ((ContentState.Content) contentState).getUi();
                List<PerpGridDetailTab> tabs = ui.getTabs();
                t3_2 selectedTabState = androidx.lifecycle.compose.a_2.b(orderDetailViewModel.getTab(), composer, 0);
                // Example: the flow holds ORDER_HISTORY but tabs is [PNL_OVERVIEW, POSITION], so
                // selectedTab becomes PNL_OVERVIEW. An empty tabs list makes the contains test
                // false and CollectionsKt.first throw NoSuchElementException.
                PerpGridDetailTab selectedTab = tabs.contains((PerpGridDetailTab) selectedTabState.getValue())
                        ? (PerpGridDetailTab) selectedTabState.getValue() : kotlin.collections.CollectionsKt.first(tabs);
                composer.L(-787353687);
                boolean refreshInvalid = composer.y(orderDetailViewModel);
                Object refreshSlot = composer.w();
                if (refreshInvalid || refreshSlot == empty) {
                    // PullRefreshAction wraps orderDetailViewModel and is the refresh handler for
                    // PullRefreshBox. That box receives the same pullRefreshState object that the
                    // refresh effect syncs.
                    refreshSlot = new PullRefreshAction(orderDetailViewModel);
                    composer.p(refreshSlot);
                }
                Object onRefresh = refreshSlot;
                composer.V(false);
                float indicatorSpacing = GridPullRefreshIndicatorKt.IndicatorSpacing;
                androidx.compose.ui.j_2 refreshModifier = androidx.compose.foundation.layout.a0_2.a(companion, 1.0F);
                // The box content is a lambda over a PerpGridDetailTabContent holding ui,
                // selectedTab, the order view model, tipSpec and the margin view model; the
                // numeric arguments are fixed values.
                PullRefreshKt.PullRefreshBox(pullRefreshState, (Function0) onRefresh, refreshModifier, false, 0.0F, 80.0F,
                        0.0F, null, ComposableLambdas.pullRefreshIndicator, false,
                        androidx.compose.runtime.internal.l_2.c(-229498478,
                                new PerpGridDetailTabContent(ui, selectedTab, orderDetailViewModel, tipSpec, viewModel), composer),
                        composer, 100859904, 728);
                // ActionButtons is emitted after the refresh box inside the root column, so the
                // action row follows the tab content.
                PerpGridDetailActions actions = ui.getActions();
                composer.L(-787169269);
                // onAdjustMargin, built as f_2(5, ui, viewModel), is rebuilt when ui or the margin
                // view model changes, so it holds the ui of the pass that built it.
                boolean adjustInvalid = composer.K(ui) | composer.y(viewModel);
                Object adjustSlot = composer.w();
                if (adjustInvalid || adjustSlot == empty) {
                    adjustSlot = new androidx.compose.foundation.text.contextmenu.internal.f_2(5, ui, viewModel);
                    composer.p(adjustSlot);
                }
                Function0 onAdjustMargin = (Function0) adjustSlot;
                composer.V(false);
                composer.L(-787152373);
                // onCopy holds the order view model and context through runtime.l_2 with 2, and is
                // rebuilt when either of them changes.
                boolean copyInvalid = composer.y(orderDetailViewModel) | composer.y(context);
                Object copySlot = composer.w();
                if (copyInvalid || copySlot == empty) {
                    copySlot = new androidx.compose.runtime.l_2(2, orderDetailViewModel, context);
                    composer.p(copySlot);
                }
                Function0 onCopy = (Function0) copySlot;
                composer.V(false);
                composer.L(-787147512);
                boolean endInvalid = composer.y(orderDetailViewModel);
                Object endSlot = composer.w();
                if (endInvalid || endSlot == empty) {
                    // onEndGrid is a RequestEndAction on orderDetailViewModel, rebuilt only when
                    // that view model's check is true.
                    endSlot = new RequestEndAction(orderDetailViewModel);
                    composer.p(endSlot);
                }
                Object onEndGrid = endSlot;
                composer.V(false);
                // Passing 0 as $changed makes ActionButtons run its own checks on all four
                // arguments.
                ActionButtons(actions, onAdjustMargin, onCopy, (Function0) onEndGrid, composer, 0);
                composer.V(false);
            }
            composer.V(true);
            // The margin dialog appears only while viewModel.getState() yields a non-null
            // PerpGridAdjustMarginUiState.
            PerpGridAdjustMarginUiState adjustUiState = (PerpGridAdjustMarginUiState) adjustUiStateState.getValue();
            composer.L(826060386);
            // In argument order, ConfirmDialogContent receives SetMarginActionCallback,
            // SetAmountAction, FillMaxAction, SubmitMarginAction and DismissMarginAction. Match
            // callbacks by position and class, not by the local variable names, when rewiring
            // them.
            if (adjustUiState != null) {
                composer.L(-787140685);
                // Each of the five callbacks is rebuilt only when composer.y(viewModel) is true or
                // its slot still holds the empty marker.
                boolean invalid1 = composer.y(viewModel);
                Object slot1 = composer.w();
                if (invalid1 || slot1 == empty) {
                    slot1 = new SetMarginActionCallback(viewModel);
                    composer.p(slot1);
                }
                Object actionChangeRef = slot1;
                composer.V(false);
                Function1 onActionChange = (Function1) actionChangeRef;
                composer.L(-787138669);
                boolean invalid2 = composer.y(viewModel);
                Object slot2 = composer.w();
                if (invalid2 || slot2 == empty) {
                    slot2 = new SetAmountAction(viewModel);
                    composer.p(slot2);
                }
                Object amountChangeRef = slot2;
                composer.V(false);
                Function1 onAmountChange = (Function1) amountChangeRef;
                composer.L(-787136783);
                boolean invalid3 = composer.y(viewModel);
                Object slot3 = composer.w();
                if (invalid3 || slot3 == empty) {
                    slot3 = new FillMaxAction(viewModel);
                    composer.p(slot3);
                }
                Object confirmRef = slot3;
                composer.V(false);
                Function0 onConfirm = (Function0) confirmRef;
                composer.L(-787134992);
                boolean invalid4 = composer.y(viewModel);
                Object slot4 = composer.w();
                if (invalid4 || slot4 == empty) {
                    slot4 = new SubmitMarginAction(viewModel);
                    composer.p(slot4);
                }
                Object dismissRef = slot4;
                composer.V(false);
                Function0 onDismiss = (Function0) dismissRef;
                composer.L(-787133231);
                boolean invalid5 = composer.y(viewModel);
                Object slot5 = composer.w();
                if (invalid5 || slot5 == empty) {
                    slot5 = new DismissMarginAction(viewModel);
                    composer.p(slot5);
                }
                Object lastRef = slot5;
                composer.V(false);
                GridMarginAdjustScreen.ConfirmDialogContent(adjustUiState, onActionChange, onAmountChange, onConfirm,
                        onDismiss, (Function0) lastRef, composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.V(false);
            composer.L(826074816);
            // The margin effect is set up whether or not the dialog shows. It delegates to
            // collectMarginResults with the margin view model, context and order view model, and
            // viewModel is the value passed to r0_2.d with it.
            boolean marginEffectInvalid = composer.y(viewModel) | composer.y(context) | composer.y(orderDetailViewModel);
            Object marginEffectSlot = composer.w();
            if (marginEffectInvalid || marginEffectSlot == empty) {
                marginEffectSlot = (Function2<Object, Continuation<? super Unit>, Object>) (scope, cont) -> PerpGridMarginEffectKt.collectMarginResults(viewModel, context,
                        orderDetailViewModel, cont);
                composer.p(marginEffectSlot);
            }
            Function2 marginEffect = (Function2) marginEffectSlot;
            composer.V(false);
            r0_2.d(composer, viewModel, marginEffect);
            // confirmingState is collected on every pass, even when no end target is pending, so
            // its flow stays collected throughout.
            t3_2 confirmingState = androidx.lifecycle.compose.a_2.b(orderDetailViewModel.isConfirmingFlow(), composer, 0);
            PerpGridEndTarget endTarget = androidx.lifecycle.compose.a_2.b(orderDetailViewModel.getPendingActionFlow(),
                    composer, 0).getValue();
            composer.L(826102269);
            // The end-grid dialog shows only for a non-null PerpGridEndTarget. Its title is the
            // target's symbol and its variant comes from the target's variant field.
            if (endTarget != null) {
                String title = endTarget.getSymbol();
                PerpGridEndVariant endVariant = endTarget.variant;
                // The flow value is unboxed into a boolean here, so a null value would throw
                // NullPointerException.
                boolean confirming = (Boolean) confirmingState.getValue();
                composer.L(-787096696);
                boolean invalid1 = composer.y(orderDetailViewModel);
                Object slot1 = composer.w();
                if (invalid1 || slot1 == empty) {
                    // ConfirmEndAction is passed as the Function1 and DismissEndAction as the
                    // Function0; both wrap orderDetailViewModel.
                    slot1 = new ConfirmEndAction(orderDetailViewModel);
                    composer.p(slot1);
                }
                Object confirmingChangeRef = slot1;
                composer.V(false);
                Function1 onConfirmingChange = (Function1) confirmingChangeRef;
                composer.L(-787095192);
                boolean invalid2 = composer.y(orderDetailViewModel);
                Object slot2 = composer.w();
                if (invalid2 || slot2 == empty) {
                    slot2 = new DismissEndAction(orderDetailViewModel);
                    composer.p(slot2);
                }
                Object endDismissRef = slot2;
                composer.V(false);
                GridEndConfirmDialog.ConfirmDialog(title, endVariant, confirming, onConfirmingChange,
                        (Function0) endDismissRef, composer, 0);
                Unit unit2 = Unit.INSTANCE;
            }
            composer.V(false);
            composer.L(826116435);
            // The effect is rebuilt on either check, and r0_2.f receives both orderDetailViewModel
            // and context ahead of the effect, unlike the single-value r0_2.d calls above.
            boolean contextEffectInvalid = composer.y(orderDetailViewModel) | composer.y(context);
            Object contextEffectSlot = composer.w();
            if (contextEffectInvalid || contextEffectSlot == empty) {
                contextEffectSlot = (Function2<Object, Continuation<? super Unit>, Object>) (scope, cont) -> PerpGridActionEffectKt.collectActionEvents(orderDetailViewModel, context, cont);
                composer.p(contextEffectSlot);
            }
            Function2 contextEffect = (Function2) contextEffectSlot;
            composer.V(false);
            r0_2.f(orderDetailViewModel, context, contextEffect, composer);
            // The advanced-edit dialog is driven by getPendingDialogFlow(). A null value means
            // none of the ten callback slots below is touched on that pass.
            PerpGridEditAdvancedUi editUiState = androidx.lifecycle.compose.a_2.b(
                    orderDetailViewModel.getPendingDialogFlow(), composer, 0).getValue();
            composer.L(826148719);
            if (editUiState != null) {
                // Ten callbacks, each rebuilt only when composer.y(orderDetailViewModel) is true.
                // PerpGridOrderDetailCallbacks receives SetEditTriggerEnabledAction,
                // SetEditTriggerPriceAction, ToggleEditTriggerPriceTypeAction,
                // SetEditStopEnabledAction, SetEditStopBottomPriceAction,
                // SetEditStopTopPriceAction, DismissEditAction, SetEditCloseAllOnStopAction,
                // ToggleEditStopPriceTypeAction and SubmitEditAction in that order. Go by class,
                // not by the local names.
                composer.L(-787051117);
                boolean invalid1 = composer.y(orderDetailViewModel);
                Object slot1 = composer.w();
                if (invalid1 || slot1 == empty) {
                    slot1 = new SetEditTriggerEnabledAction(orderDetailViewModel);
                    composer.p(slot1);
                }
                Object ref1 = slot1;
                composer.V(false);
                Function1 onAutoCloseToggle = (Function1) ref1;
                composer.L(-787048783);
                boolean invalid2 = composer.y(orderDetailViewModel);
                Object slot2 = composer.w();
                if (invalid2 || slot2 == empty) {
                    slot2 = new SetEditTriggerPriceAction(orderDetailViewModel);
                    composer.p(slot2);
                }
                Object ref2 = slot2;
                composer.V(false);
                Function1 onTitleChange = (Function1) ref2;
                composer.L(-787046376);
                boolean invalid3 = composer.y(orderDetailViewModel);
                Object slot3 = composer.w();
                if (invalid3 || slot3 == empty) {
                    slot3 = new ToggleEditTriggerPriceTypeAction(orderDetailViewModel);
                    composer.p(slot3);
                }
                Object ref3 = slot3;
                composer.V(false);
                Function0 onDismiss2 = (Function0) ref3;
                composer.L(-787043920);
                boolean invalid4 = composer.y(orderDetailViewModel);
                Object slot4 = composer.w();
                if (invalid4 || slot4 == empty) {
                    slot4 = new SetEditStopEnabledAction(orderDetailViewModel);
                    composer.p(slot4);
                }
                Object ref4 = slot4;
                composer.V(false);
                Function1 onConfirmChange = (Function1) ref4;
                composer.L(-787041580);
                boolean invalid5 = composer.y(orderDetailViewModel);
                Object slot5 = composer.w();
                if (invalid5 || slot5 == empty) {
                    slot5 = new SetEditStopBottomPriceAction(orderDetailViewModel);
                    composer.p(slot5);
                }
                Object ref5 = slot5;
                composer.V(false);
                Function1 onDefaultNoteChange = (Function1) ref5;
                composer.L(-787039215);
                boolean invalid6 = composer.y(orderDetailViewModel);
                Object slot6 = composer.w();
                if (invalid6 || slot6 == empty) {
                    slot6 = new SetEditStopTopPriceAction(orderDetailViewModel);
                    composer.p(slot6);
                }
                Object ref6 = slot6;
                composer.V(false);
                Function1 onSymbolQueryChange = (Function1) ref6;
                composer.L(-787036907);
                boolean invalid7 = composer.y(orderDetailViewModel);
                Object slot7 = composer.w();
                if (invalid7 || slot7 == empty) {
                    slot7 = new DismissEditAction(orderDetailViewModel);
                    composer.p(slot7);
                }
                Object ref7 = slot7;
                composer.V(false);
                Function0 onSymbolRefresh = (Function0) ref7;
                composer.L(-787034445);
                boolean invalid8 = composer.y(orderDetailViewModel);
                Object slot8 = composer.w();
                if (invalid8 || slot8 == empty) {
                    slot8 = new SetEditCloseAllOnStopAction(orderDetailViewModel);
                    composer.p(slot8);
                }
                Object ref8 = slot8;
                composer.V(false);
                Function1 onTpSlTabChange = (Function1) ref8;
                composer.L(-787032472);
                boolean invalid9 = composer.y(orderDetailViewModel);
                Object slot9 = composer.w();
                if (invalid9 || slot9 == empty) {
                    slot9 = new ToggleEditStopPriceTypeAction(orderDetailViewModel);
                    composer.p(slot9);
                }
                Object ref9 = slot9;
                composer.V(false);
                Function0 onCancelAll = (Function0) ref9;
                composer.L(-787030839);
                boolean invalid10 = composer.y(orderDetailViewModel);
                Object slot10 = composer.w();
                if (invalid10 || slot10 == empty) {
                    slot10 = new SubmitEditAction(orderDetailViewModel);
                    composer.p(slot10);
                }
                Object ref10 = slot10;
                composer.V(false);
                Function0 onLastAction = (Function0) ref10;
                GridAdvancedSections.AdvancedDialog(editUiState,
                        new PerpGridOrderDetailCallbacks(onAutoCloseToggle, onTitleChange, onDismiss2, onConfirmChange,
                                onDefaultNoteChange, onSymbolQueryChange, onSymbolRefresh, onTpSlTabChange, onCancelAll,
                                onLastAction), composer, 0);
                Unit unit3 = Unit.INSTANCE;
            }
            composer.V(false);
            // The event host is emitted on every pass, after all the dialogs, and reads
            // orderDetailViewModel.getActions().
            PerpGridActionEventKt.PerpGridActionEventHost(orderDetailViewModel.getActions(), composer, 0);
            // dirty >> 6 & 0xe moves shareViewModel's 128 or 256 to 2 or 4 for the host's first
            // slot. Example: 256 >> 6 = 4.
            PerpGridShareSheetKt.PerpGridShareHost(shareViewModel, composer, dirty >> 6 & 0xe);
            // The tip dialog needs both a non-null tipSpec value and a non-null tipRes. The title
            // uses tipTitleRes when present and otherwise PerpGridMetricCell.resolveTitle(tip).
            PerpGridMetricSpec tip = (PerpGridMetricSpec) tipSpec.getValue();
            if (tip != null) {
                Integer bodyRes = tip.tipRes;
                // This group starts only inside tip != null, and its V(false) is in the same
                // block, so the pair is balanced on both paths.
                composer.L(826180927);
                if (bodyRes != null) {
                    Integer titleRes = tip.tipTitleRes;
                    composer.L(-787020819);
                    String title;
                    if (titleRes == null) {
                        title = null;
                    } else {
                        title = z0.f_2.b(composer, titleRes.intValue());
                    }
                    composer.V(false);
                    composer.L(-787021357);
                    // Example: a null tipTitleRes gives title null, so resolveTitle supplies the
                    // text. A non-null id is resolved with z0.f_2.b instead.
                    String resolvedTitle = title == null ? PerpGridMetricCell.resolveTitle(tip, composer) : title;
                    composer.V(false);
                    String body = z0.f_2.b(composer, bodyRes);
                    String confirmText = z0.f_2.b(composer, R.string.earn_tip_ok);
                    composer.L(-787013945);
                    Object dismissSlot = composer.w();
                    // The dismiss object is created once from tipSpec and 1, with no input checks,
                    // because tipSpec is itself the remembered object.
                    if (dismissSlot == empty) {
                        dismissSlot = new androidx.compose.foundation.text.contextmenu.provider.e_2(tipSpec, 1);
                        composer.p(dismissSlot);
                    }
                    Function0 onTipDismiss = (Function0) dismissSlot;
                    composer.V(false);
                    DialogKt.Dialog(resolvedTitle, body, confirmText, onTipDismiss, true, composer, 27648, 0);
                }
                composer.V(false);
                Unit unit4 = Unit.INSTANCE;
            }
            // After a full pass, the restart object gets companion, not the caller's modifier.
            restartModifier = companion;
        }
        // PerpGridComposeWrapper receives the three view models, onBack, restartModifier, the
        // caller's $changed and 0.
        k2_2 scope = composer.X();
        if (scope != null) {
            scope.d = new PerpGridComposeWrapper(orderDetailViewModel, viewModel, shareViewModel, onBack, restartModifier,
                    $changed, 0);
        }
    }

    /**
     * Horizontally scrolling tab row with a divider below.
     */
    public static final void TabRow(List<? extends PerpGridDetailTab> tabs, PerpGridDetailTab selectedTab,
            PerpGridOrderDetailUi ui, Function1<? super PerpGridDetailTab, Unit> onTabSelected,
            androidx.compose.runtime.k_2 $composer, int $changed) {
        androidx.compose.runtime.m_2 composer = $composer.h(2032731178);
        // Values added: tabs 4 or 2, selectedTab 32 or 16, ui 256 or 128, onTabSelected 2048 or
        // 1024.
        int dirty = $changed | (composer.y(tabs) ? 4 : 2) | (composer.K(selectedTab) ? 32 : 16)
                | (composer.K(ui) ? 256 : 128) | (composer.y(onTabSelected) ? 2048 : 1024);
        // This is the inverse of the bypass test used elsewhere. The body runs unless 2, 16, 128
        // and 1024 are all set, bit 0 is clear and composer.i() is true.
        if ((dirty & 0x493) != 1170 || !composer.i()) {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            // The outer column holds the tab row and then the divider, and it is closed by the
            // final composer.V(true).
            androidx.compose.ui.j_2 columnModifier = SizeKt.c(companion, 1.0F);
            androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            b2_2 currentCompositionLocalMap = composer.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setCompositionLocalMap = ComposeUiNode.Companion.e;
            x3_2.d(composer, currentCompositionLocalMap, setCompositionLocalMap);
            Integer boxedHashCode = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, boxedHashCode, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> onReuse = ComposeUiNode.Companion.h;
            x3_2.c(composer, onReuse);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, materializedModifier, setModifier);
            // The row is full width and TabHeight (44) tall, with c2_2.b applied using
            // c2_2.a(composer) and false.
            androidx.compose.ui.j_2 rowModifier = c2_2.b(SizeKt.d(SizeKt.c(companion, 1.0F), TabHeight), c2_2.a(composer), false);
            r2_2 measurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(TabPadding),
                    androidx.compose.ui.d_2.a_2.k, composer, 54);
            int rowHashCode = Long.hashCode(composer.T);
            b2_2 rowLocalMap = composer.Q();
            androidx.compose.ui.j_2 rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            // The second composer.B() opens the row inside the column. The V(true) after the loop
            // closes the row before the divider is emitted.
            composer.B();
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, measurePolicy, setMeasurePolicy);
            x3_2.d(composer, rowLocalMap, setCompositionLocalMap);
            NodeUpdates.setCompositeKeyHash(rowHashCode, composer, setCompositeKeyHash, composer, onReuse);
            // Tabs are emitted in list order, so the order on screen follows ui.getTabs().
            Iterator iterator = androidx.appcompat.widget.w_2.u(composer, rowMaterialized, setModifier, -1392023711, tabs);
            while (iterator.hasNext()) {
                PerpGridDetailTab tab = (PerpGridDetailTab) iterator.next();
                // The comparison is by reference, and every entry equal to selectedTab is styled
                // as selected. If selectedTab is not in tabs, no label is styled as selected.
                boolean selected = tab == selectedTab;
                composer.L(-891342232);
                String label;
                // Java's enum switch throws NullPointerException on a null tab. Each named case
                // resolves its label inside its own L and V(false) pair, before the outer V(false)
                // after the switch.
                switch (tab) {
                    case PNL_OVERVIEW:
                        composer.L(-590562559);
                        label = z0.f_2.b(composer, R.string.grid_order_detail_tab_pnl_overview);
                        composer.V(false);
                        break;
                    case POSITION:
                        composer.L(-590557414);
                        // The POSITION label always gets a count of "1" when ui.getPosition() is
                        // present and "0" otherwise.
                        label = z0.f_2.a(R.string.grid_order_detail_tab_position,
                                new Object[]{ui.getPosition() != null ? "1" : "0"}, composer);
                        composer.V(false);
                        break;
                    // Example: buyCount 3 and sellCount 2 give the argument "5". A null
                    // pendingOrders counts as 0 + 0, which gives "0".
                    case PENDING_ORDER: {
                        composer.L(-590550994);
                        int pendingOrderRes = R.string.grid_order_detail_tab_pending_order;
                        PerpGridPendingOrdersUi pendingOrders = ui.getPendingOrders();
                        label = z0.f_2.a(pendingOrderRes,
                                new Object[]{String.valueOf((pendingOrders != null ? pendingOrders.buyCount : 0)
                                        + (pendingOrders != null ? pendingOrders.sellCount : 0))}, composer);
                        composer.V(false);
                        break;
                    }
                    case OPEN_ORDERS: {
                        composer.L(-1126956560);
                        // Example: 4 entries in openOrders.orders give "4". A null openOrders
                        // leaves label null, and the fallback below replaces it with
                        // R.string.open_orders.
                        PerpGridOpenOrdersUi openOrders = ui.getOpenOrders();
                        composer.L(-590542353);
                        if (openOrders == null) {
                            label = null;
                        } else {
                            label = z0.f_2.a(R.string.grid_order_detail_tab_open_orders,
                                    new Object[]{String.valueOf(openOrders.orders.size())}, composer);
                        }
                        composer.V(false);
                        // The fallback runs after the inner group closes and before the case's
                        // outer group closes, so its resolve call sits in the outer group.
                        if (label == null) {
                            label = z0.f_2.b(composer, R.string.open_orders);
                        }
                        composer.V(false);
                        break;
                    }
                    case ORDER_HISTORY:
                        composer.L(-590531885);
                        label = z0.f_2.b(composer, R.string.common_order_history);
                        composer.V(false);
                        break;
                    case GRID_DETAILS:
                        composer.L(-590528799);
                        label = z0.f_2.b(composer, R.string.grid_order_detail_tab_grid_details);
                        composer.V(false);
                        break;
                    // Any enum constant not listed here reaches this throw, so a new
                    // PerpGridDetailTab value needs its own case.
                    default:
                        throw android.support.v4.media.session.b_2.u(-590563114, composer, false);
                }
                composer.V(false);
                v0_2 textStyle;
                // Selected tabs use subtitle5 with the primary text color, and other tabs use
                // body1 with the secondary text color.
                if (selected) {
                    composer.L(-475514452);
                    textStyle = composer.M(AsterThemeProviders.typographyLocal).subtitle5;
                } else {
                    composer.L(-475513272);
                    textStyle = composer.M(AsterThemeProviders.typographyLocal).body1;
                }
                composer.V(false);
                long color;
                if (selected) {
                    composer.L(-1855956346);
                    color = composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
                    composer.V(false);
                } else {
                    composer.L(-1855862168);
                    color = composer.M(AsterThemeProviders.colorsLocal).textColors.getSecondary();
                    composer.V(false);
                }
                composer.L(-475504135);
                // callbackChanged looks only at onTabSelected's values. 0x1c00 masks 1024, 2048
                // and 4096, and equality with 2048 means its check was true and $changed added no
                // other value.
                boolean callbackChanged = (dirty & 0x1c00) == 2048;
                boolean invalid = composer.K(tab) | callbackChanged;
                Object clickSlot = composer.w();
                if (invalid || clickSlot == androidx.compose.runtime.k_2.a_2.a) {
                    // Each tab's click object, d_2(9, onTabSelected, tab), is rebuilt when the tab
                    // or the callback changes, so a click reports the tab it was built for.
                    clickSlot = new androidx.compose.foundation.text.contextmenu.internal.d_2(9, onTabSelected, tab);
                    composer.p(clickSlot);
                }
                Function0 onClick = (Function0) clickSlot;
                composer.V(false);
                // label is non-null on every case path by this point, including OPEN_ORDERS
                // through its fallback.
                x6_2.b(label, androidx.compose.foundation.b0_2.d(15, companion, null, onClick, false), color, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            }
            composer.V(false);
            composer.V(true);
            // The divider sits in the outer column below the row and uses
            // AsterDividerColor.Subtle.
            AsterDividerKt.AsterDivider(null, null, AsterDividerColor.Subtle, composer, 384, 3);
            composer.V(true);
        } else {
            composer.D();
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            // TabRowRestartLambda receives the four arguments, the caller's $changed and 1.
            scope.d = new androidx.compose.foundation.text.contextmenu.provider.TabRowRestartLambda(tabs, selectedTab, ui, onTabSelected,
                    $changed, 1);
        }
    }

    /**
     * Header with back and share icons and a centred title.
     */
    public static final void ShareHeader(Function0<Unit> onBack, Function0<Unit> onShare,
            androidx.compose.runtime.k_2 $composer, int $changed) {
        androidx.compose.runtime.m_2 composer = $composer.h(354469570);
        int dirty = $changed;
        // Each argument is checked only when the caller left its slot empty. From
        // PerpGridOrderDetailScreen, onBack's slot arrives as 2 or 4, so only onShare is checked
        // here.
        if (($changed & 6) == 0) {
            dirty |= composer.y(onBack) ? 4 : 2;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.y(onShare) ? 32 : 16;
        }
        // 0x13 is 19 and 18 is 16 + 2, so the bypass needs both lower values set, bit 0 clear and
        // composer.i() true.
        if ((dirty & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
            // The header is full width and HeaderHeight (54) tall, with spaceXl passed to d2.h.
            androidx.compose.ui.j_2 headerModifier = d2.h(SizeKt.d(SizeKt.c(companion, 1.0F), HeaderHeight),
                    composer.M(AsterThemeProviders.spacingLocal).spaceXl, 0.0F, 2);
            androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a,
                    false);
            int hashCode = Long.hashCode(composer.T);
            b2_2 currentCompositionLocalMap = composer.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composer, headerModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.B();
            if (composer.S) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            // The back icon is tinted with the primary text color and wrapped in b0_2.d with
            // onBack. The share drawable below uses the same 24 size value and onShare, and passes
            // null where the icon passes a tint.
            androidx.compose.ui.graphics.vector.c backIcon = ChevronLeftIcons.getChevronLeft();
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            long iconTint = ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary();
            androidx.compose.ui.f_2 centerStart = androidx.compose.ui.d_2.a_2.d;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            androidx.compose.ui.j_2 backAligned = boxScope.h(companion, centerStart);
            float iconSize = IconPadding;
            o1_2.b(backIcon, null, androidx.compose.foundation.b0_2.d(15, SizeKt.j(backAligned, iconSize), null, onBack,
                    false), iconTint, composer, 48, 0);
            x0_2.a(z0.d_2.a(com.landaza.grid.R.drawable.grid_ic_share, 0, composer), null,
                    androidx.compose.foundation.b0_2.d(15,
                            SizeKt.j(boxScope.h(companion, androidx.compose.ui.d_2.a_2.f), iconSize), null, onShare,
                            false), null, null, 0.0F, null, composer, 56, 120);
            // The title comes last, full width, with subtitle4, the primary text color and
            // i1.g_2(3).
            String title = z0.f_2.b(composer, R.string.grid_order_detail_title);
            v0_2 titleStyle = composer.M(AsterThemeProviders.typographyLocal).subtitle4;
            long color = ((AsterColorScheme) composer.M(colorsLocal)).textColors.getPrimary();
            x6_2.b(title, SizeKt.c(boxScope.h(companion, androidx.compose.ui.d_2.a_2.e), 1.0F), color, 0L, null, 0L,
                    new i1.g_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
            composer.V(true);
        }
        k2_2 scope = composer.X();
        if (scope != null) {
            // The restart object l_2 receives both handlers, the caller's $changed and 2.
            scope.d = new androidx.compose.foundation.text.contextmenu.internal.l_2(onBack, onShare, $changed, 2);
        }
    }
}
