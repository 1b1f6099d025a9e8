/*
 * Holds one insertion-ordered mutable map that callers share through a final field: its contents
 * can change, but the map cannot be replaced.
 */
package app.registry;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class OrderedMapHolder {
   @NotNull
   public final LinkedHashMap entries = new LinkedHashMap();
}
