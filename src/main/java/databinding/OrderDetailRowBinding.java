/*
 * Wraps one title and value row. bind looks up two TextViews under a given root and returns a
 * binding, or it throws a NullPointerException naming the first id it could not find. The root is
 * kept as a plain ViewGroup, so any layout type can serve as the row.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.landaza.base.R;
import androidx.viewbinding.ViewBinding;

/** The views of one title and value row of the order detail. */
public final class OrderDetailRowBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public OrderDetailRowBinding(@NonNull ViewGroup rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static OrderDetailRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it still holds the failing id,
    // and the code after the block turns that id into the message.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The value id is taken from a different module's R class than the title id; both are
      // searched under the same root.
      id = com.landaza.marketdetail.R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView must be a ViewGroup, or this cast throws ClassCastException after both children
      // were found.
      return new OrderDetailRowBinding((ViewGroup) rootView, tvTitle, tvValue);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
