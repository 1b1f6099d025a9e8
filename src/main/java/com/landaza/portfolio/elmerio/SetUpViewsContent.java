/*
 * Builds the screen on each composition that is not skipped. It reads the current ElmeRioUiState
 * from the view model's state and obtains seven callback references from the Composer's slots. It
 * then passes the state and the callbacks to ElmeRioScreenKt.ElmeRioScreen. A reference is created
 * only when its slot holds Composer.a_2.a or y reports true for its target. All access to the view
 * model goes through activity.getViewModel().
 */
package com.landaza.portfolio.elmerio;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.elmerio.ElmeRioUiState;

/**
 * Content of the activity's compose view: collects the view model state and renders the calendar
 * screen with callbacks bound to the activity and its view model, each remembered per instance.
 */
public final class SetUpViewsContent implements Function2 {

    public SetUpViewsContent(ElmeRioActivity activity) { this.activity = activity; }

    @Override
    public final Object invoke(Object deps, Object cond1) {
        Composer $composer_param = (Composer) deps;
        int changed = ((Number) cond1).intValue();
        // With changed = 2 or 6 the low two bits equal 2. If i() is also true, D() is called and
        // nothing is read or built. Otherwise the whole body runs.
        if ((changed & 3) == 2 && $composer_param.i()) {
            $composer_param.D();
        } else {
            // The state is read through i_2.c and getValue before any callback is looked up, and
            // it is read again on every run of this branch.
            ElmeRioUiState state = androidx.compose.runtime.i_2
                    .c(activity.getViewModel().state, $composer_param, 0).getValue();
            // Each of the seven blocks opens with L and its own constant key and closes with F.
            // The blocks always run in this fixed order.
            $composer_param.L(417087166);
            boolean it$iv$iv = $composer_param.y(activity);
            Object value$iv$iv = $composer_param.w();
            // A w() result equal to this sentinel, or a true result from y, makes a block build a
            // new reference and hand it to p. Otherwise the stored object is reused as is.
            Composer.a_2.a empty = Composer.a_2.a;
            if (it$iv$iv || value$iv$iv == empty) {
                // Only this first callback is bound to the activity itself. The other six are
                // bound to the view model.
                value$iv$iv = new FinishActivityReference(activity);
                $composer_param.p(value$iv$iv);
            }
            Object firstCallback = value$iv$iv;
            $composer_param.F();

            // getViewModel() is called again before each block, so each y check uses the view
            // model returned at that moment.
            ElmeRioViewModel secondTarget = activity.getViewModel();
            $composer_param.L(417088716);
            boolean secondChanged = $composer_param.y(secondTarget);
            Object secondValue = $composer_param.w();
            if (secondChanged || secondValue == empty) {
                // ScopeSwitchReference is later cast to Function1, so it must accept one argument.
                secondValue = new ScopeSwitchReference(secondTarget);
                $composer_param.p(secondValue);
            }
            Object secondCallback = secondValue;
            $composer_param.F();

            ElmeRioViewModel thirdTarget = activity.getViewModel();
            $composer_param.L(417090539);
            boolean thirdChanged = $composer_param.y(thirdTarget);
            Object thirdValue = $composer_param.w();
            if (thirdChanged || thirdValue == empty) {
                // ViewSwitchReference is also passed as Function1. The PreviousMonthReference and
                // NextMonthReference below are passed as Function0.
                thirdValue = new ViewSwitchReference(thirdTarget);
                $composer_param.p(thirdValue);
            }
            Object thirdCallback = thirdValue;
            $composer_param.F();

            ElmeRioViewModel fourthTarget = activity.getViewModel();
            $composer_param.L(417092368);
            boolean fourthChanged = $composer_param.y(fourthTarget);
            Object fourthValue = $composer_param.w();
            if (fourthChanged || fourthValue == empty) {
                fourthValue = new PreviousMonthReference(fourthTarget);
                $composer_param.p(fourthValue);
            }
            Object fourthCallback = fourthValue;
            $composer_param.F();

            ElmeRioViewModel fifthTarget = activity.getViewModel();
            $composer_param.L(417094348);
            boolean fifthChanged = $composer_param.y(fifthTarget);
            Object fifthValue = $composer_param.w();
            if (fifthChanged || fifthValue == empty) {
                fifthValue = new NextMonthReference(fifthTarget);
                $composer_param.p(fifthValue);
            }
            Object fifthCallback = fifthValue;
            $composer_param.F();

            ElmeRioViewModel sixthTarget = activity.getViewModel();
            $composer_param.L(417096268);
            boolean sixthChanged = $composer_param.y(sixthTarget);
            Object sixthValue = $composer_param.w();
            if (sixthChanged || sixthValue == empty) {
                // SelectMonthReference is the third Function1. RetryReference below is the last
                // Function0.
                sixthValue = new SelectMonthReference(sixthTarget);
                $composer_param.p(sixthValue);
            }
            Object sixthCallback = sixthValue;
            $composer_param.F();

            ElmeRioViewModel seventhTarget = activity.getViewModel();
            $composer_param.L(417097990);
            boolean seventhChanged = $composer_param.y(seventhTarget);
            Object seventhValue = $composer_param.w();
            if (seventhChanged || seventhValue == empty) {
                seventhValue = new RetryReference(seventhTarget);
                $composer_param.p(seventhValue);
            }
            Object seventhCallback = seventhValue;
            $composer_param.F();

            // The arguments are positional casts to Function0 or Function1, so their order must
            // match ElmeRioScreen's mix of zero- and one-argument callbacks.
            ElmeRioScreenKt.ElmeRioScreen(
                    state,
                    (Function0) firstCallback,
                    (Function1) secondCallback,
                    (Function1) thirdCallback,
                    (Function0) fourthCallback,
                    (Function0) fifthCallback,
                    (Function1) sixthCallback,
                    (Function0) seventhCallback,
                    $composer_param,
                    0
            );
        }
        // The skipped and the drawn paths both return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * activity is set only by the constructor, and the state and every callback are derived from
     * it.
     */
    public final ElmeRioActivity activity;
}
