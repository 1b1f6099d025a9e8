/*
 * Lets an owner supply a Context, which may be null, for resource and color lookups.
 */
package app.ui.icon;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

public interface ContextProvider {
    @Nullable
    Context getContext3();
}
