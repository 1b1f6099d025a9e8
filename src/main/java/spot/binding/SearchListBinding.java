/*
 * Holds a search screen's root ConstraintLayout, title and subtitle labels, a text input and a
 * RecyclerView. All are final fields set once by the constructor, and getRoot returns the root.
 */
package spot.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RecyclerView list;

  /**
   * titleText and subtitleText share a type, so swapping those two arguments compiles without
   * error. The annotations add no runtime null check.
   */
  public SearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatEditText searchInput, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchInput = searchInput;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
