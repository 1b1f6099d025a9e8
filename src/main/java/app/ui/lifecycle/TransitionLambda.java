/*
 * Function1 that ignores its argument and builds a transition from transitionObj and spec. Kind 0
 * joins EnterExitTransitionKt.p with g through b, and any other kind joins m with f the same way.
 * animatedScreen creates one instance of each kind.
 */
package app.ui.lifecycle;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.d1_2;
import androidx.compose.animation.core.f2_2;

import com.valtatix.android.sdk.storage.data.dao.SwitchFunction1;
import com.valtatix.sign.engine.use_case.calls.n_2;

import kotlin.jvm.functions.Function1;

/**
 * 为 {@link AnimatedNavigation#animatedScreen} 构造过渡动画的 lambda，{@code kind} 决定组合哪一组
 * {@link EnterExitTransitionKt} 过渡。
 */
public final class TransitionLambda implements Function1 {

    public final int kind;

    public final d1_2 transitionObj;

    public final f2_2 spec;


    public TransitionLambda(d1_2 transitionObj, f2_2 spec, int kind) {


        this.kind = kind;

        this.transitionObj = transitionObj;

        this.spec = spec;
    }

    @Override
    public Object invoke(final Object receiver) {

        int kind = this.kind;

        switch (kind) {

            // Each call builds a fresh SwitchFunction1 and a fresh result; nothing is cached
            // between calls.
            case 0: {

                SwitchFunction1 lambdaExObj = new SwitchFunction1(7);

                return EnterExitTransitionKt.p(transitionObj, lambdaExObj).b(EnterExitTransitionKt.g(spec, 2));

            }
            // Every kind other than 0 lands here, so 1 and any other value behave alike.
            default: {

                n_2 lambdaObj = new n_2(6);

                return EnterExitTransitionKt.m(transitionObj, lambdaObj).b(EnterExitTransitionKt.f(spec, 2));
            }
        }
    }

}
