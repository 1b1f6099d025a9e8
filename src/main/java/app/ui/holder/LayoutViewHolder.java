/*
 * Creates a RecyclerView item view for a layout id. It first asks AsyncLayoutInflaterManager for a
 * ready view and inflates one synchronously only when that returns null.
 */
package app.ui.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import app.inflate.AsyncLayoutInflaterManager;

/**
 * LayoutViewHolder 通过布局资源 ID 创建 RecyclerView 中某一项（view）。
 * <p>
 * 作用：封装了通过布局文件创建 RecyclerView.ViewHolder 的过程，减少了 RecyclerView.Adapter 中的创建逻辑。
 * 优先使用已提供的视图，没有时再通过 LayoutInflater 创建。
 */
public class LayoutViewHolder extends BaseViewHolder {
    public LayoutViewHolder(@NotNull Context context, int layoutId, @NotNull ViewGroup parent) {
        // The view is resolved in a static helper because the super call must come first in a
        // constructor.
        super(resolveView(context, layoutId, parent));
    }

    private static View resolveView(Context context, int layoutId, ViewGroup parent) {
        View inflatedView = AsyncLayoutInflaterManager.obtainView(context, layoutId);
        if (inflatedView == null) {
            // attachToRoot is false, so parent only supplies layout parameters, and RecyclerView
            // adds the view itself.
            inflatedView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        return inflatedView;
    }
}
