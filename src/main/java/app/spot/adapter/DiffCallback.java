package app.spot.adapter;

import androidx.recyclerview.widget.l_2;

/**
 * Both comparisons always return false, so no two items are ever reported as matching.
 */
public final class DiffCallback extends l_2.e_2<Object> {

    @Override
    public boolean a(Object oldItem, Object newItem) {
        return false;
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        return false;
    }
}
