/*
 * Groups five AsterSwitch views under a LinearLayout root, which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.selection.AsterSwitch;

public final class SwitchListBinding implements ViewBinding {
  @NonNull
  public final AsterSwitch switchFirst;

  @NonNull
  public final AsterSwitch switchSecond;

  @NonNull
  public final AsterSwitch switchThird;

  @NonNull
  public final AsterSwitch switchFourth;

  @NonNull
  public final AsterSwitch switchFifth;

  @NonNull
  public final LinearLayout root;

  /**
   * Switches are stored in argument order: switchSource becomes switchFirst, spotIcon
   * switchSecond, switchContract switchThird, switchOption switchFourth and switchSmartOrder
   * switchFifth; the field names carry only position, so this mapping shows which switch is which.
   */
  public SwitchListBinding(@NonNull final LinearLayout root,
      @NonNull final AsterSwitch switchSource, @NonNull final AsterSwitch spotIcon,
      @NonNull final AsterSwitch switchContract,
      @NonNull final AsterSwitch switchOption,
      @NonNull final AsterSwitch switchSmartOrder) {
    this.root = root;
    this.switchFirst = switchSource;
    this.switchSecond = spotIcon;
    this.switchThird = switchContract;
    this.switchFourth = switchOption;
    this.switchFifth = switchSmartOrder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
