/*
 * One Function2 that serves three composable calls chosen by kind: SheetHeader,
 * NotificationScreens.DetailScreen, or ScanCodeRouteKt.b for any other value. Each call gets the
 * same text and action. Cases 0 and 1 ignore the incoming flags, and only the default case reads
 * them to decide whether to draw or skip.
 */
package com.landaza.marketdetail.pricealert.create;

import androidx.compose.runtime.Composer;

import com.landaza.notification.NotificationScreens;
import com.valtatix.appkit.ui.routes.connect.scan_code.ScanCodeRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RouteContentLambda implements Function2 {
    public final int kind; // 0: CreateAlertBottomSheetKt.SheetHeader, 1: NotificationScreens.DetailScreen, otherwise ScanCodeRouteKt.b
    public final String text;
    public final Function0 action;

    /**
     * This constructor always selects the default branch (kind 2).
     */
    public RouteContentLambda(String text, Function0 action) {
        this.kind = 2;
        this.text = text;
        this.action = action;
    }

    /**
     * The third argument is ignored, and any kindSelector other than 0 or 1 falls to the default
     * branch.
     */
    public RouteContentLambda(String text, Function0 action, int unused, int kindSelector) {
        this.kind = kindSelector;
        this.text = text;
        this.action = action;
    }

    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer it = (Composer) composerObj;
                CreateAlertBottomSheetKt.SheetHeader(text, action, it, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer it = (Composer) composerObj;
                NotificationScreens.DetailScreen(text, action, it, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int $composer = (Integer) changedObj;
                // composer.o receives bit 0 of the flags and whether the low two bits differ from
                // 2, so flags 3 pass (1, true) and flags 2 pass (0, false). A true result draws
                // and a false result skips.
                if (composer.o($composer & 1, ($composer & 3) != 2)) {
                    ScanCodeRouteKt.b(text, action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
