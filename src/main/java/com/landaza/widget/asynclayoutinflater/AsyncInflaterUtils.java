/*
 * Declares a final class that has no fields, methods or constructors of its own.
 */
package com.landaza.widget.asynclayoutinflater;

public final class AsyncInflaterUtils {
}
