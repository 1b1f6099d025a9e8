/*
 * Holds the views of one tab entry: an icon, a badge image and its Layer, a text label and an
 * XTabLayout. All are stored once as final fields, with getRoot returning the root.
 */
package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

import com.landaza.widget.tablayout.XTabLayout;

public final class TabItemBinding implements ViewBinding {
  /**
   * The root is typed as plain View, so getRoot returns exactly the object passed in, of whatever
   * subclass it is.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final Layer badgeLayer;

  @NonNull
  public final TextView label;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * iconView and badgeView are both ImageView, so their argument order alone decides which field
   * each fills.
   */
  public TabItemBinding(@NonNull View rootView, @NonNull ImageView iconView,
      @NonNull ImageView badgeView, @NonNull Layer badgeLayer, @NonNull TextView label,
      @NonNull XTabLayout tabLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.badgeLayer = badgeLayer;
    this.label = label;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
