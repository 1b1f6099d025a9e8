/*
 * Holds the text, modifier and changed flags of one sectionTitle call so that the call can be made
 * again with the same values.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import com.landaza.launcher.dex.feature.main.home.HomeScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** sectionTitle's restart block: invoked with (composer, ignored), it shows the title again. */
public final class SectionTitleRestartLambda implements Function2 {
    public final String a;
    public final Modifier b;
    public final int c;

    public SectionTitleRestartLambda(String text, Modifier modifier, int changed) {
        this.a = text;
        this.b = modifier;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 of the stored flags is set with c | 1 before b_2.p. The composer argument must be
        // a k_2, and the second argument is never read.
        HomeScreenKt2.sectionTitle(a, b, (k_2) composer, com.google.firebase.b_2.p(c | 1));
        return Unit.INSTANCE;
    }
}
