// Stand-in for AndroidX RecyclerView's AsyncDifferConfig under the short name the code uses: the items
// callback and the executor the differences are worked out on; it builds the served config.
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;

public final class c {
    final AsyncDifferConfig<Object> config;

    @SuppressWarnings("unchecked")
    public c(Executor backgroundExecutor, DiffUtil.ItemCallback<?> callback) {
        AsyncDifferConfig.Builder<Object> builder =
                new AsyncDifferConfig.Builder<>((DiffUtil.ItemCallback<Object>) callback);
        if (backgroundExecutor != null) {
            builder.setBackgroundThreadExecutor(backgroundExecutor);
        }
        this.config = builder.build();
    }
}
