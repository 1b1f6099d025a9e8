/*
 * Read-write holder contract for an Android Context that may be null.
 */
package app.context;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

public interface ContextHolder {

  @Nullable
  Context getContext();

  void setContext(@Nullable Context context);
}
