/*
 * Holds one public static field of type c, with no annotation.
 */
package app.icons;

public final class SymbolCache {

    public static androidx.compose.ui.graphics.vector.c value;
}
