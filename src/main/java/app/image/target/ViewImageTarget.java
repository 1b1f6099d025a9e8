/*
 * Extends ImageTarget with a View of type T that implementers supply.
 */
package app.image.target;

import android.view.View;

public interface ViewImageTarget<T extends View> extends ImageTarget {
    T getView();
}
