/*
 * Captures arguments at construction and replays them into one of two composables when invoked
 * with a Composer. The slots first to fourth are typed Object and are reused across both shapes,
 * so each branch of invoke casts them back according to kind. Slot contents that don't match the
 * kind fail with a ClassCastException at those casts.
 */
package com.landaza.notification;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two shapes set by the constructor. kind 0 renders NotificationTabRow from two lists, a map and a
 * callback. kind 1 passes two strings, a callback and a modifier to SettingsComponents.NavigationRow.
 */
public final class NotificationContentRenderer implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * Note the slot order: list2 goes to second and the map to third, which is the order case 0
     * reads them back in.
     */
    public NotificationContentRenderer(List list, int flags, Map map, List list2, Function1 function1, int changed) {
        this.kind = 0;
        this.first = list;
        this.flags = flags;
        this.third = map;
        this.second = list2;
        this.fourth = function1;
    }

    /**
     * Here second holds the callback and fourth holds the second string, and flags comes last in
     * the argument list.
     */
    public NotificationContentRenderer(String str, Function0 function0, androidx.compose.ui.j_2 modifier, String str2, int changed, int flags) {
        this.kind = 1;
        this.first = str;
        this.second = function0;
        this.third = modifier;
        this.fourth = str2;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.first;
                Map map = (Map) this.third;
                List list2 = (List) this.second;
                Function1 function1 = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int tabFlags = this.flags;
                // The int given to b_2.p is the constant 24577 rather than a stored value, so
                // every kind 0 call passes the same value.
                NotificationCenterScreenKt.NotificationTabRow(list, tabFlags, map, list2, function1, composer, com.google.firebase.b_2.p(24577));
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                androidx.compose.ui.j_2 modifier = (androidx.compose.ui.j_2) this.third;
                String str2 = (String) this.fourth;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // this.flags goes as the final argument, after the value from b_2.p(1).
                app.compose4.SettingsComponents.NavigationRow(str, function0, modifier, str2, composer, com.google.firebase.b_2.p(1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
