package binding;

import android.widget.CompoundButton;

/** The position filter's views that MutualExclusiveCheckListener reads: the box it unchecks. */
public final class PositionFilterBinding {
    public final CompoundButton otherCheckBox;

    public PositionFilterBinding(CompoundButton otherCheckBox) {
        this.otherCheckBox = otherCheckBox;
    }
}
