/*
 * Binds an interval settings layout. bind looks up a list, an all-intervals text and reset and
 * save buttons under a ConstraintLayout root and throws on the first one it does not find.
 * Otherwise it builds the binding, whose getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

public final class IntervalSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewChoose;

  @NonNull
  public final AppCompatTextView textViewAllIntervals;

  @NonNull
  public final AsterButton textViewReset;

  @NonNull
  public final AsterButton textViewSave;

  public IntervalSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewChoose, @NonNull AppCompatTextView textViewAllIntervals,
      @NonNull AsterButton textViewReset, @NonNull AsterButton textViewSave) {
    this.rootView = rootView;
    this.recyclerViewChoose = recyclerViewChoose;
    this.textViewAllIntervals = textViewAllIntervals;
    this.textViewReset = textViewReset;
    this.textViewSave = textViewSave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The cast to ConstraintLayout comes before the lookups, so a root of another type fails with
   * ClassCastException ahead of any missing-view check.
   */
  @NonNull
  public static IntervalSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // id is set before each lookup. A break leaves it naming the failed child, which the throw
    // below resolves to a resource name.
    missingId: {
      id = R.id.recyclerViewChoose;
      RecyclerView recyclerViewChoose = (RecyclerView) t1_2.u(id, rootView);
      if (recyclerViewChoose == null) {
        break missingId;
      }

      id = R.id.textViewAllIntervals;
      AppCompatTextView textViewAllIntervals = (AppCompatTextView) t1_2.u(id, rootView);
      if (textViewAllIntervals == null) {
        break missingId;
      }

      // Reset and save are typed as AsterButton despite their textView prefix. A view of another
      // type under these ids fails the cast instead of being reported as missing.
      id = R.id.textViewReset;
      AsterButton textViewReset = (AsterButton) t1_2.u(id, rootView);
      if (textViewReset == null) {
        break missingId;
      }

      id = R.id.textViewSave;
      AsterButton textViewSave = (AsterButton) t1_2.u(id, rootView);
      if (textViewSave == null) {
        break missingId;
      }

      return new IntervalSettingsBinding(layout, recyclerViewChoose,
          textViewAllIntervals, textViewReset, textViewSave);
    }
    // Reached only by a break, never after the return; the message carries the package:type/entry
    // string from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
