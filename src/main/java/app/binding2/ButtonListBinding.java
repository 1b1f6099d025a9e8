/*
 * Groups the views of a list screen under one constraint-layout root: an action button, an icon, a
 * list and an empty-state text. Each is passed in by the caller and kept in a final field.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.button.AsterButton;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AsterButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  public ButtonListBinding(@NonNull ConstraintLayout rootView, @NonNull AsterButton actionButton,
      @NonNull ImageView iconImage, @NonNull RecyclerView listView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.listView = listView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the constraint layout given at construction; this binding does no lookups or checks
    // of its own, so every view it holds comes entirely from the constructor.
    return rootView;
  }
}
