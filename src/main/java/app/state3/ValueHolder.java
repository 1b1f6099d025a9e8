/*
 * Mutable holder for one nullable string that starts as empty.
 */
package app.state3;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder {

    @Nullable
    public String _value = "";
}
