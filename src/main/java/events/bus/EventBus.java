/*
 * Holds one RxJava PublishSubject wrapped with toSerialized, so emissions from several threads are
 * serialized. Subscribers receive only items emitted after they subscribe.
 */
package events.bus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import org.jetbrains.annotations.NotNull;

public final class EventBus {
    public static EventBus instance;
    @NotNull
    public final Subject serializedSubject = PublishSubject.create().toSerialized();
}
