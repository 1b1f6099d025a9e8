/*
 * Binds a layout rooted at a ConstraintLayout with two icons, a marquee title and a tips text.
 * bind casts the root first, then checks four child ids in order and throws a NullPointerException
 * naming the first one that is missing. When all are found it stores the root in two fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landaza.finance.R;
import com.landaza.widget.MarqueeTextView;

public final class OffShelfBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * bind passes the same root here as in rootLayout, so both fields name one view.
     */
    @NonNull
    public final ConstraintLayout rootLayoutAlias;

    @NonNull
    public final MarqueeTextView offShelfTitle;

    @NonNull
    public final ImageView offShelfCloseIcon;

    @NonNull
    public final ImageView offShelfIcon;

    @NonNull
    public final TextView tipsText;

    public OffShelfBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout rootLayoutAlias,
            @NonNull ImageView offShelfIcon,
            @NonNull ImageView offShelfCloseIcon,
            @NonNull MarqueeTextView offShelfTitle,
            @NonNull TextView tipsText
    ) {
        this.rootLayout = rootLayout;
        this.rootLayoutAlias = rootLayoutAlias;
        this.offShelfIcon = offShelfIcon;
        this.offShelfCloseIcon = offShelfCloseIcon;
        this.offShelfTitle = offShelfTitle;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OffShelfBinding bind(@NonNull View view) {
        // Casting before any lookup means a root that is not a ConstraintLayout throws
        // ClassCastException even when children are also missing.
        ConstraintLayout root = (ConstraintLayout) view;

        int id = R.id.ivOffShelf;
        missingId: {
            ImageView offShelfIcon = ((ImageView) t1_2.u(id, view));
            if (offShelfIcon == null) break missingId;

            id = R.id.ivOffShelfClose;
            ImageView offShelfCloseIcon = ((ImageView) t1_2.u(id, view));
            if (offShelfCloseIcon == null) break missingId;

            // tvOffShelf must be a MarqueeTextView; otherwise the cast throws ClassCastException
            // instead of the missing-view error.
            id = R.id.tvOffShelf;
            MarqueeTextView offShelfTitle = ((MarqueeTextView) t1_2.u(id, view));
            if (offShelfTitle == null) break missingId;

            id = R.id.tv_tips2;
            TextView tipsText = ((TextView) t1_2.u(id, view));
            if (tipsText == null) break missingId;

            return new OffShelfBinding(root, root, offShelfIcon, offShelfCloseIcon, offShelfTitle, tipsText);
        }
        // Example: if ivOffShelf and tv_tips2 are both absent, the first break happens at
        // ivOffShelf, so only that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
