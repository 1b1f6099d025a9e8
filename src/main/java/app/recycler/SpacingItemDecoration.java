package app.recycler;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public SpacingItemDecoration(int i, int i2) {
        this.spanCount = i;
        this.spacing = i2;
    }

    @Override
    public final void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        int absoluteAdapterPosition = childViewHolder != null ? childViewHolder.getAbsoluteAdapterPosition() : -1;
        int i = this.spanCount;
        // spanCount must be non-zero. Each gap between columns adds up to the full spacing. With
        // span 3 and spacing 30, the left/right offsets are 0/20, 10/10 and 20/0.
        int i2 = absoluteAdapterPosition % i;
        // In right-to-left locales the left and right offsets swap, so the first column still sits
        // flush with its edge.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            int i3 = this.spacing;
            rect.right = (i2 * i3) / i;
            rect.left = i3 - (((i2 + 1) * i3) / i);
        } else {
            int i4 = this.spacing;
            rect.left = (i2 * i4) / i;
            rect.right = i4 - (((i2 + 1) * i4) / i);
        }
        // Only rows after the first get top spacing.
        if (absoluteAdapterPosition >= i) {
            rect.top = this.spacing;
        }
    }
}
