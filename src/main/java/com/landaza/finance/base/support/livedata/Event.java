package com.landaza.finance.base.support.livedata;

/**
 * Value sent through LiveData that an {@link EventObserver} handles only once.
 */
public class Event<T> {

    /**
     * Set once an EventObserver has passed this event to its handler, so later deliveries of the
     * same instance are ignored.
     */
    public final T value;
    public boolean handled = false;

    public Event(T value) {
        this.value = value;
    }
}
