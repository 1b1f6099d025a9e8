/*
 * Keeps one Android Application, set at construction and never reassigned since the field is
 * final.
 */
package lanvira;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public final class ApplicationHolder {
   @NotNull
   public final Application application;

   public ApplicationHolder(@NotNull Application application) {
      this.application = application;
   }
}
