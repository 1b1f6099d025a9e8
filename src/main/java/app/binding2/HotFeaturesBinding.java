/*
 * Holds the hot-features header views under a constraint-layout root: an expand group, close and
 * fold icons, and a title.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class HotFeaturesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group expandGroup;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView foldIcon;

  @NonNull
  public final TextView titleText;

  public HotFeaturesBinding(@NonNull ConstraintLayout rootView, @NonNull Group expandGroup,
      @NonNull ImageView closeIcon, @NonNull ImageView foldIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.expandGroup = expandGroup;
    this.closeIcon = closeIcon;
    this.foldIcon = foldIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the container layout; KlineMainBinding.bind builds this binding from a view it finds
    // under its own root, so this root is a child of that screen rather than a standalone tree.
    return rootView;
  }
}
