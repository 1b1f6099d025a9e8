/*
 * Draws the portfolio line chart as a composable. The balance beans are filtered and sorted for
 * the chosen mode, turned into ChartPoint values, and shown either as a no-data box or as
 * LineChartCanvas, with DateAxis beneath. Each derived list or flag is cached through the composer
 * and rebuilt only when its keys change. Five holders (selected index, drag flag, press flag,
 * width, axis flag) are created once and shared by the tap and drag handlers, two effects, the
 * canvas and the axis. pointIndexAt converts an x offset into a point index for the gesture
 * handlers.
 */
package com.landaza.compose.components.chart;

import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.a2_2;
import androidx.compose.animation.n0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.h0_2;
import androidx.compose.ui.layout.d1_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.v0_2;

import com.landaza.common.R;
import com.landaza.data.beans.DexLineChartDateEnum;
import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.data.beans.PortfolioLineChartExtKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import colors.AppColorScheme;

import theme.AppThemeProviders;

import typography.AppTypography;

public final class PortfolioChartKt {

    /**
     * dirty extends the caller's changed with bits for list, dexLineChartDateEnum, chartFlag and
     * onAxisAction only. Each bit is picked by whether the composer reports that argument as
     * changed. chartMode, modifier, onPointSelected and onChartTouched add no bits here.
     */
    public static final void PortfolioChart(@NotNull final List list, @NotNull final DexLineChartDateEnum dexLineChartDateEnum, @NotNull final ChartMode chartMode, final boolean chartFlag, @Nullable final androidx.compose.ui.j_2 modifier, @Nullable final Function2 onPointSelected, @Nullable final Function0 onChartTouched, @Nullable final Function1 onAxisAction, @Nullable final androidx.compose.runtime.k_2 composer, final int changed) {
        final androidx.compose.runtime.m_2 composerImpl = composer.h(-563098715);
        final int dirty = changed | (composerImpl.y(list) ? 4 : 2) | (composerImpl.K(dexLineChartDateEnum) ? 32 : 16) | (composerImpl.a(chartFlag) ? 2048 : 1024) | (composerImpl.y(onAxisAction) ? 8388608 : 4194304);
        // When the masked bits match the fixed value and composerImpl.i() is true, the whole body
        // is skipped with D(). The ChartSectionUpdater at the end is still attached.
        if ((0x492493 & dirty) == 4793490 && composerImpl.i()) {
            composerImpl.D();
        }
        else {
            final Context context = composerImpl.M(AndroidCompositionLocals_androidKt.b);
            final View view = composerImpl.M(AndroidCompositionLocals_androidKt.f);
            composerImpl.L(-855479341);
            // The filtered list is rebuilt when list or chartMode changes, or when the cached slot
            // still holds the empty value on the first pass.
            final boolean listChanged = composerImpl.K(list) | composerImpl.K(chartMode);
            Object filtered = composerImpl.w();
            final Object empty = androidx.compose.runtime.k_2.a_2.a;
            if (listChanged || filtered == empty) {
                final ArrayList withBalance = new ArrayList<>();
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    final PortFolioLineChartBean portFolioLineChartBean = (PortFolioLineChartBean) next;
                    // Keep only entries that carry a balance for the selected mode
                    switch (chartMode) {
                        case SPOT:
                            if (portFolioLineChartBean.getSpotBalance().length() > 0) {
                                break;
                            }
                            continue;
                        case PERP:
                            if (portFolioLineChartBean.getPerpBalance().length() > 0) {
                                break;
                            }
                            continue;
                        case OVERVIEW:
                            if (portFolioLineChartBean.getBalance().length() > 0) {
                                break;
                            }
                            continue;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Only beans with a non-empty balance string for the mode get here. An empty
                    // string takes the continue and skips the bean.
                    withBalance.add(next);
                }
                // The kept beans are ordered by comparator n0_2(2), and the sorted list is stored
                // back through p for later passes.
                filtered = CollectionsKt.sortedWith(withBalance, new n0_2(2));
                composerImpl.p(filtered);
            }
            final List list2 = (List) filtered;
            composerImpl.V(false);
            composerImpl.L(-855465435);
            final boolean beansChanged = composerImpl.K(list2) | composerImpl.K(chartMode);
            Object gridState = composerImpl.w();
            if (beansChanged || gridState == empty) {
                // Grid balances count only in OVERVIEW mode, and only when hasGridSeries finds a
                // grid series in the filtered beans. SPOT and PERP always cache false.
                gridState = chartMode == ChartMode.OVERVIEW && PortfolioLineChartExtKt.hasGridSeries(list2, new a2_2(10));
                composerImpl.p(gridState);
            }
            final boolean includeGrid = (Boolean) gridState;
            composerImpl.V(false);
            composerImpl.L(-855459907);
            // Points depend on the filtered beans, the grid flag and the mode, so a change in any
            // one of them rebuilds the whole list.
            final boolean pointsChanged = composerImpl.K(list2) | composerImpl.a(includeGrid) | composerImpl.K(chartMode);
            Object pointsState = composerImpl.w();
            if (pointsChanged || pointsState == empty) {
                final int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10);
                final ArrayList list4 = new ArrayList<>(capacity);
                pointsState = list4;
                for (final PortFolioLineChartBean portFolioLineChartBean2 : (List<PortFolioLineChartBean>) list2) {
                    // A balance that does not parse as a float stays 0. A non-empty but
                    // non-numeric string therefore still yields a point at 0 rather than being
                    // dropped.
                    float floatValue = 0.0f;
                    switch (chartMode) {
                        case SPOT: {
                            final Float spotBalance = kotlin.text.StringsKt.toFloatOrNull(portFolioLineChartBean2.getSpotBalance());
                            if (spotBalance != null) {
                                floatValue = spotBalance;
                            }
                            break;
                        }
                        case PERP: {
                            final Float perpBalance = kotlin.text.StringsKt.toFloatOrNull(portFolioLineChartBean2.getPerpBalance());
                            if (perpBalance != null) {
                                floatValue = perpBalance;
                            }
                            break;
                        }
                        case OVERVIEW: {
                            final Float balance = kotlin.text.StringsKt.toFloatOrNull(portFolioLineChartBean2.getBalance());
                            // OVERVIEW adds the parsed grid balance to the parsed total when
                            // includeGrid holds. For example, balance 120.5 with grid 30 gives
                            // 150.5. A null or unparsable grid adds 0.
                            final float total = balance != null ? balance.floatValue() : 0.0f;
                            if (includeGrid) {
                                final String gridBalance = portFolioLineChartBean2.getGridBalance();
                                if (gridBalance != null) {
                                    final Float grid = kotlin.text.StringsKt.toFloatOrNull(gridBalance);
                                    if (grid != null) {
                                        floatValue = grid;
                                    }
                                }
                            }
                            floatValue = total + floatValue;
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // A dt that is not a valid long becomes 0, so each bean yields exactly one
                    // point and list5 always has the same size as list2.
                    final Long dt = kotlin.text.StringsKt.toLongOrNull(portFolioLineChartBean2.getDt());
                    long longValue;
                    if (dt != null) {
                        longValue = dt;
                    }
                    else {
                        longValue = 0L;
                    }
                    list4.add(new ChartPoint(floatValue, longValue));
                }
                composerImpl.p(pointsState);
            }
            final List list5 = (List) pointsState;
            // The five holders below are built only when their slot holds the empty value. They
            // therefore persist across recompositions and are not recreated when the list or mode
            // changes.
            Object selectedHolder = androidx.core.view.e_2.l(-855442316, composerImpl, false);
            if (selectedHolder == empty) {
                // The selected point index starts at null. The gesture handlers write pointIndexAt
                // results here, and the effects read it back.
                selectedHolder = androidx.compose.runtime.i_2.h(null);
                composerImpl.p(selectedHolder);
            }
            final MutableState mutableState = (MutableState) selectedHolder;
            Object dragHolder = androidx.core.view.e_2.l(-855440337, composerImpl, false);
            if (dragHolder == empty) {
                dragHolder = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composerImpl.p(dragHolder);
            }
            final MutableState mutableState2 = (MutableState) dragHolder;
            Object pressHolder = androidx.core.view.e_2.l(-855438385, composerImpl, false);
            if (pressHolder == empty) {
                pressHolder = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composerImpl.p(pressHolder);
            }
            final MutableState mutableState3 = (MutableState) pressHolder;
            Object widthHolder = androidx.core.view.e_2.l(-855436498, composerImpl, false);
            if (widthHolder == empty) {
                // The width starts at 0. pointIndexAt returns null while it is 0, so a gesture
                // that arrives before the first size callback selects nothing.
                widthHolder = androidx.compose.runtime.p_2.e(0);
                composerImpl.p(widthHolder);
            }
            final l1_2 width = (l1_2) widthHolder;
            Object axisHolder = androidx.core.view.e_2.l(-855433329, composerImpl, false);
            if (axisHolder == empty) {
                // The axis flag starts false. It reaches the canvas negated as b7 and reaches
                // ChartSelectionHandler together with onAxisAction.
                axisHolder = androidx.compose.runtime.i_2.h(Boolean.FALSE);
                composerImpl.p(axisHolder);
            }
            final MutableState mutableState4 = (MutableState) axisHolder;
            composerImpl.V(false);
            composerImpl.L(-855430576);
            final boolean datesChanged = composerImpl.K(list2);
            Object datesState = composerImpl.w();
            if (datesChanged || datesState == empty) {
                // Axis dates come from pickPoints over the filtered beans, with an unparsable dt
                // stored as 0. They are keyed on list2 alone, so a change of chartMode that leaves
                // list2 equal keeps them.
                final Iterable iterable = PortfolioLineChartExtKt.pickPoints(list2);
                final int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
                final ArrayList list6 = new ArrayList<>(capacity);
                datesState = list6;
                for (final PortFolioLineChartBean picked : (Iterable<PortFolioLineChartBean>) iterable) {
                    final Long dt = kotlin.text.StringsKt.toLongOrNull(picked.getDt());
                    list6.add(Long.valueOf(dt != null ? dt.longValue() : 0L));
                }
                composerImpl.p(datesState);
            }
            final List list7 = (List) datesState;
            composerImpl.V(false);
            // isDay is true only for DexLineChartDateEnum.H24 and is used only by DateAxis.
            final boolean isDay = dexLineChartDateEnum == DexLineChartDateEnum.H24;
            final Integer selected = (Integer) mutableState.getValue();
            final Boolean dragging = (Boolean) mutableState2.getValue();
            dragging.getClass();
            composerImpl.L(-855423242);
            Object touchEffect = composerImpl.w();
            if (touchEffect == empty) {
                // This effect block is created once. It keeps the onChartTouched value from the
                // first composition, and r0_2.f receives it together with the current selected
                // index and drag flag.
                touchEffect = new DexPortfolioChartKt$DexPortfolioChart$1$1(onChartTouched, mutableState, mutableState2, mutableState3, null);
                composerImpl.p(touchEffect);
            }
            final Function2 touchEffectBlock = (Function2) touchEffect;
            composerImpl.V(false);
            r0_2.f(selected, dragging, touchEffectBlock, composerImpl);
            final Integer n4 = (Integer) mutableState.getValue();
            composerImpl.L(-855414772);
            final boolean effectKeysChanged = composerImpl.y(list2) | composerImpl.y(view);
            Object selectionEffect = composerImpl.w();
            if (effectKeysChanged || selectionEffect == empty) {
                // The selection effect is recreated when list2 or view changes, so it sees the
                // current beans. It captures onPointSelected at that moment.
                final DexPortfolioChartKt$DexPortfolioChart$2$1 created = new DexPortfolioChartKt$DexPortfolioChart$2$1(list2, view, onPointSelected, mutableState, null);
                composerImpl.p(created);
                selectionEffect = created;
            }
            final Function2 selectionEffectBlock = (Function2) selectionEffect;
            composerImpl.V(false);
            r0_2.d(composerImpl, n4, selectionEffectBlock);
            final androidx.compose.ui.j_2 c = SizeKt.c(modifier, 1.0f);
            // The outer column fills the width of the given modifier. Its node is set up by the
            // branch on composerImpl.S and then receives its measure policy, locals, key hash and
            // modifier in that order.
            final androidx.compose.foundation.layout.z_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            final int compositeKeyHash = Long.hashCode(composerImpl.T);
            final b2_2 locals = composerImpl.Q();
            final androidx.compose.ui.j_2 c2 = ComposedModifierKt.c(composerImpl, c);
            ComposeUiNode.P.getClass();
            final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(constructor);
            }
            else {
                composerImpl.n();
            }
            final Function2<ComposeUiNode, androidx.compose.ui.layout.n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composerImpl, columnPolicy, setMeasurePolicy);
            final Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composerImpl, locals, setLocals);
            final Integer keyHash = compositeKeyHash;
            final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, keyHash, setKeyHash);
            final Function1<ComposeUiNode, Unit> updateNode = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, updateNode);
            final Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, c2, setModifier);
            // list5 is empty exactly when list2 is empty. In that case a box of height 188 shows
            // the no_data string in body2 with the secondary text colour in place of the canvas.
            final boolean noPoints = list5.isEmpty();
            final androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            if (noPoints) {
                composerImpl.L(-1837785729);
                final androidx.compose.ui.j_2 d2 = SizeKt.d(SizeKt.c(modifierCompanion, 1.0f), 188);
                final androidx.compose.ui.layout.n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
                final int compositeKeyHash2 = Long.hashCode(composerImpl.T);
                final b2_2 q2 = composerImpl.Q();
                final androidx.compose.ui.j_2 c3 = ComposedModifierKt.c(composerImpl, d2);
                composerImpl.B();
                if (composerImpl.S) {
                    composerImpl.C(constructor);
                }
                else {
                    composerImpl.n();
                }
                x3_2.d(composerImpl, boxPolicy, setMeasurePolicy);
                x3_2.d(composerImpl, q2, setLocals);
                NodeUpdates.setKeyHashAndUpdate(compositeKeyHash2, composerImpl, setKeyHash, composerImpl, updateNode);
                x3_2.d(composerImpl, c3, setModifier);
                final String noData = context.getString(R.string.no_data);
                final v0_2 body2 = ((AppTypography) composerImpl.M(AppThemeProviders.typographyLocal)).body2;
                x6_2.b(noData, null, ((AppColorScheme) composerImpl.M(AppThemeProviders.colorsLocal)).textColors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, body2, composerImpl, 0, 0, 65530);
                composerImpl.V(true);
                composerImpl.V(false);
            }
            else {
                composerImpl.L(-1837266572);
                final Integer n5 = (Integer) mutableState.getValue();
                // b6 is true only when no drag is in progress and no point is selected. b7 is the
                // negated axis flag. Both are passed to LineChartCanvas as they are.
                final boolean b6 = !(Boolean) mutableState2.getValue() && (Integer) mutableState.getValue() == null;
                final boolean b7 = !(Boolean) mutableState4.getValue();
                final androidx.compose.ui.j_2 d4 = SizeKt.d(SizeKt.c(modifierCompanion, 1.0f), 188);
                composerImpl.L(1741860647);
                Object sizeCallback = composerImpl.w();
                if (sizeCallback == empty) {
                    // The size callback is created once around the width holder. The handlers read
                    // width only when pointIndexAt runs, so later sizes reach them without being
                    // rebuilt.
                    sizeCallback = new androidx.compose.foundation.text.contextmenu.internal.a_2(width, 6);
                    composerImpl.p(sizeCallback);
                }
                final Function1 onSizeChanged = (Function1) sizeCallback;
                composerImpl.V(false);
                final androidx.compose.ui.j_2 a4 = d1_2.a(d4, onSizeChanged);
                composerImpl.L(1741863633);
                final boolean tapKeyChanged = composerImpl.y(list5);
                Object tapHandler = composerImpl.w();
                // Tap and drag handlers are rebuilt whenever list5 changes, and h0_2.b also
                // receives list5. A gesture therefore indexes into the points that are being
                // drawn.
                if (tapKeyChanged || tapHandler == empty) {
                    tapHandler = new ChartTapHandler2(onChartTouched, list5, width, mutableState, mutableState3);
                    composerImpl.p(tapHandler);
                }
                final PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) tapHandler;
                composerImpl.V(false);
                final androidx.compose.ui.j_2 b8 = h0_2.b(a4, list5, pointerInputEventHandler);
                composerImpl.L(1741884930);
                final boolean dragKeyChanged = composerImpl.y(list5);
                Object dragHandler = composerImpl.w();
                if (dragKeyChanged || dragHandler == empty) {
                    dragHandler = new ChartDragHandler(mutableState2, mutableState3, list5, width, mutableState);
                    composerImpl.p(dragHandler);
                }
                final PointerInputEventHandler pointerInputEventHandler2 = (PointerInputEventHandler) dragHandler;
                composerImpl.V(false);
                // The tap handler is chained onto the sized modifier first, then the drag handler,
                // and the result is the modifier that LineChartCanvas receives.
                LineChartCanvasKt.LineChartCanvas(list5, n5, chartFlag, b6, h0_2.b(b8, list5, pointerInputEventHandler2), b7, 0, composerImpl, dirty >> 3 & 0x380);
                composerImpl.V(false);
            }
            // A spacer of height 4 separates the chart from the date axis.
            x2_2.a(composerImpl, SizeKt.d(modifierCompanion, 4));
            // b9 is the press flag, the same holder the tap handler keeps as its tooltip state and
            // the drag handler's q2_2 receives.
            final boolean b9 = (Boolean) mutableState3.getValue();
            composerImpl.L(1741918627);
            // The mask is compared to 8388608, the bit added at the top when
            // composerImpl.y(onAxisAction) is true. A new onAxisAction, or the first pass,
            // rebuilds the ChartSelectionHandler.
            final int axisCallbackChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object axisCallback = composerImpl.w();
            if (axisCallbackChanged != 0 || axisCallback == empty) {
                axisCallback = new ChartSelectionHandler(onAxisAction, (androidx.compose.runtime.n1_2) mutableState4, 0);
                composerImpl.p(axisCallback);
            }
            final Function1 function8 = (Function1) axisCallback;
            composerImpl.V(false);
            DateAxisKt.DateAxis(b9, list7, isDay, dexLineChartDateEnum, function8, null, composerImpl, dirty << 6 & 0x1c00);
            composerImpl.V(true);
        }
        // When composerImpl.X() returns a holder, its d field gets a ChartSectionUpdater. The
        // updater carries every argument and the caller's original changed value, not dirty.
        final k2_2 x = composerImpl.X();
        if (x != null) {
            x.d = new ChartSectionUpdater(list, dexLineChartDateEnum, chartMode, chartFlag, modifier, onPointSelected, onChartTouched, onAxisAction, changed);
        }
    }

    // Maps an x offset to the index of the nearest point, or null when nothing is laid out.
    public static final Integer pointIndexAt(final List<ChartPoint> list, final l1_2 l1_2, final float n) {
        // An empty list, or a width of 0 or less, returns null. The drag callback then stores null
        // as the selection.
        if (!list.isEmpty() && l1_2.getIntValue() > 0) {
            final float chartWidth = l1_2.getIntValue();
            // Offsets outside the width are clamped. With width 300 and 4 points, x = 400 gives
            // round(4.0) = 4, which is held to 3. x = -80 gives round(-0.8) = -1, which is held to
            // 0.
            final int lastIndex = list.size() - 1;
            // The step is width / (size - 1), with a minimum divisor of 1. For example, a width of
            // 300 with 4 points gives a step of 100, so x = 240 yields 2. A single point divides
            // by 1. The bounds passed are 0 and size - 1.
            return kotlin.ranges.RangesKt.coerceIn(Math.round(n / (chartWidth / (lastIndex < 1 ? 1 : lastIndex))), 0, list.size() - 1);
        }
        return null;
    }
}
