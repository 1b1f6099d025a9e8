/*
 * An item holder built like LayoutViewHolder that also carries optional progress bar and text
 * fields.
 */
package app.ui.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

/**
 * 进度条布局ViewHolder
 */
public final class ProgressViewHolder extends LayoutViewHolder {
    // 进度条控件
    @Nullable
    public ProgressBar progressBar;
    // 显示文本控件
    @Nullable
    public TextView titleView;

    /**
     * Both fields start null; nothing in the constructor sets them.
     */
    public ProgressViewHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, parent);
    }
}
