package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.landaza.dexaccount.R;
import androidx.viewbinding.ViewBinding;

/** The e-mail login page (dex_activity_login_by_email), whose steps are fragments placed in its root. */
public final class DexActivityLoginByEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public DexActivityLoginByEmailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DexActivityLoginByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DexActivityLoginByEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dex_activity_login_by_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static DexActivityLoginByEmailBinding bind(@NonNull View rootView) {
    return new DexActivityLoginByEmailBinding((FrameLayout) rootView);
  }
}
