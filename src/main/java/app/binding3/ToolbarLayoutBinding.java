/*
 * Binds a layout whose root is itself a Toolbar. bind casts the given view to Toolbar, then asks
 * t1_2.u for nine child ids in a fixed order. It stops at the first null result and throws with
 * that id's resource name. When all nine are present it returns a binding holding the toolbar as
 * both rootView and toolbar.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.layout.t1_2;
import androidx.viewbinding.ViewBinding;


public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull public final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
          this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // The cast fails with ClassCastException when rootView is not a Toolbar, before any child
    // lookup runs.
    Toolbar toolbar = (Toolbar) rootView;
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was absent.
    int id;

    // Breaking out of this labeled block skips the return and falls through to the exception
    // below, and the block is otherwise left only by returning. For example, if toolbar_nav_icon
    // is found but toolbar_progress is not, the second check breaks with id set to
    // toolbar_progress.
    missingId: {
                  id = com.landaza.base.R.id.toolbar_nav_icon;
          ImageView toolbarNavIcon = (ImageView) t1_2.u(id, rootView);
          if (toolbarNavIcon == null) {
            break missingId;
          }

                  id = com.landaza.base.R.id.toolbar_progress;
          ProgressBar toolbarProgress = (ProgressBar) t1_2.u(id, rootView);
          if (toolbarProgress == null) {
            break missingId;
          }

                  id = com.landaza.base.R.id.toolbar_right_icon;
          ImageView toolbarRightIcon = (ImageView) t1_2.u(id, rootView);
          if (toolbarRightIcon == null) {
            break missingId;
          }

                  id = com.landaza.base.R.id.toolbar_right_text_view;
          TextView toolbarRightTextView = (TextView) t1_2.u(id, rootView);
          if (toolbarRightTextView == null) {
            break missingId;
          }

                  id = com.landaza.base.R.id.toolbar_second_right_icon;
          ImageView toolbarSecondRightIcon = (ImageView) t1_2.u(id, rootView);
          if (toolbarSecondRightIcon == null) {
            break missingId;
          }

                  id = com.landaza.base.R.id.toolbar_title;
          TextView toolbarTitle = (TextView) t1_2.u(id, rootView);
          if (toolbarTitle == null) {
            break missingId;
          }

                  id = com.landaza.base.R.id.toolbar_title_container;
          LinearLayout toolbarTitleContainer = (LinearLayout) t1_2.u(id, rootView);
          if (toolbarTitleContainer == null) {
            break missingId;
          }

                  id = com.landaza.base.R.id.toolbar_title_left_icon;
          ImageView toolbarTitleLeftIcon = (ImageView) t1_2.u(id, rootView);
          if (toolbarTitleLeftIcon == null) {
            break missingId;
          }

                  id = com.landaza.base.R.id.toolbar_title_right_icon;
          ImageView toolbarTitleRightIcon = (ImageView) t1_2.u(id, rootView);
          if (toolbarTitleRightIcon == null) {
            break missingId;
          }

      return new ToolbarLayoutBinding(toolbar, toolbar);
    }
    // getResourceName yields the full package-qualified name of the first absent id in lookup
    // order, which is appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
