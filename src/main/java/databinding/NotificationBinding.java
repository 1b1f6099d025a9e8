/*
 * Groups the notification bar's views behind one object: its two texts, its icons and the nested
 * layouts that hold them. The constructor only stores references. With no bind or inflate here,
 * the caller finds each view and passes it in.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the in-app notification bar (uikit_notification_layout). */
public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final AppCompatImageView rightTopIcon;

  /**
   * rootView and container are separate parameters and nothing here requires them to differ;
   * getRoot returns rootView, not container. Several parameters share a type, such as the two
   * TextViews and the two ImageViews, so only the argument order tells them apart.
   */
  public NotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull TextView linkText,
      @NonNull TextView tipText,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon,
      @NonNull ConstraintLayout rightLayout,
      @NonNull AppCompatImageView rightTopIcon) {
    this.rootView = rootView;
    this.container = container;
    this.linkText = linkText;
    this.tipText = tipText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
    this.rightTopIcon = rightTopIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
