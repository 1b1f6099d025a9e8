/*
 * Renders one page of the endless banner pager. It wraps the virtual page number into a real item
 * index. When a click callback exists, it caches a click action for that index and item and folds
 * it into the box modifier. It then opens a layout node with that modifier and calls the item
 * content lambda inside it. InfiniteBannerPager creates one instance and hands it to the pager as
 * the content for every page.
 */
package com.landaza.compose.components.banner;

import functions.ComposableLambda4;

import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerItemContent2 implements ComposableLambda4 {
    /**
     * Divisor for wrapping pages onto items. InfiniteBannerPager passes the size of its visible
     * list and returns before building this object when that list is empty, so the modulo never
     * divides by zero.
     */
    public final int pageCount;
    /**
     * Must hold at least pageCount entries, because every wrapped index from 0 to pageCount - 1 is
     * read from it.
     */
    public final List<Object> items;
    /**
     * May be null. In that case no click action is built and the box keeps only the size modifier.
     */
    public final Function2<Integer, Object, Unit> onItemClick;
    /**
     * Called once per page with BoxScopeInstance.a, the real item, the composer and the value 6.
     */
    public final ComposableLambdaImpl itemContent;

    public BannerItemContent2(int pageCount, List items, Function2 onItemClick, ComposableLambdaImpl itemContent) {
        this.pageCount = pageCount;
        this.items = items;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        PagerScope pagerScope = (PagerScope) scope;
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int count = pageCount;
        // Map the virtual (infinite) page onto the real item index
        int index = page % count;
        // Java's % keeps the sign of the dividend, so page -1 with count 3 gives -1 and is shifted
        // to 2. A large positive page such as 1073741823 with count 3 gives 0 directly.
        if (index < 0) {
            index += count;
        }
        Object item = items.get(index);
        Modifier sizeModifier = SizeKt.c;
        composer.L(-2088489992);
        Modifier modifier = Modifier.Companion.a;
        Function2<Integer, Object, Unit> onClick = onItemClick;
        if (onClick != null) {
            composer.L(-2088487618);
            // The three checks cover the callback, the wrapped index and the item. The cached
            // BannerItemClickAction is replaced when any of them reports true, or when the slot
            // still holds Composer.Companion.a; otherwise the value from composer.w() is reused.
            boolean changed = composer.K(onClick) | composer.d(index) | composer.y(item);
            Object onClickLambda = composer.w();
            if (changed || onClickLambda == Composer.Companion.a) {
                onClickLambda = new BannerItemClickAction(onClick, index, item, 0);
                composer.p(onClickLambda);
            }
            Function0 clickAction = (Function0) onClickLambda;
            composer.F();
            // The click action is combined with the empty Modifier.Companion.a, so only pages with
            // a callback carry click handling in their modifier.
            modifier = b0_2.d(15, (androidx.compose.ui.j_2) modifier, null, clickAction, false);
        }
        composer.F();
        // The size modifier is applied in both cases; only the part it is joined with depends on
        // onItemClick.
        Modifier withClick = sizeModifier.T0(modifier);
        MeasurePolicy boxMeasure = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
        int hashCode = Long.hashCode(composer.k());
        b2_2 compositionLocals = composer.m();
        Modifier contentModifier = ComposedModifierKt.c(composer, withClick);
        ComposeUiNode.P.getClass();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
        // throw null raises a NullPointerException if z2_2.a() returns normally, so the node setup
        // below runs only when composer.j() is non-null.
        if (composer.j() == null) {
            z2_2.a();
            throw null;
        }
        composer.B();
        if (composer.f()) {
            composer.C(constructor);
        } else {
            composer.n();
        }
        // The measure policy, composition locals, composite key hash and content modifier are each
        // paired with one ComposeUiNode.Companion function for the node just opened.
        x3_2.d(composer, boxMeasure, ComposeUiNode.Companion.f);
        x3_2.d(composer, compositionLocals, ComposeUiNode.Companion.e);
        x3_2.a(composer, hashCode, ComposeUiNode.Companion.g);
        x3_2.c(composer, ComposeUiNode.Companion.h);
        x3_2.d(composer, contentModifier, ComposeUiNode.Companion.d);
        Integer bits = 6;
        // The content lambda receives the real item picked by the wrapped index, never the virtual
        // page number.
        itemContent.invoke(BoxScopeInstance.a, item, composer, bits);
        composer.q();
        return Unit.INSTANCE;
    }
}
