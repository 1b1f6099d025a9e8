/*
 * Builds a banner carousel out of three composables that call each other in a fixed chain.
 * AsterBanner wraps the click callbacks and calls InfiniteBannerPager with fixed values.
 * InfiniteBannerPager keeps at most six items and creates a pager state with Integer.MAX_VALUE
 * pages when there is more than one item. It passes that state to a keyed effect and to the pager,
 * and calls PageIndicators when its autoScroll argument is true. PageIndicators draws one dot per
 * real page, weighted by circular distance to the current scroll position. Each function ends by
 * storing, in the scope returned by holder.X(), an object built from its own arguments.
 */
package com.landaza.compose.components.banner;

import nodes.NodeUpdates;
import app.theme3.AsterColorScheme;
import app.compose.shape.ShapeDefaults;
import app.theme2.AsterThemeProviders;
import units.DpMath;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.r0_2;
import androidx.compose.material.s1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.b1_2;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.j0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class BannerKt {
    /**
     * Two-stop brush whose offsets each pack two floats into one long, the first in the high 32
     * bits and the second in the low 32 bits.
     */
    public static final b1_2 gradientBrush;
    public static final long indicatorColor;

    static {
        h0_2[] brushColors = new h0_2[2];
        long startColor = j0_2.d(2163530171L);
        brushColors[0] = new h0_2(startColor);
        long endColor = j0_2.d(2160578559L);
        brushColors[1] = new h0_2(endColor);
        List brushList = Arrays.asList(brushColors);
        long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long endOffsetBits = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
        // End offset: the high 32 bits hold Float.POSITIVE_INFINITY and the low 32 bits hold 0.0F.
        // The start offset has 0.0F in both halves.
        long endOffset = Float.floatToRawIntBits(0.0F) & 0xffffffffL | endOffsetBits << 32;
        gradientBrush = new b1_2(brushList, null, startOffset, endOffset);
        indicatorColor = j0_2.d(3003384837L);
    }

    /**
     * InfiniteBannerPager always receives interval 5000 and an autoScroll value equal to
     * items.size() > 1, whatever this function's own autoScroll and intervalMillis arguments say.
     */
    public static final void AsterBanner(List items, Modifier modifier, boolean autoScroll, long intervalMillis, Function1 onItemClick, Function1 onItemLongClick, Composer composer, int changed) {
        ComposerImpl holder = composer.h(1345593913);
        int dirty;
        // changed holds 3 bits per parameter slot. When bits 1-2 of the items slot are 0, the
        // outcome of holder.y(items) stores marker 4 or marker 2 there.
        if ((changed & 6) == 0) {
            dirty = (holder.y(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xd80 sets bits 7, 8, 10 and 11, fixing the slots of autoScroll and intervalMillis so
        // those two arguments never affect the skip test below.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (holder.K(modifier) ? 32 : 16) : dirty) | 0xd80;
        if ((changed & 0x6000) == 0) {
            dirty2 |= holder.y(onItemClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= holder.y(onItemLongClick) ? 131072 : 65536;
        }
        // 0x12493 checks bit 0 plus one bit of each of the first six slots. 74898 is the same mask
        // with bit 0 clear, so the holder.D() branch is possible only when every slot carries its
        // lower marker (2, 16, 128, 1024, 8192, 65536).
        if ((0x12493 & dirty2) == 74898 && holder.i()) {
            holder.D();
        } else {
            Modifier sizedModifier = SizeKt.c(modifier, 1.0F);
            float cornerRadius = 16;
            Modifier paddedModifier = d2.g(sizedModifier, cornerRadius, cornerRadius);
            // hasMultiple fills InfiniteBannerPager's autoScroll parameter, so a single item gets
            // no page indicators.
            boolean hasMultiple = items.size() > 1;
            // 8 fills InfiniteBannerPager's cornerRadius parameter, which there only sizes a child
            // placed before the indicators. 5.138889F fills its aspectRatio parameter, so the
            // non-null aspect-ratio branch is taken there.
            float aspectRatio = 8;
            Float indicatorSize = 5.138889F;
            holder.L(147583792);
            Function2 longClick;
            if (onItemLongClick != null) {
                holder.L(147584619);
                // The long-click slot (bits 16-18) equals 131072 when holder.y(onItemLongClick)
                // reported true above, which rebuilds the BannerClickHandler; otherwise the cached
                // handler is reused.
                int needsUpdate = (0x70000 & dirty2) == 131072 ? 1 : 0;
                Object cached = holder.w();
                if (needsUpdate != 0 || cached == Composer.Companion.a) {
                    cached = new BannerClickHandler(onItemLongClick, 0);
                    holder.p(cached);
                }
                // This wrapped long-click callback is passed as InfiniteBannerPager's
                // indicatorContent argument and reaches BannerItemContent2 as the per-page click
                // handler.
                longClick = (Function2) cached;
                holder.V(false);
            } else {
                longClick = null;
            }
            holder.V(false);
            // onItemClick is placed inside BannerItemContent, which becomes the item content drawn
            // in every page box.
            ComposableLambdaImpl impl = androidx.compose.runtime.internal.l_2.c(1236974586, new BannerItemContent(onItemClick), holder);
            int shift = dirty2 << 3;
            // dirty2 & 0xe keeps the items slot and 0x30d80000 sets fixed bits for the constant
            // arguments. Shifting left by three moves bits 7-12 of dirty2 into bits 10-15.
            // extraFlags 4 leaves bit 0x100 clear, so indicatorContent is kept.
            InfiniteBannerPager(items, paddedModifier, 0, 5000L, hasMultiple, aspectRatio, indicatorSize, longClick, impl, holder, dirty2 & 0xe | 0x30d80000 | shift & 0x1c00 | shift & 0xe000, 4);
            autoScroll = true;
            intervalMillis = 5000L;
        }
        k2_2 scope = holder.X();
        if (scope != null) {
            scope.d = new BannerListContent(items, modifier, autoScroll, intervalMillis, onItemClick, onItemLongClick, changed);
        }
    }

    public static final void InfiniteBannerPager(List items, Modifier modifier, int pageCount, long intervalMillis, boolean autoScroll, float cornerRadius, Float aspectRatio, Function2 indicatorContent, ComposableLambdaImpl itemContent, Composer composer, int flags, int extraFlags) {
        ComposerImpl holder = composer.h(-1539896471);
        int dirty1;
        if ((flags & 6) == 0) {
            dirty1 = (holder.y(items) ? 4 : 2) | flags;
        } else {
            dirty1 = flags;
        }
        int dirty = ((flags & 0x30) == 0 ? dirty1 | (holder.K(modifier) ? 32 : 16) : dirty1) | 0x180;
        if ((flags & 0xc00) == 0) {
            dirty |= holder.a(true) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= holder.e(intervalMillis) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= holder.a(autoScroll) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= holder.c(cornerRadius) ? 1048576 : 524288;
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= holder.K(aspectRatio) ? 8388608 : 4194304;
        }
        // Bit 0x100 of extraFlags forces indicatorContent to null inside the body.
        int hasExtra = extraFlags & 0x100;
        Function2 resolvedIndicator;
        if (hasExtra != 0) {
            dirty |= 0x6000000;
            resolvedIndicator = indicatorContent;
        } else {
            resolvedIndicator = indicatorContent;
            if ((flags & 0x6000000) == 0) {
                dirty |= holder.y(indicatorContent) ? 67108864 : 33554432;
            }
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= holder.y(itemContent) ? 536870912 : 268435456;
        }
        // 306783378 is 0x12492493 with bit 0 cleared, so this is the same lower-marker test as in
        // AsterBanner, extended to every slot.
        if ((dirty & 0x12492493) == 306783378 && holder.i()) {
            holder.D();
        } else {
            resolvedIndicator = hasExtra != 0 ? null : resolvedIndicator;
            holder.L(1224201663);
            // take(items, 6) keeps the first six items, so 10 items give 6 pages and 3 items give
            // 3. The list is rebuilt when holder.K(items) reports true.
            boolean rebuildVisible = holder.K(items) | (dirty & 0x380) == 256;
            Object cached = holder.w();
            Object emptyValue = Composer.Companion.a;
            if (rebuildVisible || cached == emptyValue) {
                cached = CollectionsKt.take(items, Math.min(6, 6));
                holder.p(cached);
            }
            List visible = (List) cached;
            holder.V(false);
            int count = visible.size();
            // An empty list emits no layout and returns right after storing
            // AutoScrollBannerContent, so BannerItemContent2 and PageIndicators never receive a
            // zero count.
            if (count == 0) {
                k2_2 scope = holder.X();
                if (scope != null) {
                    scope.d = new AutoScrollBannerContent(items, modifier, intervalMillis, autoScroll, cornerRadius, aspectRatio, resolvedIndicator, itemContent, flags, extraFlags);
                    return;
                }
                return;
            }
            boolean multiple;
            if (count > 1) {
                multiple = true;
            } else {
                multiple = false;
            }
            holder.L(1224207000);
            boolean d = holder.d(count);
            Object maxCached = holder.w();
            if (d || maxCached == emptyValue) {
                // More than one item gets Integer.MAX_VALUE virtual pages to swipe through; a
                // single item gets exactly one page.
                maxCached = multiple ? Integer.MAX_VALUE : count;
                holder.p(maxCached);
            }
            int maxPage = ((Number) maxCached).intValue();
            holder.V(false);
            holder.L(1224210831);
            boolean d1 = holder.d(count);
            Object initialCached = holder.w();
            // Example: count 6 gives 1073741823 % 6 = 3, so the start is page 1073741820, which
            // wraps to index 0. 1073741823 is about half of Integer.MAX_VALUE, leaving room to
            // scroll in both directions.
            if (d1 || initialCached == emptyValue) {
                // Start near the middle of the virtual range, on a page that maps to the first item
                initialCached = !multiple ? 0 : 1073741823 - 1073741823 % count;
                holder.p(initialCached);
            }
            int initialPage = ((Number) initialCached).intValue();
            holder.V(false);
            holder.L(1224218390);
            boolean d3 = holder.d(maxPage);
            Object pageCached = holder.w();
            if (d3 || pageCached == emptyValue) {
                // The provider returns the cached maxPage and is replaced only when maxPage
                // changes.
                pageCached = (Function0<Integer>) () -> maxPage;
                holder.p(pageCached);
            }
            Function0 pageProvider = (Function0) pageCached;
            holder.V(false);
            // The pager state starts at initialPage and reads its page count through the provider.
            androidx.compose.foundation.pager.d_2 pagerState = r0_2.b(initialPage, pageProvider, holder, 0, 2);
            Boolean autoScrollFlag = true;
            Long intervalBoxed = intervalMillis;
            Integer countBoxed = count;
            holder.L(1224221377);
            // The effect object is rebuilt when the interval slot or the slot before it reports a
            // change, when multiple differs, or when the pager state changes. It is given true,
            // multiple, intervalMillis and the pager state, then passed on with true,
            // intervalMillis and count.
            boolean rebuild = (dirty & 0xe000) == 16384 | ((dirty & 0x1c00) == 2048 | holder.a(multiple)) | holder.K(pagerState);
            Object effectCached = holder.w();
            androidx.compose.foundation.pager.d_2 pagerState1;
            if (!rebuild && effectCached != emptyValue) {
                pagerState1 = pagerState;
            } else {
                AsterBannerKt$AutoInfiniteBanner$2$1 effect = new AsterBannerKt$AutoInfiniteBanner$2$1(true, multiple, intervalMillis, pagerState1 = pagerState, null);
                holder.p(effect);
                effectCached = effect;
            }
            Function2 effectFn = (Function2) effectCached;
            holder.V(false);
            androidx.compose.runtime.r0_2.e(autoScrollFlag, intervalBoxed, countBoxed, effectFn, holder);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier indicatorModifier;
            Modifier pagerModifier;
            // With aspectRatio set, the pager is full width and sized by that ratio, and the inner
            // box only gets full width. With null, the fixed values 88 and 80 are used instead,
            // and an extra child built with 16 follows the pager.
            if (aspectRatio != null) {
                indicatorModifier = SizeKt.c(companion, 1.0F);
            } else {
                indicatorModifier = SizeKt.d(SizeKt.c(companion, 1.0F), 88);
            }
            if (aspectRatio != null) {
                pagerModifier = androidx.compose.foundation.layout.h_2.a(SizeKt.c(companion, 1.0F), aspectRatio.floatValue());
            } else {
                pagerModifier = SizeKt.d(SizeKt.c, 80);
            }
            // The outer node takes the caller's modifier. It holds the inner pager box and, when
            // autoScroll is true, the indicator row.
            z_2 measurePolicy = x_2.a(f_2.b, androidx.compose.ui.d_2.a_2.m, holder, 0);
            int hashCode = Long.hashCode(holder.T);
            b2_2 compositionLocals = holder.Q();
            Modifier containerModifier = ComposedModifierKt.c(holder, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            holder.B();
            if (holder.S) {
                holder.C(constructor);
            } else {
                holder.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(holder, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setValueState = ComposeUiNode.Companion.e;
            x3_2.d(holder, compositionLocals, setValueState);
            Integer hashBoxed = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(holder, hashBoxed, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> setInit = ComposeUiNode.Companion.h;
            x3_2.c(holder, setInit);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(holder, containerModifier, setModifier);
            // The inner box carries indicatorModifier and holds the pager, plus the 16 child when
            // aspectRatio is null.
            MeasurePolicy boxMeasure = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int hashCode1 = Long.hashCode(holder.T);
            b2_2 compositionLocals1 = holder.Q();
            Modifier innerModifier = ComposedModifierKt.c(holder, indicatorModifier);
            holder.B();
            if (holder.S) {
                holder.C(constructor);
            } else {
                holder.n();
            }
            x3_2.d(holder, boxMeasure, setMeasurePolicy);
            x3_2.d(holder, compositionLocals1, setValueState);
            NodeUpdates.applyKeyHash(hashCode1, holder, setCompositeKeyHash, holder, setInit);
            x3_2.d(holder, innerModifier, setModifier);
            // Each page is drawn by BannerItemContent2 with the visible count, the visible list
            // and resolvedIndicator as its click handler.
            androidx.compose.foundation.pager.x_2.a(pagerState1, pagerModifier, null, null, 8, null, null, false, null, null, null, androidx.compose.runtime.internal.l_2.c(-413473972, new BannerItemContent2(count, visible, resolvedIndicator, itemContent), holder), holder, 196608, 16348);
            holder.L(896910247);
            if (aspectRatio == null) {
                x2_2.a(holder, SizeKt.d(companion, 16));
            }
            holder.V(false);
            holder.V(true);
            holder.L(1218003648);
            // Indicators appear only when autoScroll is true. A cornerRadius greater than 0 per
            // DpMath.compare first adds a child sized by it. Active dots use the theme's link text
            // color and inactive dots its third text color.
            if (autoScroll) {
                holder.L(1218005431);
                if (DpMath.compare(cornerRadius, 0) > 0) {
                    x2_2.a(holder, SizeKt.d(companion, cornerRadius));
                }
                holder.V(false);
                Modifier indicatorsModifier = SizeKt.c(companion, 1.0F);
                p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
                PageIndicators(pagerState1, count, indicatorsModifier, ((AsterColorScheme) holder.M(colorsLocal)).textColors.getLink(), ((AsterColorScheme) holder.M(colorsLocal)).textColors.getThird(), holder, 384);
            }
            holder.V(false);
            holder.V(true);
            pageCount = 6;
        }
        k2_2 scope = holder.X();
        if (scope != null) {
            scope.d = new BannerCarouselContent(items, modifier, pageCount, intervalMillis, autoScroll, cornerRadius, aspectRatio, resolvedIndicator, itemContent, flags, extraFlags);
        }
    }

    /**
     * pageCount must be positive, because it is used as a modulo divisor for the current page and
     * position.
     */
    public static final void PageIndicators(PagerState pagerState, int pageCount, Modifier modifier, long activeColor, long inactiveColor, Composer composer, int changed) {
        ComposerImpl holder = composer.h(1407691203);
        int dirty = changed | (holder.K(pagerState) ? 4 : 2) | (holder.d(pageCount) ? 32 : 16) | (holder.e(activeColor) ? 2048 : 1024) | (holder.e(inactiveColor) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && holder.i()) {
            holder.D();
        } else {
            int currentPage = pagerState.l();
            float currentPageOffset = pagerState.m();
            holder.L(-795746689);
            // The cached position is recomputed when the pageCount slot, currentPage or the value
            // from pagerState.m() differs.
            boolean invalid = (dirty & 0x70) == 32 | (holder.d(currentPage) | holder.c(currentPageOffset));
            Object cached = holder.w();
            if (invalid || cached == Composer.Companion.a) {
                // Current position within the real pages, wrapped into [0, pageCount)
                int baseIndex = pagerState.l() % pageCount;
                float currentAsFloat = baseIndex < 0 ? baseIndex + pageCount : baseIndex;
                // Example: pageCount 3 and pagerState.l() 1073741824 give index 1; with
                // pagerState.m() at 0.4 the total is 1.4 and stays 1.4. Index 0 with -0.3 gives
                // -0.3, which wraps to 2.7.
                float totalPosition = pagerState.m() + currentAsFloat;
                float count = pageCount;
                float wrapped = totalPosition % count;
                cached = !(wrapped >= 0.0F) ? wrapped + count : wrapped;
                holder.p(cached);
            }
            float currentPosition = ((Number) cached).floatValue();
            holder.V(false);
            f_2.j rowArrangement = f_2.a;
            r2_2 rowMeasure = p2_2.a(f_2.h(6, androidx.compose.ui.d_2.a_2.n), androidx.compose.ui.d_2.a_2.k, holder, 54);
            int hashCode = Long.hashCode(holder.T);
            b2_2 compositionLocals = holder.Q();
            Modifier rowModifier = ComposedModifierKt.c(holder, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            holder.B();
            if (holder.S) {
                holder.C(constructor);
            } else {
                holder.n();
            }
            x3_2.d(holder, rowMeasure, ComposeUiNode.Companion.f);
            x3_2.d(holder, compositionLocals, ComposeUiNode.Companion.e);
            x3_2.a(holder, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(holder, ComposeUiNode.Companion.h);
            x3_2.d(holder, rowModifier, ComposeUiNode.Companion.d);
            holder.L(-2076452318);
            for (int page = 0; page < pageCount; page++) {
                // Circular distance to the current position decides size and color of the dot
                float distanceFromCenter = Math.abs(currentPosition - page);
                // Distance is measured around the ring. With position 2.7 and 3 pages, page 0 is
                // 0.3 away (weight 0.7), page 2 is 0.7 away (weight 0.3) and page 1 is 1.3 away
                // (weight 0). At most the two pages next to the position get a nonzero weight.
                float size = RangesKt.coerceIn(1.0F - Math.min(distanceFromCenter, pageCount - distanceFromCenter), 0.0F, 1.0F);
                float maxSize = 12;
                // Both ends of the blend are 12, so every dot gets size 12 whatever its weight.
                float interpolatedSize = maxSize * size + (1.0F - size) * maxSize;
                androidx.compose.ui.graphics.colorspace.l_2 colorSpace = androidx.compose.ui.graphics.colorspace.e_2.x;
                // Both colors are converted into one color space first so their channels can be
                // combined by the weight. The combined color is then converted again with a value
                // taken from activeColor.
                long inactiveSrgb = h0_2.a(inactiveColor, colorSpace);
                long activeSrgb = h0_2.a(activeColor, colorSpace);
                float inactiveRed = h0_2.d(inactiveSrgb);
                float inactiveGreen = h0_2.h(inactiveSrgb);
                float inactiveBlue = h0_2.g(inactiveSrgb);
                float inactiveAlpha = h0_2.e(inactiveSrgb);
                float activeRed = h0_2.d(activeSrgb);
                float activeGreen = h0_2.h(activeSrgb);
                float activeBlue = h0_2.g(activeSrgb);
                float activeAlpha = h0_2.e(activeSrgb);
                if (size < 0.0F) {
                    size = 0.0F;
                }
                if (size > 1.0F) {
                    size = 1.0F;
                }
                long blendedColor = h0_2.a(j0_2.f(s1_2.f(inactiveGreen, activeGreen, size), s1_2.f(inactiveBlue, activeBlue, size), s1_2.f(inactiveAlpha, activeAlpha, size), s1_2.f(inactiveRed, activeRed, size), colorSpace),
                        h0_2.f(activeColor));
                // One box per page, its modifier built from the dot size, a 4-unit shape from
                // ShapeDefaults.dpShape and the blended color.
                androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.k(Modifier.Companion.a,
                        interpolatedSize, 2), ShapeDefaults.dpShape(4)), blendedColor, k1_2.a), holder, 0);
            }
            holder.V(false);
            holder.V(true);
        }
        k2_2 scope = holder.X();
        if (scope != null) {
            scope.d = new BannerPagerContent(pagerState, pageCount, modifier, activeColor, inactiveColor, changed);
        }
    }
}
