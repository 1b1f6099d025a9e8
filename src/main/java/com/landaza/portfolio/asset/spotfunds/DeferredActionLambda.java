/*
 * Bundles five unrelated zero-argument actions behind one Function0. The constructor stores a case
 * index, a target and an argument, and invoke switches on the index, casts both objects to the
 * types that case needs and runs that case's action. Cases 1 and 2 return a value, and the other
 * cases return Unit. The casts are unchecked, so a target or argument that does not match its
 * index throws ClassCastException.
 */
package com.landaza.portfolio.asset.spotfunds;

import androidx.fragment.app.Fragment;

import annotations.AnnotationEntryFormatter;
import observers.ActivityLifecycleObserver;
import observers.FragmentLifecycleObserver;
import app.wallet.AssetRow;

import com.landaza.market.activities.search.MarketSearchActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.h0_2;

public final class DeferredActionLambda implements Function0 {
    /**
     * Any value other than 0 to 3 falls through to the default branch, which treats the target as
     * a MarketSearchActivity.
     */
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public DeferredActionLambda(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // SpotFundsPositionItems builds this case to bind a position-click callback to one
            // AssetRow.
            case 0: {
                ((Function1)this.target).invoke((AssetRow)this.argument);
                return Unit.INSTANCE;
            }
            case 1: {
                // Formats an annotation as "@Name(key=value, ...)".
                Class annotationClass = (Class)this.target;
                Map values = (Map)this.argument;
                StringBuilder builder = new StringBuilder();
                builder.append('@');
                builder.append(annotationClass.getCanonicalName());
                // Entries come out in the map's own iteration order, so the text depends on which
                // Map type is passed in.
                d0_2.O((Iterable)values.entrySet(), builder, ", ", "(", ")", AnnotationEntryFormatter.INSTANCE, 48);
                return builder.toString();
            }
            case 2:
                return ((kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner)this.target).refineType((kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker)((h0_2)this.argument).c.invoke());
            // Cases 3 and default both add the stored observer to a lifecycle, one on a Fragment
            // and one on a MarketSearchActivity.
            case 3:
                ((Fragment)this.target).getLifecycle().addObserver((FragmentLifecycleObserver)this.argument);
                return Unit.INSTANCE;
            default:
                ((MarketSearchActivity)this.target).getLifecycle().addObserver((ActivityLifecycleObserver)this.argument);
                return Unit.INSTANCE;
        }
    }
}
