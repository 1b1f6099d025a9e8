/*
 * Creates and remembers a NavHostController for the current composition, with the given navigators
 * added. It reads the Android Context from the composition locals. It then builds a saver from
 * t3_2 and t_2 in mode 0, which rebuilds a controller from a Bundle. It also remembers an s_2
 * factory in mode 0 keyed on that context. Navigators, saver and factory go to n0.c.d, and each
 * navigator is then added to the returned controller's provider.
 */
package androidx.navigation.compose;

import android.content.Context;

import androidx.compose.foundation.text.t3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.firebase.crashlytics.internal.common.s0_2;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

public final class r_2 {
    @NotNull
    public static final NavHostController a(@NotNull final Navigator[] strategies, @Nullable Composer composer) {
        final Context context = composer.M(AndroidCompositionLocals_androidKt.b);
        // A copy of the navigators goes to n0.c.d; the loop below walks the original array.
        Object[] strategiesList = Arrays.copyOf(strategies, strategies.length);
        s0_2 navControllerSaver = new s0_2(new t3_2(3), new t_2(context, 0));
        boolean changedInstance = composer.y(context);
        Object rememberedValue = composer.w();
        // the factory is rebuilt when the context changes or nothing is remembered yet
        if (changedInstance || rememberedValue == Composer.a_2.a) {
            rememberedValue = new s_2(context, 0);
            composer.p(rememberedValue);
        }
        NavHostController navController = (NavHostController) n0.c.d(strategiesList, navControllerSaver, (Function0) rememberedValue, composer, 0, 4);
        // Runs on every call of this method, whatever n0.c.d returned.
        for (Navigator strategy : strategies) {
            navController.getNavigatorProvider().addNavigator(strategy);
        }
        return navController;
    }
}
