/*
 * Builds the bottom sheet frame from its layout and exposes its parts as fields. Every inflate
 * overload funnels into the three-argument one. That overload inflates without attaching, adds the
 * view to the parent only when asked, and then hands the root to bind. bind looks up five children
 * by id in a fixed order and throws naming the first one missing, so it never returns a binding
 * with a part absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.velnenor.android.uikit.R;
import androidx.viewbinding.ViewBinding;

/** The views of the bottom sheet frame (uikit_dialog_base_actionsheet): handle, title row with its action, divider and the content container. */
public final class SheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View handleView;

  @NonNull
  public final TextView titleView;

  public SheetBinding(@NonNull LinearLayout rootView,
      @NonNull View actionView,
      @NonNull FrameLayout contentContainer,
      @NonNull View dividerView,
      @NonNull View handleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.contentContainer = contentContainer;
    this.dividerView = dividerView;
    this.handleView = handleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates the layout without attaching it; the parent only gives the layout params. */
  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent.
    // Adding it by hand afterwards keeps that root available for bind.
    View root = inflater.inflate(R.layout.uikit_dialog_base_actionsheet, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static SheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed, and the code
    // below the block reports it by name.
    missingId: {
      // The lookups follow the ids, not the field names: actionView is read from the id icon, and
      // dividerView from line.
      id = R.id.icon;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.handle_view;
      View handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // five children were found.
      return new SheetBinding((LinearLayout) rootView, actionView, contentContainer, dividerView, handleView, titleView);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
