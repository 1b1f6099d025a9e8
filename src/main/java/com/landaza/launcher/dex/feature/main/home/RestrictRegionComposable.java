/*
 * Shows a region-restriction notice as a lazy-list item. A portfolio prefix string and the
 * terms-and-conditions text go to NoticesKt.TermsText, together with an action built from the
 * current Android Context, and the item ends with a call to x2_2.a.
 */
package com.landaza.launcher.dex.feature.main.home;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.marketdetail.slider.SliderActionFunction;
import com.landaza.ui.components.NoticesKt;
import functions.TriFunction;
import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestrictRegionComposable implements TriFunction {
    public static final RestrictRegionComposable INSTANCE = new RestrictRegionComposable();

    @Override // functions.TriFunction
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope it, Composer composer, int changed) {
        if ((changed & 17) == 16 && composer.i()) {
            composer.D();
            return;
        }
        Context context = composer.M(AndroidCompositionLocals_androidKt.b);
        String prefix = StringResources.stringResource(composer, com.landaza.common.R.string.dex_restrict_region_portfolio_prefix);
        String linkText = StringResources.stringResource(composer, com.landaza.launcher.R.string.terms_and_conditions);
        composer.L(641171581);
        boolean contextChanged = composer.y(context);
        Object remembered = composer.w();
        // The object read through w() is replaced by a new SliderActionFunction(context, 2) and
        // written back with p() when y(context) returns true or the stored object equals
        // Composer.Companion.a; otherwise the earlier instance is passed on again.
        if (contextChanged || remembered == Composer.Companion.a) {
            remembered = new SliderActionFunction(context, 2);
            composer.p(remembered);
        }
        composer.F();
        // The stored object is cast to Function0, so SliderActionFunction must implement it; a
        // null argument and a zero flag value are passed along with it.
        NoticesKt.TermsText(prefix, linkText, (Function0) remembered, null, composer, 0);
        x2_2.a(composer, SizeKt.d(Modifier.Companion.a, 16));
    }
}
