/*
 * Inflates a layout detached from any parent and binds its LinearLayout root plus one TextView
 * label. inflate fails at once with a NullPointerException naming the id if the text view is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  public LabelBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The K-line order history settings: marketdetail_dialog_settings_order_history and its tips text. */
  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root unattached, so the
    // caller must add getRoot to a container; without a parent, the XML root's layout params are
    // not applied.
    View root = inflater.inflate(com.landaza.marketdetail.R.layout.marketdetail_dialog_settings_order_history, null, false);
    int id = com.landaza.marketdetail.R.id.tvOrderHistoryTips;
    TextView label = root.findViewById(id);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // The cast requires the layout's root element to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new LabelBinding((LinearLayout) root, label);
  }
}
