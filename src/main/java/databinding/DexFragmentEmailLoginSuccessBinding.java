/*
 * Binds the e-mail login success page's root to its done button. inflate(inflater) calls the
 * three-argument inflate with no parent. That overload inflates the layout, adds it to the parent
 * if asked, and hands the new root to bind. bind looks the button up by id and either builds the
 * binding or throws, so every instance it returns holds a non-null button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.landaza.dexaccount.R;
import com.velnenor.android.uikit.button.AsterButton;
import androidx.viewbinding.ViewBinding;

/** The views of the e-mail login success page (dex_fragment_email_login_success). */
public final class DexFragmentEmailLoginSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsterButton button;

  public DexFragmentEmailLoginSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsterButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DexFragmentEmailLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params, so the
    // root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DexFragmentEmailLoginSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. Passing true would make
    // inflate return the parent, and bind would then run on the parent instead of this layout's
    // root. attachToParent set to true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.dex_fragment_email_login_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static DexFragmentEmailLoginSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each look-up, so when the block breaks, the error message names the view
      // that was missing.
      id = R.id.btn_done;
      AsterButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DexFragmentEmailLoginSuccessBinding((ConstraintLayout) rootView, button);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
