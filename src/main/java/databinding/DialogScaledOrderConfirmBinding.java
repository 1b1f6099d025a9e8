/*
 * Binds the scaled-order confirm sheet's root to its button, checkbox, checkbox group, close icon,
 * order list and text views. bind is the only way to build one: it asks find for each id under the
 * root, and find returns the view or throws naming the missing id. bind then casts each result to
 * its field type. The constructor stores the views as given, and getRoot returns the root
 * ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.landaza.futures.R;
import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.selection.AsterCheckbox;
import androidx.viewbinding.ViewBinding;

/** The views of the scaled-order confirm sheet (dialog_scaled_order_confirm): order summary, preview list, checkbox and confirm. */
public final class DialogScaledOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsterButton btnConfirm;

  @NonNull
  public final AsterCheckbox cbOrderConfirm;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references in the layout, so it is the handle for showing or hiding those views together.
   */
  @NonNull
  public final Group groupCheckbox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvAveragePriceValue;

  @NonNull
  public final TextView tvDistributionValue;

  @NonNull
  public final TextView tvHeaderAmount;

  @NonNull
  public final TextView tvHeaderPrice;

  @NonNull
  public final TextView tvHighestPriceValue;

  @NonNull
  public final TextView tvLowestPriceValue;

  @NonNull
  public final TextView tvMarginValue;

  @NonNull
  public final TextView tvOrderCountValue;

  @NonNull
  public final TextView tvSymbolValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes through bind and has passed find's check
   * for each view.
   */
  private DialogScaledOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsterButton btnConfirm, @NonNull AsterCheckbox cbOrderConfirm,
      @NonNull Group groupCheckbox, @NonNull ImageView ivClose, @NonNull RecyclerView rvOrderList,
      @NonNull TextView tvAmountValue, @NonNull TextView tvAveragePriceValue,
      @NonNull TextView tvDistributionValue, @NonNull TextView tvHeaderAmount,
      @NonNull TextView tvHeaderPrice, @NonNull TextView tvHighestPriceValue,
      @NonNull TextView tvLowestPriceValue, @NonNull TextView tvMarginValue,
      @NonNull TextView tvOrderCountValue, @NonNull TextView tvSymbolValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbOrderConfirm = cbOrderConfirm;
    this.groupCheckbox = groupCheckbox;
    this.ivClose = ivClose;
    this.rvOrderList = rvOrderList;
    this.tvAmountValue = tvAmountValue;
    this.tvAveragePriceValue = tvAveragePriceValue;
    this.tvDistributionValue = tvDistributionValue;
    this.tvHeaderAmount = tvHeaderAmount;
    this.tvHeaderPrice = tvHeaderPrice;
    this.tvHighestPriceValue = tvHighestPriceValue;
    this.tvLowestPriceValue = tvLowestPriceValue;
    this.tvMarginValue = tvMarginValue;
    this.tvOrderCountValue = tvOrderCountValue;
    this.tvSymbolValue = tvSymbolValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Binds the sheet's inflated root; throws naming the first required view the layout lacks. */
  @NonNull
  public static DialogScaledOrderConfirmBinding bind(@NonNull View rootView) {
    // Java evaluates arguments left to right. The root cast runs first, then each find in the
    // listed order, so the first missing id in this list is the one reported. A view that is
    // present but of another kind throws ClassCastException at its cast instead of the
    // missing-view error.
    return new DialogScaledOrderConfirmBinding((ConstraintLayout) rootView,
        (AsterButton) find(rootView, R.id.btnConfirm),
        (AsterCheckbox) find(rootView, R.id.cbOrderConfirm),
        (Group) find(rootView, R.id.groupCheckbox),
        (ImageView) find(rootView, R.id.ivClose),
        (RecyclerView) find(rootView, R.id.rvOrderList),
        (TextView) find(rootView, R.id.tvAmountValue),
        (TextView) find(rootView, R.id.tvAveragePriceValue),
        (TextView) find(rootView, R.id.tvDistributionValue),
        (TextView) find(rootView, R.id.tvHeaderAmount),
        (TextView) find(rootView, R.id.tvHeaderPrice),
        (TextView) find(rootView, R.id.tvHighestPriceValue),
        (TextView) find(rootView, R.id.tvLowestPriceValue),
        (TextView) find(rootView, R.id.tvMarginValue),
        (TextView) find(rootView, R.id.tvOrderCountValue),
        (TextView) find(rootView, R.id.tvSymbolValue),
        (TextView) find(rootView, R.id.tvTitle));
  }

  @NonNull
  private static View find(@NonNull View rootView, int id) {
    // View.findViewById matches rootView itself as well as its descendants and returns the first
    // match. If an id appears twice, the first view found in that search is used.
    View view = rootView.findViewById(id);
    if (view == null) {
      // The message is the fixed prefix plus the id's resource name, as given by
      // Resources.getResourceName.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
