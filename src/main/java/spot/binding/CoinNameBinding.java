/*
 * Wraps a LinearLayout row that holds a coin logo image and a name label. bind resolves both
 * children from the given root. Only when both are found does it cast the root and call the
 * constructor, whose final fields callers and getRoot then read.
 */
package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.viewbinding.ViewBinding;

import com.landaza.spot.R;

public final class CoinNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameText;

  public CoinNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.logo = logo;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  // Looks up every required child view; throws naming the first one that is missing.
  @NonNull
  public static CoinNameBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when control leaves the labeled block it holds the failing
    // identifier. For example, if tvCoinName is absent, id equals R.id.tvCoinName at the throw.
    int id;
    missingId: {
      id = R.id.ivCoinLogo;
      ImageView ivCoinLogo = (ImageView) t1_2.u(id, rootView);
      if (ivCoinLogo == null) {
        break missingId;
      }

      id = R.id.tvCoinName;
      TextView tvCoinName = (TextView) t1_2.u(id, rootView);
      if (tvCoinName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view NullPointerException.
      return new CoinNameBinding((LinearLayout) rootView, ivCoinLogo, tvCoinName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
