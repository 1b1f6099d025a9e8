/*
 * Binds a confirm dialog laid out as a LinearLayout with a close icon, a list container, cancel
 * and confirm buttons, and symbol and tips labels. bind walks the required ids in a fixed order
 * and stops at the first absent one. It passes the found views to the constructor, which only
 * stores them in final fields. getRoot returns the outer LinearLayout.
 */
package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.spot.R;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final AsterButton cancelButton;

  @NonNull
  public final AsterButton confirmButton;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final TextView tipsText;

  public ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull LinearLayout listContainer, @NonNull AsterButton cancelButton,
      @NonNull AsterButton confirmButton, @NonNull TextView symbolText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.listContainer = listContainer;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.symbolText = symbolText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  // Looks up every required child view; throws naming the first one that is missing.
  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so the identifier of the first absent view survives
    // the break. If ivClose and tvTips are both missing, only ivClose is named.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) t1_2.u(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = (LinearLayout) t1_2.u(id, rootView);
      if (llList == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root of another type therefore throws
      // ClassCastException even when later required views such as tvCancel are missing.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvCancel;
      AsterButton tvCancel = (AsterButton) t1_2.u(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AsterButton tvConfirm = (AsterButton) t1_2.u(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      // tvConfirmTitle must be present for bind to succeed, although the constructor takes no
      // argument for it and the binding keeps no reference to it.
      id = R.id.tvConfirmTitle;
      TextView tvConfirmTitle = (TextView) t1_2.u(id, rootView);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = (TextView) t1_2.u(id, rootView);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) t1_2.u(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      // Argument order decides the wiring: cancel and confirm share AsterButton, and symbol and
      // tips share TextView. A swap here compiles but puts each view in the other's field.
      return new ConfirmDialogBinding(llContent, ivClose, llList, tvCancel, tvConfirm, tvSymbol,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
