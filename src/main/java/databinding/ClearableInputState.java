/*
 * Gives typed access to the kit input field's root and its child views: the editable content, its
 * icons, its tip and label texts, its two split lines and its content and select containers. The
 * constructor only stores views the caller has already found, so it does no look-up and no check
 * of its own. Every field is final, so one instance stays tied to one inflated layout. getRoot
 * returns the outer ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of the kit input field (uikit_input_text): title, input with its clear icon, tips and select part. */
public final class ClearableInputState implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInputContent;

  @NonNull
  public final ImageView icArrowTip;

  @NonNull
  public final ImageView ivInputCancel;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView uikitBottomTip;

  /**
   * The content container is a LinearLayout while the select container below is a
   * ConstraintLayout; they are two separate views, not one nested in the other.
   */
  @NonNull
  public final LinearLayout uikitClContentLayout;

  @NonNull
  public final ConstraintLayout uikitClSelectLayout;

  @NonNull
  public final ImageView uikitIcCountry;

  @NonNull
  public final ImageView uikitIcLabel;

  /**
   * The two split lines are typed only as View, so any view kind placed under those ids fits these
   * fields.
   */
  @NonNull
  public final View uikitInputSplitLeft;

  @NonNull
  public final View uikitInputSplitRight;

  @NonNull
  public final TextView uikitTipLabel;

  @NonNull
  public final TextView uikitTipUnit;

  @NonNull
  public final TextView uikitTvPhoneNum;

  /**
   * The parameter order must match the field order. Many neighbours share a type: four ImageViews,
   * six TextViews and two plain Views. Swapping, for example, tvInputTip and tvInputTitle compiles
   * but binds each field to the other view.
   */
  public ClearableInputState(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etInputContent,
      @NonNull ImageView icArrowTip, @NonNull ImageView ivInputCancel, @NonNull TextView tvInputTip,
      @NonNull TextView tvInputTitle, @NonNull TextView uikitBottomTip, @NonNull LinearLayout uikitClContentLayout,
      @NonNull ConstraintLayout uikitClSelectLayout, @NonNull ImageView uikitIcCountry,
      @NonNull ImageView uikitIcLabel, @NonNull View uikitInputSplitLeft, @NonNull View uikitInputSplitRight,
      @NonNull TextView uikitTipLabel, @NonNull TextView uikitTipUnit, @NonNull TextView uikitTvPhoneNum) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.icArrowTip = icArrowTip;
    this.ivInputCancel = ivInputCancel;
    this.tvInputTip = tvInputTip;
    this.tvInputTitle = tvInputTitle;
    this.uikitBottomTip = uikitBottomTip;
    this.uikitClContentLayout = uikitClContentLayout;
    this.uikitClSelectLayout = uikitClSelectLayout;
    this.uikitIcCountry = uikitIcCountry;
    this.uikitIcLabel = uikitIcLabel;
    this.uikitInputSplitLeft = uikitInputSplitLeft;
    this.uikitInputSplitRight = uikitInputSplitRight;
    this.uikitTipLabel = uikitTipLabel;
    this.uikitTipUnit = uikitTipUnit;
    this.uikitTvPhoneNum = uikitTvPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
