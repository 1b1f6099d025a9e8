/*
 * Looks up a string resource by its name in the app's own package and formats it with the given
 * arguments.
 */
package com.landaza.util.ext;

import android.content.Context;
import android.content.res.Resources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceExt {

    @Nullable
    public static final String getStringByName(@NotNull Context context, @NotNull String name, @NotNull Object... args) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        // getIdentifier returns 0 when no string of that name exists, which is mapped to null here
        // so that no lookup is tried and null is returned.
        Integer id_nz = id != 0 ? id : null;
        return id_nz != null ? context.getString(id_nz, args) : null;
    }
}
