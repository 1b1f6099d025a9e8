package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.landaza.launcher.R;
import com.velnenor.android.uikit.button.AsterButton;
import n3.a_2;

/** The views of the welcome dialog (dex_dialog_welcome): the pages, their indicator and the two buttons. */
public final class DialogWelcomeBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AsterButton firstButton;

  @NonNull
  public final AsterButton secondButton;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final ViewPager2 pager;

  public DialogWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull AsterButton firstButton,
      @NonNull AsterButton secondButton,
      @NonNull View indicator1,
      @NonNull View indicator2,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dex_dialog_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static DialogWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AsterButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AsterButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.welcomeViewPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new DialogWelcomeBinding((LinearLayout) rootView, firstButton, secondButton, indicator1, indicator2, pager);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
