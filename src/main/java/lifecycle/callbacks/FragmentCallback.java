/*
 * Abstract callback that only forwards its view to LifecycleBoundCallback's lifecycle binding.
 */
package lifecycle.callbacks;

import com.landaza.util.model.MvpView;

public abstract class FragmentCallback<T> extends LifecycleBoundCallback<T> {
    public FragmentCallback(MvpView view) {
        super(view);
    }
}
