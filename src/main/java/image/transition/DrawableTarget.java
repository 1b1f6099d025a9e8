/*
 * Image target that also exposes its current drawable, where a crossfade starts.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import app.image.target.ImageTarget;

public interface DrawableTarget extends ImageTarget {
   Drawable getDrawable();
}
