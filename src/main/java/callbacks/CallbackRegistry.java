/*
 * Holds result callbacks in a mutable map keyed by string.
 */
package callbacks;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class CallbackRegistry {
   @NotNull
   public final HashMap<String, ResultCallback> callbacks = new HashMap<>();
}
