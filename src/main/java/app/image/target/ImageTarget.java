/*
 * Three Drawable callbacks with empty default bodies, so implementers override only what they
 * need.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

public interface ImageTarget {
    default void onError(Drawable drawable) {}

    default void onStart(Drawable drawable) {}

    default void onSuccess(Drawable drawable) {}
}
