/*
 * Callback interface that receives the newly chosen Date whenever the date changes.
 */
package app.wheel;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface DateListener {
    void onDateChanged(@NotNull Date date);
}
