/*
 * Nests five OrderDetailRowBinding objects under a LinearLayoutCompat root, one for each row of an
 * order detail item. Each row is its own binding with a title and a value TextView, so a caller
 * fills a row through row.tvTitle and row.tvValue. This class only stores the rows it is given.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** The rows of the order detail item (trade_viewholder_order_detail_item). */
public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final OrderDetailRowBinding layoutRowDate;

  @NonNull
  public final OrderDetailRowBinding layoutRowFee;

  @NonNull
  public final OrderDetailRowBinding layoutRowNumber;

  @NonNull
  public final OrderDetailRowBinding layoutRowPrice;

  @NonNull
  public final OrderDetailRowBinding layoutRowRole;

  /**
   * All five rows share one type, so their position in the call alone decides which row is which;
   * a swapped argument compiles and shows a value on the wrong row.
   */
  public OrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull OrderDetailRowBinding layoutRowDate,
      @NonNull OrderDetailRowBinding layoutRowFee,
      @NonNull OrderDetailRowBinding layoutRowNumber,
      @NonNull OrderDetailRowBinding layoutRowPrice,
      @NonNull OrderDetailRowBinding layoutRowRole) {
    this.rootView = rootView;
    this.layoutRowDate = layoutRowDate;
    this.layoutRowFee = layoutRowFee;
    this.layoutRowNumber = layoutRowNumber;
    this.layoutRowPrice = layoutRowPrice;
    this.layoutRowRole = layoutRowRole;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
