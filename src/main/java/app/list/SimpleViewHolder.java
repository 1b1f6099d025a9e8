/*
 * Concrete DelegateViewHolder that DelegatingAdapter creates for every view type; it adds nothing
 * to its parent.
 */
package app.list;

import android.view.View;

public final class SimpleViewHolder extends DelegateViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
