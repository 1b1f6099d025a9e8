package events.bus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SerializedSubject;

import org.jetbrains.annotations.NotNull;

/**
 * SerializedSubject serializes emissions from several threads. PublishSubject replays nothing to
 * late subscribers.
 */
public final class EventBus {
    public static EventBus instance;
    @NotNull
    public final SerializedSubject serializedSubject = new SerializedSubject<>(PublishSubject.create());
}
