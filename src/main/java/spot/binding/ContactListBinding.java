/*
 * Keeps a contact list screen's root LinearLayout together with its sidebar scroller, search bar,
 * RecyclerView and two text labels. The constructor stores each once as a final field, and getRoot
 * returns the root layout.
 */
package spot.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.hydrogen.widgets.sidebar.BubbleScroller;
import com.velnenor.android.uikit.search.KitSearchBar;

public final class ContactListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BubbleScroller sidebar;

  @NonNull
  public final KitSearchBar searchBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView hintText;

  /**
   * No lookup or null check happens here. The annotations are not enforced at runtime, so the two
   * TextView arguments can be swapped or nulled without any error.
   */
  public ContactListBinding(@NonNull LinearLayout rootView, @NonNull BubbleScroller sidebar,
      @NonNull KitSearchBar searchBar, @NonNull RecyclerView list, @NonNull TextView emptyText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.sidebar = sidebar;
    this.searchBar = searchBar;
    this.list = list;
    this.emptyText = emptyText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
