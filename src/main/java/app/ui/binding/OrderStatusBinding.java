/*
 * Gives typed access to an order status layout: an action button, a circular progress view, a
 * status icon, five tags, and title, description, price and time texts, all under a
 * ConstraintLayout root. Only the constructor sets the fields, and getRoot returns the root passed
 * to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.progress.AsterCircleProgress;
import com.velnenor.android.uikit.tag.AsterTag;
import androidx.viewbinding.ViewBinding;

public final class OrderStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AsterButton actionButton;

  @NonNull
  public final AsterCircleProgress progress;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AsterTag tagOne;

  @NonNull
  public final AsterTag tagTwo;

  @NonNull
  public final AsterTag tagThree;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AsterTag tagFour;

  @NonNull
  public final AsterTag tagFive;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  /**
   * Stores each argument in its same-named field as given. The five AsterTag parameters and the
   * four TextView parameters are positional and share types, so a call that misorders them
   * compiles but wires the wrong views.
   */
  public OrderStatusBinding(@NonNull ConstraintLayout rootView, @NonNull AsterButton actionButton,
      @NonNull AsterCircleProgress progress, @NonNull ImageView statusIcon,
      @NonNull TextView titleText, @NonNull AsterTag tagOne, @NonNull AsterTag tagTwo,
      @NonNull AsterTag tagThree, @NonNull TextView descriptionText, @NonNull AsterTag tagFour,
      @NonNull AsterTag tagFive, @NonNull TextView priceText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.progress = progress;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.tagThree = tagThree;
    this.descriptionText = descriptionText;
    this.tagFour = tagFour;
    this.tagFive = tagFive;
    this.priceText = priceText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
