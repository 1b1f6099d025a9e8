/*
 * Draws one announcement card for a position in a list, taking a scope from
 * androidx.compose.foundation.lazy, the index, the composer and the change bits. It reads items at
 * that index, builds a layout node, places an x2_2.a element before every card except the first,
 * and passes the item to AnnouncementListKt.AnnouncementItemCard with a ClickRouter as its click
 * handler. The list is only read, never changed.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.app.Activity;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.announcement.ui.AnnouncementListKt;

import com.landaza.data.beans.AnnouncementItem;
import com.landaza.dexaccount.conncet.step.ClickRouter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnnouncementItemContent implements functions.ComposableLambda4 {
    public final List items;
    public final Activity activity;

    public AnnouncementItemContent(List items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override // functions.ComposableLambda4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.g_2 itemScope = (androidx.compose.foundation.lazy.g_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // The caller's bits under mask 6 are kept when set. Otherwise 4 is added if
        // composer.K(itemScope) returns true, else 2. The bits under mask 48 are filled the same
        // way for index, with 32 or 16.
        if ((changed & 6) == 0) {
            flags = (composer.K(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // Mask 147 keeps 1, 2, 16 and 128, so the second argument is false only when flags holds
        // 2, 16 and 128 without 1. Example: changed 0 with both checks false gives 18, and 18 &
        // 147 is 18, not 146, so true is passed.
        if (composer.o(flags & 1, (flags & 147) != 146)) {
            AnnouncementItem announcementItem = (AnnouncementItem) this.items.get(index);
            composer.L(672511759);
            z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.k());
            b2_2 localMap = composer.m();
            androidx.compose.ui.j_2.a_2 modifier = androidx.compose.ui.j_2.a_2.a;
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // When j() returns null, z2_2.a() runs and throw null raises a NullPointerException if
            // a() returns, so nothing below runs without a non-null j().
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(factory);
            } else {
                composer.n();
            }
            x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(composer, ComposeUiNode.Companion.h);
            x3_2.d(composer, materializedModifier, ComposeUiNode.Companion.d);
            composer.L(935015662);
            // Index 0 gets no x2_2.a call and every later index gets one, so the 8 sits between
            // cards and never above the first.
            if (index > 0) {
                x2_2.a(composer, SizeKt.d(modifier, 8));
            }
            composer.F();
            composer.L(935022522);
            boolean itemChanged = composer.y(announcementItem);
            Activity activity = this.activity;
            boolean invalid = itemChanged | composer.y(activity);
            Object remembered = composer.w();
            // The stored ClickRouter is reused unless y returns true for the item or the activity,
            // or w() returns k_2.a_2.a.
            if (invalid || remembered == androidx.compose.runtime.k_2.a_2.a) {
                remembered = new ClickRouter(1, announcementItem, activity);
                composer.p(remembered);
            }
            Function1 onClick = (Function1) remembered;
            composer.F();
            AnnouncementListKt.AnnouncementItemCard(announcementItem, onClick, composer, 0);
            composer.q();
            composer.F();
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
