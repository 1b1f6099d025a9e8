package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.d_2;

/**
 * BaseViewHolder 是 ViewHolder 的基类
 * <p>
 * 作用：作为所有 ViewHolder 的父类。
 */
@d_2
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Passing a null itemView makes the RecyclerView.ViewHolder constructor throw.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
