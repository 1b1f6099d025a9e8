/*
 * Bundles the views of a two-button guide dialog. The root is a GuideView, with an AsterButton on
 * each side and an AppCompatTextView title. All four are set once in the constructor. Because
 * getRoot returns the GuideView itself, a caller can show the dialog content from it, or use
 * rootView directly when it needs the GuideView type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.marketdetail.kline.dialog.guide.drawline.view.GuideView;

public final class GuideDialogBinding implements ViewBinding {
  @NonNull
  public final GuideView rootView;

  @NonNull
  public final AsterButton leftButton;

  @NonNull
  public final AsterButton rightButton;

  @NonNull
  public final AppCompatTextView titleText;

  public GuideDialogBinding(@NonNull GuideView rootView, @NonNull AsterButton leftButton,
      @NonNull AsterButton rightButton, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
