/*
 * Holds the views of a settings row built around a switch, all under a constraint-layout root and
 * fixed at construction. These include a container, title and subtitle, icons, value and hint
 * texts, an action button, and label and detail texts.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.selection.AsterSwitch;
import androidx.viewbinding.ViewBinding;

public final class ItemSwitchSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AsterSwitch switchView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AsterButton actionButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView detailText;

  // imageView is accepted but not kept as a field.
  public ItemSwitchSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsterSwitch switchView, @NonNull ConstraintLayout container,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView imageView,
      @NonNull ImageView arrowIcon, @NonNull ImageView iconImage, @NonNull TextView valueText,
      @NonNull TextView hintText, @NonNull AsterButton actionButton, @NonNull TextView labelText,
      @NonNull TextView detailText) {
    // Three ImageView parameters sit side by side, imageView then arrowIcon then iconImage, so an
    // argument shifted by one position still compiles but stores the wrong icons.
    this.rootView = rootView;
    this.switchView = switchView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.arrowIcon = arrowIcon;
    this.iconImage = iconImage;
    // Title, subtitle, value, hint, label and detail are six TextView parameters, so their
    // positions alone decide which text lands in which field.
    this.valueText = valueText;
    this.hintText = hintText;
    this.actionButton = actionButton;
    this.labelText = labelText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
