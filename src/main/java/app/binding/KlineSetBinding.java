/*
 * Binds a settings layout with an indicator label, a checkbox, colour and line width rows, an edit
 * field, a selected colour card, a line width image, two indicator images and a scroll view. bind
 * checks eleven child ids in a fixed order and throws on the first missing one. When all are
 * found, it casts the root to LinearLayout and builds the binding, whose getRoot returns that
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.layout.t1_2;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

public final class KlineSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final AsterCheckbox checkButton;

  @NonNull
  public final RelativeLayout colorLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout lineWidthLayout;

  @NonNull
  public final CardView selectedColorCard;

  @NonNull
  public final ImageView selectedLineWidthImage;

  /**
   * Bound from selected_line_color_indicator, so the field name and the id differ.
   */
  @NonNull
  public final ImageView selectedColorIndicator;

  @NonNull
  public final ImageView selectedLineWidthIndicator;

  @NonNull
  public final ScrollView scrollView;

  public KlineSetBinding(@NonNull LinearLayout rootView, @NonNull TextView indicatorText,
      @NonNull AsterCheckbox checkButton, @NonNull RelativeLayout colorLayout,
      @NonNull EditText editText, @NonNull RelativeLayout lineWidthLayout,
      @NonNull CardView selectedColorCard, @NonNull ImageView selectedLineWidthImage,
      @NonNull ImageView selectedColorIndicator, @NonNull ImageView selectedLineWidthIndicator,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.indicatorText = indicatorText;
    this.checkButton = checkButton;
    this.colorLayout = colorLayout;
    this.editText = editText;
    this.lineWidthLayout = lineWidthLayout;
    this.selectedColorCard = selectedColorCard;
    this.selectedLineWidthImage = selectedLineWidthImage;
    this.selectedColorIndicator = selectedColorIndicator;
    this.selectedLineWidthIndicator = selectedLineWidthIndicator;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Unlike the bind methods here that cast the root first, this one casts to LinearLayout at the
   * return, after every child has been found.
   */
  @NonNull
  public static KlineSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup, so a break leaves the block with id naming the view that
    // came back null.
    missingId: {
      // checkbox_rl is required but not stored. Its reference dies when the block ends, so this
      // binding offers no way to reach it.
      id = R.id.checkbox_rl;
      LinearLayout checkboxRl = (LinearLayout) t1_2.u(id, rootView);
      if (checkboxRl == null) {
        break missingId;
      }

      id = R.id.indicator_tv;
      TextView indicatorText = (TextView) t1_2.u(id, rootView);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.kline_set_check_btn;
      AsterCheckbox checkButton = (AsterCheckbox) t1_2.u(id, rootView);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.kline_set_color_layout;
      RelativeLayout colorLayout = (RelativeLayout) t1_2.u(id, rootView);
      if (colorLayout == null) {
        break missingId;
      }

      // Cast to EditText, so a plain TextView under this id fails with ClassCastException rather
      // than the missing-view exception.
      id = R.id.kline_set_edit;
      EditText editText = (EditText) t1_2.u(id, rootView);
      if (editText == null) {
        break missingId;
      }

      id = R.id.kline_set_line_width_layout;
      RelativeLayout lineWidthLayout = (RelativeLayout) t1_2.u(id, rootView);
      if (lineWidthLayout == null) {
        break missingId;
      }

      id = R.id.kline_set_selected_color_card;
      CardView selectedColorCard = (CardView) t1_2.u(id, rootView);
      if (selectedColorCard == null) {
        break missingId;
      }

      // Three ImageView lookups run from here on. They are passed to the constructor in lookup
      // order, so their constructor slots must keep that order.
      id = R.id.kline_set_selected_line_width_img;
      ImageView selectedLineWidthImage = (ImageView) t1_2.u(id, rootView);
      if (selectedLineWidthImage == null) {
        break missingId;
      }

      id = R.id.selected_line_color_indicator;
      ImageView selectedColorIndicator = (ImageView) t1_2.u(id, rootView);
      if (selectedColorIndicator == null) {
        break missingId;
      }

      id = R.id.selected_line_width_indicator;
      ImageView selectedLineWidthIndicator = (ImageView) t1_2.u(id, rootView);
      if (selectedLineWidthIndicator == null) {
        break missingId;
      }

      // scroll_view is looked up last, so a layout missing both it and an earlier id reports the
      // earlier one.
      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) t1_2.u(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      return new KlineSetBinding((LinearLayout) rootView, indicatorText, checkButton, colorLayout,
          editText, lineWidthLayout, selectedColorCard, selectedLineWidthImage, selectedColorIndicator,
          selectedLineWidthIndicator, scrollView);
    }
    // Reached only through a break; getResourceName converts id into its package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
