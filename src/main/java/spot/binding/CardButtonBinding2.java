/*
 * Pairs a CardView root with one AsterButton child; the constructor only stores both, and getRoot
 * returns the card. No bind method exists here, so callers must find and pass the views
 * themselves.
 */
package spot.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

public final class CardButtonBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AsterButton button;

  public CardButtonBinding2(@NonNull CardView rootView, @NonNull AsterButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
