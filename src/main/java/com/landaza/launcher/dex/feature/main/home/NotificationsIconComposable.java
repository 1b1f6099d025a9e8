/*
 * Draws the notifications bell in one of two forms, chosen by a progress count read from a
 * ProgressTracker found through ServiceLocator. When the count is above zero it shows the
 * alert-with-dot icon with a fixed tint. Otherwise it shows a plain alert icon, built from vector
 * paths on first use, kept in IconCacheD, and tinted with the theme's primary text color. Both
 * forms are drawn at size 20 with the description "Notifications".
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

import app.theme3.AsterColorScheme;
import app.icons.AlertWithDotIcons;
import app.icons.IconCacheD;
import app.progress.ProgressTracker;
import app.progress.ServiceLocator;
import app.theme2.AsterThemeProviders;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class NotificationsIconComposable implements Function2 {
    public static final NotificationsIconComposable INSTANCE = new NotificationsIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        StateFlow<Integer> progress;
        // The flags are checked here with mask 3 rather than 17: changed 2 together with
        // composer.i() true skips drawing, while changed 0, 1 or 3 draws.
        if ((changed & 3) == 2 && composer.i()) {
            composer.D();
            return;
        }
        float size = 20;
        // The tracker may be absent; then progress stays null, no State is made, the count reads
        // as 0, and the plain icon is shown.
        ProgressTracker progressTracker = ServiceLocator.INSTANCE.findImplementation();
        State state = null;
        if (progressTracker != null) {
            progress = progressTracker.getProgress();
        } else {
            progress = null;
        }
        // The StateFlow is turned into a State only between the L and F calls, and only when
        // progress is non-null; the value read from that State drives the badge choice below.
        composer.L(413356186);
        if (progress != null) {
            state = androidx.lifecycle.compose.a_2.b(progress, composer, 0);
        }
        composer.F();
        boolean showBadge;
        // Example: a count of 3 makes showBadge true, while a count of 0, a negative count or a
        // missing tracker makes it false.
        if ((state != null ? ((Number) state.getValue()).intValue() : 0) > 0) {
            showBadge = true;
        } else {
            showBadge = false;
        }
        Modifier.Companion modifier = Modifier.Companion.a;
        if (showBadge) {
            composer.L(-70706391);
            ImageVector alertWithDot = AlertWithDotIcons.getAlertWithDot();
            long tint = h0_2.g;
            IconKt.b(alertWithDot, "Notifications", SizeKt.j(modifier, size), tint, composer, 3504, 0);
            composer.F();
        } else {
            composer.L(-70354696);
            ImageVector alertIcon = IconCacheD.alertIcon;
            // The plain alert icon is built once and then cached.
            if (alertIcon == null) {
                // The icon uses a 24 by 24 viewport and default size, and it holds two filled
                // shapes added to the same builder.
                float defaultSize = 24;
                ImageVector.Builder builder = new ImageVector.Builder("Alert",
                        defaultSize, defaultSize, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidColor clapperFill = new SolidColor(ColorKt.d(4294967295L));
                EmptyList emptyPath = androidx.compose.ui.graphics.vector.k_2.a;
                ArrayList list = new ArrayList<>(32);
                // First shape: a closed band under the bell, curving from (10, 18) down through
                // (12, 20) to (14, 18), out to x 16, round through (12, 22) back to (8, 18), and
                // closed at x 10.
                list.add(new PathNode.MoveTo(10.0F, 18.0F));
                list.add(new PathNode.CurveTo(10.0F, 19.1046F, 10.8954F, 20.0F, 12.0F,
                        20.0F));
                list.add(new PathNode.CurveTo(13.1046F, 20.0F, 14.0F, 19.1046F, 14.0F,
                        18.0F));
                list.add(new PathNode.HorizontalTo(16.0F));
                list.add(new PathNode.CurveTo(16.0F, 20.2091F, 14.2091F, 22.0F, 12.0F,
                        22.0F));
                list.add(new PathNode.CurveTo(9.79086F, 22.0F, 8.0F, 20.2091F, 8.0F, 18.0F));
                list.add(new PathNode.HorizontalTo(10.0F));
                list.add(PathNode.Close.c);
                ImageVector.Builder.b(builder, list, 0, clapperFill, null, 0.0F);
                SolidColor bellFill = new SolidColor(ColorKt.d(4294967295L));
                // Second shape: an outer outline starting at (12, 2) and an inner contour starting
                // at (12, 4), both traced on one PathBuilder whose node list path.a becomes a
                // single path, with the inner contour lying within the outer one.
                PathBuilder path = androidx.appcompat.widget.x_2.f(12.0F, 2.0F);
                path.b(15.801F, 2.0F, 18.8828F, 4.91015F, 18.8828F, 8.5F);
                path.f(11.293F);
                path.d(21.0F, 13.293F);
                path.f(17.0F);
                path.c(3.0F);
                path.f(13.293F);
                path.d(5.11719F, 11.293F);
                path.f(8.5F);
                path.b(5.11719F, 4.91015F, 8.19898F, 2.0F, 12.0F, 2.0F);
                path.a();
                path.e(12.0F, 4.0F);
                path.b(9.19431F, 4.0F, 7.11719F, 6.12089F, 7.11719F, 8.5F);
                path.f(12.1553F);
                path.d(5.0F, 14.1543F);
                path.f(15.0F);
                path.c(19.0F);
                path.f(14.1543F);
                path.d(16.8828F, 12.1553F);
                path.f(8.5F);
                path.b(16.8828F, 6.12089F, 14.8057F, 4.0F, 12.0F, 4.0F);
                path.a();
                ImageVector.Builder.b(builder, path.a, 0, bellFill, null, 0.0F);
                // Storing the built icon in the static field is what lets later calls skip the
                // path building above.
                alertIcon = builder.c();
                IconCacheD.alertIcon = alertIcon;
            }
            // The tint is read from the theme's colorsLocal on each non-skipped call, so the
            // cached icon takes the current primary text color, while the dot icon always uses
            // h0_2.g.
            long color = composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();
            IconKt.b(alertIcon, "Notifications", SizeKt.j(modifier, size), color, composer, 432, 0);
            composer.F();
        }
    }
}
