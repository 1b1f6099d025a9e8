/*
 * Bundles the views of a frame-based panel: an icon, a title, a subtitle, wallet tips text, a
 * wrapping text view and an adaptive scrolling list. Callers use these typed fields instead of
 * repeated lookups, and getRoot returns the outer frame.
 */
package app.position;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.landaza.widget.UnicodeWrapTextView;
import com.landaza.widget.WalletTipsTextView;
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final AdaptiveScrollingRecycleView recyclerView;

    @NonNull
    public final WalletTipsTextView walletTips;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final UnicodeWrapTextView unicodeText;

    /**
     * Only stores what it is given; it looks up or checks no view, and the NonNull marks are lint
     * hints that do not stop a null at run time.
     */
    public FrameLayoutBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatImageView icon,
            @NonNull TextView title,
            @NonNull AdaptiveScrollingRecycleView recyclerView,
            @NonNull WalletTipsTextView walletTips,
            @NonNull TextView subtitle,
            @NonNull UnicodeWrapTextView unicodeText
    ) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.recyclerView = recyclerView;
        this.walletTips = walletTips;
        this.subtitle = subtitle;
        this.unicodeText = unicodeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
