/*
 * Holds typed references to the views of a card row whose outermost view is a ConstraintLayout, so
 * callers reach each child through a final field instead of searching the hierarchy. Every
 * reference is set once by the constructor and never reassigned, and getRoot hands back the
 * ConstraintLayout given as rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Stores each argument unchanged in the field of the same name, with no lookup or null check, so
   * the caller has to pass views taken from one inflated layout.
   */
  public CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatImageView arrowIcon, @NonNull ConstraintLayout footer,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.arrowIcon = arrowIcon;
    this.footer = footer;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
