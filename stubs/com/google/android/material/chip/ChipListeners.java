// Stand-in for a read of the served Chip's private listener field (R8 name i): the copy of Chip's
// own checked-change lambda (app.ui2.ToggleChangeListener kind 0) hands on to the listener set with
// Chip.setOnCheckedChangeListener, which material 1.12 keeps in the private field
// onCheckedChangeListener with no getter.
package com.google.android.material.chip;

import android.widget.CompoundButton;

import java.lang.reflect.Field;

public final class ChipListeners {
    private ChipListeners() {
    }

    /** The listener set on the chip, or null when none is set. */
    public static CompoundButton.OnCheckedChangeListener i(Chip chip) {
        try {
            Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
            field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
