/*
 * Wrapper holding one MessagingClientEvent, made through a Builder whose event starts as null.
 * build() takes the builder's current event reference, so building without setEvent gives a
 * wrapper holding null.
 */
package messaging.events;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class ClientEventWrapper {
    public final MessagingClientEvent event;

    public static final class Builder {
        public MessagingClientEvent event = null;

        public final ClientEventWrapper build() {
            return new ClientEventWrapper(this.event);
        }

        public final void setEvent(MessagingClientEvent messagingClientEvent) {
            this.event = messagingClientEvent;
        }
    }

    public ClientEventWrapper(MessagingClientEvent messagingClientEvent) {
        this.event = messagingClientEvent;
    }

    public static Builder builder() {
        return new Builder();
    }
}
