/*
 * Binds the disclaimer sheet's root LinearLayout to its text and its two buttons.
 * inflate(inflater) calls the three-argument overload with no parent. That overload inflates the
 * layout unattached, adds it to the parent if asked, and passes the root to bind. bind finds the
 * three children in a fixed order and stops at the first one missing, throwing with that view's
 * resource name. So a returned binding always has all three views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.landaza.launcher.R;
import androidx.viewbinding.ViewBinding;

/** The views of the disclaimer sheet (dex_dialog_disclaimer): its text and the agree and dismiss buttons. */
public final class DialogDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View agreeButton;

  @NonNull
  public final View dismissButton;

  /**
   * The agree and dismiss buttons are both typed as View, so any view kind fits them, and swapping
   * the two arguments compiles without error.
   */
  public DialogDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText,
      @NonNull View agreeButton,
      @NonNull View dismissButton) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.agreeButton = agreeButton;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root, which is what bind
    // expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dex_dialog_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static DialogDisclaimerBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. Because look-ups run as content, then btnYes, then btnNo,
    // a layout missing both buttons reports btnYes.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.btnYes;
      View agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.btnNo;
      View dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogDisclaimerBinding((LinearLayout) rootView, contentText, agreeButton, dismissButton);
    }
    // The thrown message is the fixed prefix followed by the resource name of the id that failed.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
