/*
 * Holds a ConstraintLayout root and ten views of a referral card: title and value texts, subtitle
 * and name texts, an avatar image, an icon container and four icon images. Nothing here looks
 * views up; the caller supplies every one, and getRoot returns the root.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ReferralCardBinding implements androidx.viewbinding.ViewBinding {
   public final TextView subtitleText;
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageView firstIcon;
   @NonNull
   public final ImageView secondIcon;
   public final AppCompatTextView titleText;
   public final ShapeableImageView avatarImage;
   public final TextView nameText;
   public final AppCompatTextView valueText;
   public final LinearLayout iconContainer;
   @NonNull
   public final ImageView thirdIcon;
   @NonNull
   public final ImageView fourthIcon;

   /**
    * Every argument is positional and several share a type (four ImageViews, two
    * AppCompatTextViews, two TextViews), so a swapped pair still compiles but wires, for example,
    * secondIcon to the image meant as firstIcon.
    */
   public ReferralCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText, @NonNull ShapeableImageView avatarImage, @NonNull TextView nameText, @NonNull AppCompatTextView valueText, @NonNull LinearLayout iconContainer, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon) {
      this.rootView = rootView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.valueText = valueText;
      this.iconContainer = iconContainer;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.fourthIcon = fourthIcon;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
