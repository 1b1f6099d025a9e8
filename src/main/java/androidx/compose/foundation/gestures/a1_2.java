/*
 * Plain mutable holder pairing an int field with a non-null ArrayList field.
 */
package androidx.compose.foundation.gestures;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class a1_2 {
    public int a;
    @NotNull
    public ArrayList b;
}
