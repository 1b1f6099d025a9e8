package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.velnenor.android.uikit.button.AsterButton;
import n3.a_2;

/** The views of the welcome dialog (dex_dialog_welcome): the page indicator, the pages and the two buttons. */
public final class DexDialogWelcomeBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AsterButton btnCancel;

  @NonNull
  public final AsterButton btnConfirm;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final ViewPager2 welcomeViewPager;

  public DexDialogWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull AsterButton btnCancel,
      @NonNull AsterButton btnConfirm,
      @NonNull View indicator1,
      @NonNull View indicator2,
      @NonNull ViewPager2 welcomeViewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.welcomeViewPager = welcomeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
