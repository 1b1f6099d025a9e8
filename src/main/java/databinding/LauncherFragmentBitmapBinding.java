/*
 * Holds the three views of a page under a FrameLayout root, so callers reach them as fields
 * instead of repeating lookups. bind is the only factory here. It looks each child up by id in a
 * fixed order and returns a complete binding, or it throws a NullPointerException naming the first
 * id it could not find. The constructor only stores what it is given.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.landaza.launcher.R;
import androidx.viewbinding.ViewBinding;

/** The views of the share-picture page (launcher_fragment_bitmap): the content drawn into the picture, the logo panel and the screenshot. */
public final class LauncherFragmentBitmapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout logoLayout;

  @NonNull
  public final ImageView screenshotImage;

  public LauncherFragmentBitmapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout logoLayout,
      @NonNull ImageView screenshotImage) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.logoLayout = logoLayout;
    this.screenshotImage = screenshotImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static LauncherFragmentBitmapBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below it. At
    // that point id holds the id that was being checked, so the message names exactly the view
    // that was absent.
    missingId: {
      id = R.id.content;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Fields are matched to ids, not to their names: logoLayout is read from contentLayout and
      // contentFrame from content.
      id = R.id.contentLayout;
      FrameLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.iv_screen_shot;
      ImageView screenshotImage = ViewBindings.findChildViewById(rootView, id);
      if (screenshotImage == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so a root that is not a FrameLayout throws
      // ClassCastException here even when all three children were found.
      return new LauncherFragmentBitmapBinding((FrameLayout) rootView, contentFrame, logoLayout, screenshotImage);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
