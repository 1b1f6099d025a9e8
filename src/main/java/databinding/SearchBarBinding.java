/*
 * Holds a search bar's input field, its search and clear icons, the layouts around them and the
 * cancel text, all under a LinearLayout root. The constructor stores references only, and nothing
 * here looks views up.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of the search bar (uikit_search): the input with its icon and clear button, and the cancel text. */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView clear;

  /**
   * inputLayout and container are both LinearLayouts, and icon and clear are both ImageViews, so
   * argument order alone tells each pair apart; swapping them compiles silently.
   */
  public SearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel,
      @NonNull LinearLayout container,
      @NonNull EditText editText,
      @NonNull ImageView icon,
      @NonNull LinearLayout inputLayout,
      @NonNull ImageView clear) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.editText = editText;
    this.icon = icon;
    this.inputLayout = inputLayout;
    this.clear = clear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
