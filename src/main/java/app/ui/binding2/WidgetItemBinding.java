/*
 * Binds a layout rooted at a ConstraintLayout with a decorative image, an icon, a tag image and a
 * title. bind checks four child ids in order and throws a NullPointerException naming the first
 * one that is missing. Otherwise it casts the root and builds the binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landaza.finance.R;

public final class WidgetItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final AppCompatImageView decorateImage;

    @NonNull
    public final ImageView widgetIcon;

    @NonNull
    public final TextView widgetTitle;

    @NonNull
    public final AppCompatImageView widgetTag;

    /**
     * decorateImage and widgetTag are both AppCompatImageView; bind passes decorateImage second
     * and widgetTag fourth, and swapping them would still compile.
     */
    public WidgetItemBinding(
            @NonNull ConstraintLayout constraintRoot,
            @NonNull AppCompatImageView decorateImage,
            @NonNull ImageView widgetIcon,
            @NonNull  AppCompatImageView widgetTag,
            @NonNull TextView widgetTitle
    ) {
        this.constraintRoot = constraintRoot;
        this.decorateImage = decorateImage;
        this.widgetIcon = widgetIcon;
        this.widgetTag = widgetTag;
        this.widgetTitle = widgetTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return constraintRoot;
    }

    @NonNull
    public static WidgetItemBinding bind(@NonNull View view) {
        int id = R.id.iv_decorate;
        missingId: {
            AppCompatImageView decorateImage = ((AppCompatImageView) t1_2.u(id, view));
            if (decorateImage == null) break missingId;

            id = R.id.iv_widget_icon;
            ImageView widgetIcon = ((ImageView) t1_2.u(id, view));
            if (widgetIcon == null) break missingId;

            // iv_widget_tag must be an AppCompatImageView; a plain ImageView here fails the cast
            // with ClassCastException before the null check is reached.
            id = R.id.iv_widget_tag;
            AppCompatImageView widgetTag = ((AppCompatImageView) t1_2.u(id, view));
            if (widgetTag == null) break missingId;

            id = R.id.tv_widget_title;
            TextView widgetTitle = ((TextView) t1_2.u(id, view));
            if (widgetTitle == null) break missingId;

            // The root cast runs after the lookups, so a wrong root type surfaces only when all
            // four children exist.
            return new WidgetItemBinding((ConstraintLayout) view, decorateImage, widgetIcon, widgetTag, widgetTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
