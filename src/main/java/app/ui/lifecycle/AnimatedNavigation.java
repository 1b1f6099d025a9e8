/*
 * Wraps AnimatedNavHostKt.a with fixed animation values. animatedNavHost builds two d1_2 values
 * with i_2.b and one f2_2 with i_2.c. It caches four transition lambdas in composer slots and
 * passes them, with a modifier, to the host call. animatedScreen builds the same enter value and
 * spec and registers a route through io.sentry.config.b_2.e with its own four transitions, two of
 * them TransitionLambda instances. Both methods pack the same two-component value of 1 and 1.
 */
package app.ui.lifecycle;

import androidx.compose.animation.core.d1_2;
import androidx.compose.animation.core.f2_2;
import androidx.compose.animation.core.i_2;
import androidx.compose.animation.core.v1_2;
import androidx.compose.animation.core.w1_2;
import androidx.compose.animation.h_2;
import androidx.compose.foundation.layout.q0_2;
import androidx.compose.foundation.lazy.layout.d_2;
import androidx.compose.foundation.text.b4_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.ui.j_2;

import com.google.accompanist.navigation.animation.AnimatedNavHostKt;
import com.landaza.grid.perp.detail.tab.ContentDispatcher;

import compose.density.PackedOffset;
import compose.density.PackedPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import auth.AuthenticatorState;
import androidx.navigation.NavGraphBuilder;

/// 以固定的弹簧动画参数封装 Google Accompanist 的 AnimatedNavHost。
public final class AnimatedNavigation {

    /// 创建带固定弹簧动画的动画导航宿主。
    ///
    /// @param navController 驱动导航图的控制器。
    /// @param startDestination 图中最初显示的路由。
    /// @param builder 用于注册页面的 {@link NavGraphBuilder}。
    /// @param composer Compose 运行时使用的 composer。
    /// @param marker Compose 编译器注入的 changed 标记。
    public static void animatedNavHost(
            @NotNull AuthenticatorState navController,
            @NotNull String startDestination,
            @NotNull Function1<? super NavGraphBuilder, Unit> builder,
            @Nullable k_2 composer,
            final int marker) {

        m_2 composerNode = composer.h(269287179);

        // Each check contributes one of two bits, and marker is ORed in as passed. Example: if all
        // three checks are false and marker is 0, the result is 2|16|128 = 146 (0x92).
        int hostChangedFlags = (composerNode.y(navController) ? 4 : 2)
                | (composerNode.K(startDestination) ? 32 : 16)
                | marker
                | (composerNode.y(builder) ? 256 : 128);

        // With 146, 146 & 0x93 is 0x92, so the second argument is false. Setting bit 0 of marker,
        // or any check that picks 4, 32 or 256, makes it true; for example 0x94 & 0x93 = 0x90. The
        // else branch only calls D and builds no host.
        if (composerNode.o(hostChangedFlags & 1, (hostChangedFlags & 0x00000093) != 0x00000092)) {

            long offset = 1L;

            // 两个分量都为 1 的打包值：高 32 位与低 32 位
            long packedOffset = offset << 32 | offset & 0xFFFFFFFFL;

            // The enter value built with 200 feeds all four transition lambdas, while the 1500
            // value below feeds only the modifier.
            d1_2 enterSpringData = i_2.b(0.0f, 200.0f, new PackedPosition(packedOffset), 1);

            f2_2 transitionSpecObj = i_2.c(400, 6, null);

            d1_2 transitions_offsetTransition = i_2.b(0.0f, 1500.0f, new PackedOffset(packedOffset), 1);

            j_2 modifier_motion_offsetTransition_modifier = h_2.a(j_2.a_2.a, transitions_offsetTransition, 2);

            // Keeps bits 1-3, which hold navController's 2 or 4 together with any of marker's bits
            // there.
            int navControllerFlags = hostChangedFlags & 0xe;

            boolean currentEnterSpringData = composerNode.K(enterSpringData);

            Object enterSpringDataNext = composerNode.w();
            k_2.a_2.a Composer_Empty_A = k_2.a_2.a;

            // The object read from the slot through w is reused unless the check on
            // enterSpringData is true or the slot holds the k_2.a_2.a object. In either of those
            // cases a new lambda is built from enterSpringData and transitionSpecObj and handed to
            // p. The exit, popEnter and popExit blocks below repeat this with other classes and
            // numbers.
            if (currentEnterSpringData || (enterSpringDataNext == Composer_Empty_A)) {

                enterSpringDataNext = new d_2(19, enterSpringData, transitionSpecObj);

                composerNode.p(enterSpringDataNext);
            }

            // The slot yields Object, so each cached lambda is cast back to Function1 before being
            // passed on.
            Function1 AnimatedNavigationUtils_enter = (Function1) enterSpringDataNext;

            boolean exitChanged = composerNode.K(enterSpringData);

            Object AnimatedNavigationUtils_exitNext = composerNode.w();

            if (exitChanged || (AnimatedNavigationUtils_exitNext == Composer_Empty_A)) {

                AnimatedNavigationUtils_exitNext = new v1_2(22, enterSpringData, transitionSpecObj);

                composerNode.p(AnimatedNavigationUtils_exitNext);
            }

            Function1 AnimatedNavigationUtils_exit = (Function1) AnimatedNavigationUtils_exitNext;

            boolean popEnterChanged = composerNode.K(enterSpringData);

            Object AnimatedNavigationUtils_popEnterNext = composerNode.w();

            if (popEnterChanged || (AnimatedNavigationUtils_popEnterNext == Composer_Empty_A)) {

                AnimatedNavigationUtils_popEnterNext = new w1_2(16, enterSpringData, transitionSpecObj);

                composerNode.p(AnimatedNavigationUtils_popEnterNext);
            }

            Function1 AnimatedNavigationUtils_popEnter = (Function1) AnimatedNavigationUtils_popEnterNext;

            boolean popExitChanged = composerNode.K(enterSpringData);

            Object AnimatedNavigationUtils_popExitNext = composerNode.w();

            if (popExitChanged || (AnimatedNavigationUtils_popExitNext == Composer_Empty_A)) {

                AnimatedNavigationUtils_popExitNext = new q0_2(18, enterSpringData, transitionSpecObj);

                composerNode.p(AnimatedNavigationUtils_popExitNext);

            }

            Function1 AnimatedNavigationUtils_popExit = (Function1) AnimatedNavigationUtils_popExitNext;

            // Sets bits 10 and 11 of the host call's flag word regardless of the arguments.
            int staticFlags = 0xc00;

            // For 146 the flag word is traced as follows: 146 & 0xe = 2, 146 & 0x70 = 16, and 146
            // << 21 & 0x70000000 = 0x10000000. With 0xc00 added, the result is 0x10000C12. The
            // shift moves builder's bit, 128 or 256, to bit 28 or 29.
            AnimatedNavHostKt.a(
                    navController,
                    startDestination,
                    modifier_motion_offsetTransition_modifier,
                    androidx.compose.ui.d_2.a_2.h,
                    null,
                    AnimatedNavigationUtils_enter,
                    AnimatedNavigationUtils_exit,
                    AnimatedNavigationUtils_popEnter,
                    AnimatedNavigationUtils_popExit,
                    builder,
                    composerNode,
                    navControllerFlags | staticFlags | (hostChangedFlags & 0x70) | (hostChangedFlags << 21 & 0x70000000),
                    0x10);

        } else {

            composerNode.D();
        }

        // After either branch, a non-null scope from X gets, in its d field, a ContentDispatcher
        // holding the same four arguments this call received.
        k2_2 scope = composerNode.X();

        if (scope != null) {

            scope.d = new ContentDispatcher(navController, startDestination, builder, marker);

        }
    }

    public static void animatedScreen(@NotNull NavGraphBuilder navGraphBuilderObj, @NotNull String route, @NotNull ComposableLambdaImpl content) {

        long offset = 1L;

        // Packs the low half first and then the high half, the reverse of animatedNavHost, but the
        // result is the same 0x0000000100000001.
        d1_2 enterSpringData = i_2.b(0.0f, 200.0f, new PackedPosition(offset & 0xFFFFFFFFL | offset << 32), 1);

        f2_2 transitionSpecObj = i_2.c(400, 6, null);

        // The transitions are passed in this order: TransitionLambda kind 1, a b4_2, an androidx
        // q0_2, and TransitionLambda kind 0. Unlike the host, no 1500 offset modifier is built
        // here.
        io.sentry.config.b_2.e(navGraphBuilderObj, route, null, new TransitionLambda(enterSpringData, transitionSpecObj, 1), new b4_2(18, enterSpringData, transitionSpecObj), new androidx.compose.animation.core.q0_2(25, enterSpringData, transitionSpecObj), new TransitionLambda(enterSpringData, transitionSpecObj, 0), content, 6);

    }
}
