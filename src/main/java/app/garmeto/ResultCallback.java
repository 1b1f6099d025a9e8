/*
 * A single-method callback that receives one non-null result of any type.
 */
package app.garmeto;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {

    void onResult(@NotNull Object result);

}
