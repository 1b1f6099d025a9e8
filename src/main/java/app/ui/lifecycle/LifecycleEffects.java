/*
 * Composable helper that watches a LifecycleOwner and forwards its events to effect. It builds a
 * flag word from index and a check on effect, and takes the owner from LocalLifecycleOwner unless
 * that step is skipped. It caches an observer built from the owner and effect and passes the owner
 * and observer to r0_2.b. The scope's d field then gets an x_2 built from the same index, owner
 * and effect.
 */
package app.ui.lifecycle;

import androidx.compose.foundation.lazy.layout.d_2;
import androidx.compose.foundation.text.contextmenu.internal.x_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifecycleEffects {
    /**
     * 在 Composable 函数中监听当前或指定生命周期宿主的生命周期事件。
     *
     * <p>每当触发生命周期事件时，就会调用传入的 {@code effect} 回调。</p>
     *
     *  @param lifecycleOwner 观察的生命周期宿主。
     *         <p>默认值取自当前上下文提供的 {@code LocalLifecycleOwner}。</p>
     *
     *  @param effect 生命周期事件回调。
     *         <p>第 1 个参数是生命周期宿主，第 2 个参数是当前的 Lifecycle.Event。</p>
     *
     *  @param composer Compose 运行时使用的 composer。
     *
     *  @param index Compose 编译器注入的 changed 标记。
     */
    public static void observeLifecycleEvent(
            @Nullable LifecycleOwner lifecycleOwner,
            @NotNull Function2 effect,
            @Nullable k_2 composer,
            int index) {
        m_2 composerNode = composer.h(652185429);

        // Example: with index 0 and y(effect) false the word is 2|16 = 18, and 18 & 0x13 = 18, so
        // the body is skipped. With y(effect) true the word is 34, and 34 & 0x13 = 2, so the body
        // runs.
        int markerValue = index | 2;
        int effectKey = composerNode.y(effect) ? 32 : 16;
        markerValue |= effectKey;

        if (composerNode.o(markerValue & 1, (markerValue & 0x13) != 18)) {
            composerNode.w0();
            // The passed owner is kept only when bit 0 of index is set and d0 returns false.
            // Otherwise it is replaced by the LocalLifecycleOwner value read through M.
            if ((index & 1) != 0 && !composerNode.d0()) {
                composerNode.D();
            } else {
                lifecycleOwner = composerNode.M(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            }

            // Clearing bits 1-3 leaves the effect bit. For 34 this gives 32, and (32 & 0x70) == 32
            // marks effect as changed.
            int finalKey = markerValue & (~0xE);
            composerNode.W();
            boolean effectKeyChanged = (finalKey & 0x70) == 32;
            effectKeyChanged |= composerNode.y(lifecycleOwner);
            Object observer = composerNode.w();
            // The d_2 observer is rebuilt when either the effect or the owner check is true, or
            // when the slot holds k_2.a_2.a.
            if (effectKeyChanged || observer == k_2.a_2.a) {
                observer = new d_2(18, lifecycleOwner, effect);
                composerNode.p(observer);
            }
            r0_2.b(lifecycleOwner, (Function1) observer, composerNode);
        } else {
            composerNode.D();
        }

        k2_2 scope = composerNode.X();
        if (scope != null) {
            // Captures lifecycleOwner after any replacement above, which is not necessarily the
            // argument passed in.
            scope.d = new x_2(index, 10, lifecycleOwner, effect);
        }
    }
}
