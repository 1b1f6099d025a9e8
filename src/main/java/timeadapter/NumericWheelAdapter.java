package timeadapter;

import com.velnenor.android.uikit.datepicker.wheelview.adapter.WheelAdapter;

/** The whole numbers 0..max (both included) as wheel items, such as the days, hours or minutes of a duration. */
public final class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int max;

    public NumericWheelAdapter(int max) {
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max + 1;
    }

    @Override
    public Integer getItem(int index) {
        return index;
    }

    /** The index of a number, which is the number itself. */
    @Override
    public int indexOf(Integer item) {
        return item;
    }
}
