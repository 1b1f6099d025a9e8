/*
 * Callback interface that receives one result string, which may be null.
 */
package app.listener;

import org.jetbrains.annotations.Nullable;

public interface ResultListener {
    void onResult(@Nullable String result);
}
