/*
 * Declares three listener callbacks, each receiving a possibly null string value.
 */
package app.callbacks4;

import org.jetbrains.annotations.Nullable;

public interface StringCallbacks {
    public void onNameChanged(@Nullable String value);
    public void onValueChanged(@Nullable String value);
    public void onLabelChanged(@Nullable String value);
}
