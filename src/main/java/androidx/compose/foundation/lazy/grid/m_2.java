/*
 * Item provider contract for the grid that adds b(), d() and h(); h() hands out the m0_2 that
 * splits items into lines and reports spans.
 */
package androidx.compose.foundation.lazy.grid;

import org.jetbrains.annotations.NotNull;

public interface m_2 extends androidx.compose.foundation.lazy.layout.d0_2 {
    @NotNull
    androidx.compose.foundation.lazy.layout.g0_2 b();

    @NotNull
    androidx.collection.w_2 d();

    /**
     * 获取当前LazyGrid的行与 Span 信息提供者
     */
    @NotNull
    m0_2 h();
}
