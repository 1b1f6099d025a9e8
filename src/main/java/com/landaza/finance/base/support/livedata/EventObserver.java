/*
 * Delivers each Event to handleEvent at most once: the event's handled flag is checked, then set
 * only after the handler returns.
 */
package com.landaza.finance.base.support.livedata;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;

public abstract class EventObserver<E extends Event<?>> implements Observer {

  @Override
  public final void onChanged(Object t) {
    Event<?> event = (Event<?>) t;
    if (!event.handled) {
      handleEvent((E) event);
      event.handled = true;
    }
  }

  public abstract void handleEvent(@NotNull E event);
}
