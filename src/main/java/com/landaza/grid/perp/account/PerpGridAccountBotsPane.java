/*
 * Renders the bots section of the account list as one lazily composed item. Each call to invoke
 * reads the current PerpGridBotsTab from the shared holder and builds or reuses four callbacks,
 * bound to the account, margin and share view models and to the Android context. It sizes the
 * content to the given height minus the theme's screen padding and hands everything to
 * PerpGridBotsContentKt.showBotsContent. All inputs arrive through the constructor and are final,
 * so different inputs need a new instance.
 */
package com.landaza.grid.perp.account;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t3_2;

import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel;
import com.landaza.grid.perp.share.PerpGridShareViewModel;
import com.landaza.grid.perp.trade.bots.PerpGridBotsTab;

import functions.TriFunction;
import app.marketdetail.slider.SliderNavigationFunction;
import theme.AppSpacing;
import theme.AppThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PerpGridAccountBotsPane implements TriFunction {
    /**
     * Height supplied by the caller; invoke subtracts screenPadding from it, so for example 600
     * with a padding of 16 gives 584 for the content modifier.
     */
    public final float $availableHeight;
    public final PerpGridAccountViewModel $accountViewModel;
    public final Context $context;
    public final PerpGridAdjustMarginViewModel $adjustMarginViewModel;
    public final PerpGridShareViewModel $shareViewModel;
    public final t3_2<PerpGridBotsTab> $botsTabState;

    public PerpGridAccountBotsPane(PerpGridAccountViewModel perpGridAccountViewModel, float f,
            PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel, Context context,
            PerpGridShareViewModel perpGridShareViewModel, t3_2<? extends PerpGridBotsTab> botsTabState) {
        this.$accountViewModel = perpGridAccountViewModel;
        this.$availableHeight = f;
        this.$adjustMarginViewModel = perpGridAdjustMarginViewModel;
        this.$context = context;
        this.$shareViewModel = perpGridShareViewModel;
        // The cast only narrows the wildcard type; in this class the holder is read through
        // getValue() and never written.
        this.$botsTabState = (t3_2<PerpGridBotsTab>) botsTabState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.foundation.lazy.g_2 item = (androidx.compose.foundation.lazy.g_2) o;
        Composer composer = (Composer) o1;
        // Bits 0 and 4 of the flag argument are tested together: 16 masked with 0x11 stays 16, and
        // if composer.i() is also true the body is replaced by composer.D(); 17 masks to 17 and
        // always composes.
        if ((((Number) o2).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            float f = PerpGridAccountScreenKt.titleBarHeight;
            // The tab is read on every pass, so a new value in the holder reaches showBotsContent
            // the next time this item is invoked.
            PerpGridBotsTab value = this.$botsTabState.getValue();
            composer.L(818507052);
            PerpGridAccountViewModel perpGridAccountViewModel = this.$accountViewModel;
            boolean changed = composer.y(perpGridAccountViewModel);
            Object remembered = composer.w();
            Composer.a_2.a empty = Composer.a_2.a;
            // The selector is rebuilt only when the check on the account view model is true or
            // composer.w() returned the Composer.a_2.a marker; otherwise the object from w() is
            // reused. The three callbacks below follow the same pattern, each keyed on its own
            // captured value.
            if (changed || remembered == empty) {
                remembered = new AccountTabSelector(perpGridAccountViewModel);
                composer.p(remembered);
            }
            Object reference = remembered;
            composer.F();
            Function1 function1 = (Function1) reference;
            float spacing = ((AppSpacing) composer.M(AppThemeLocals.LocalSpacing)).screenPadding;
            float height = this.$availableHeight - spacing;
            androidx.compose.ui.j_2 modifier = SizeKt.f(androidx.compose.ui.j_2.a_2.a, height, 0.0F, 2);
            composer.L(818514605);
            PerpGridAdjustMarginViewModel perpGridAdjustMarginViewModel = this.$adjustMarginViewModel;
            boolean changed2 = composer.y(perpGridAdjustMarginViewModel);
            Object remembered2 = composer.w();
            if (changed2 || remembered2 == empty) {
                remembered2 = new AdjustMarginOpener(perpGridAdjustMarginViewModel);
                composer.p(remembered2);
            }
            Object marginReference = remembered2;
            composer.F();
            Function1 function12 = (Function1) marginReference;
            composer.L(818516381);
            Context context = this.$context;
            boolean changed3 = composer.y(context);
            Object remembered3 = composer.w();
            if (changed3 || remembered3 == empty) {
                remembered3 = new SliderNavigationFunction(context, 1);
                composer.p(remembered3);
            }
            Function0 function0 = (Function0) remembered3;
            composer.F();
            composer.L(818518767);
            PerpGridShareViewModel perpGridShareViewModel = this.$shareViewModel;
            boolean changed4 = composer.y(perpGridShareViewModel);
            Object remembered4 = composer.w();
            if (changed4 || remembered4 == empty) {
                remembered4 = new ShareOpener(perpGridShareViewModel);
                composer.p(remembered4);
            }
            Object shareReference = remembered4;
            composer.F();
            Function1 function13 = (Function1) shareReference;
            // Arguments are positional: tab callback, modifier, two nulls, margin opener, slider
            // navigation, share opener, then the composer and 0 and 48; swapping two Function1
            // arguments would still compile.
            PerpGridBotsContentKt.showBotsContent(this.$accountViewModel, value, function1, modifier, null, null, function12,
                    function0, function13, composer, 0, 48);
        }
        return Unit.INSTANCE;
    }
}
