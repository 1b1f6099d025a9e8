/*
 * Describes session errors as nested SessionError subclasses, each carrying a non-null message
 * string that getMessage returns unchanged. Most subclasses expose a static instance, created once
 * at class load with a fixed text, so callers can reuse it. UnsupportedEventError and
 * UnsupportedNamespaceError have no such instance and take their text from the caller. No equals
 * is declared, so two errors compare by identity even when their messages match.
 */
package app.sign.error;

import org.jetbrains.annotations.NotNull;

public abstract class SessionError {

    /**
     * Set once by the constructor and never reassigned; subclasses reach it only through
     * super(message).
     */
    @NotNull
    public final String message;

    /**
     * The constructor is public here, as in every subclass with an instance, so instance is not
     * the only EmptyNamespacesError; identity checks against instance miss any other built with a
     * different text.
     */
    public static final class EmptyNamespacesError extends SessionError {

        @NotNull
        public static final EmptyNamespacesError instance = new EmptyNamespacesError("Session namespaces MUST not be empty");

        public EmptyNamespacesError(String message) {
            super(message);
        }
    }

    public static final class ExtendTimeError extends SessionError {

        @NotNull
        public static final ExtendTimeError instance = new ExtendTimeError("Extend time is out of range");

        public ExtendTimeError(String message) {
            super(message);
        }
    }

    /**
     * The message is the only data carried; no event name or chain id is stored, so callers
     * needing those details must keep them separately.
     */
    public static final class InvalidEventError extends SessionError {

        @NotNull
        public static final InvalidEventError instance = new InvalidEventError("Event name and data fields cannot be empty. ChainId must be CAIP-2 compliant");

        public InvalidEventError(String message) {
            super(message);
        }
    }

    public static final class InvalidNamespaceIdError extends SessionError {

        @NotNull
        public static final InvalidNamespaceIdError instance = new InvalidNamespaceIdError("Invalid namespace id format");

        public InvalidNamespaceIdError(String message) {
            super(message);
        }
    }

    public static final class InvalidPropertiesError extends SessionError {

        @NotNull
        public static final InvalidPropertiesError instance = new InvalidPropertiesError("Invalid Session Properties requested");

        public InvalidPropertiesError(String message) {
            super(message);
        }
    }

    public static final class InvalidRequestError extends SessionError {

        @NotNull
        public static final InvalidRequestError instance = new InvalidRequestError("Request topic, method and params fields cannot be empty. ChainId must be CAIP-2 compliant");

        public InvalidRequestError(String message) {
            super(message);
        }
    }

    public static final class NotApprovedEventsError extends SessionError {

        @NotNull
        public static final NotApprovedEventsError instance = new NotApprovedEventsError("All events must be approved: not all events are approved");

        public NotApprovedEventsError(String message) {
            super(message);
        }
    }

    public static final class NotApprovedMethodsError extends SessionError {

        @NotNull
        public static final NotApprovedMethodsError instance = new NotApprovedMethodsError("All required namespaces must be approved: not all methods are approved");

        public NotApprovedMethodsError(String message) {
            super(message);
        }
    }

    public static final class NotApprovedNamespacesError extends SessionError {

        @NotNull
        public static final NotApprovedNamespacesError instance = new NotApprovedNamespacesError("All required namespaces must be approved");

        public NotApprovedNamespacesError(String message) {
            super(message);
        }
    }

    public static final class UnauthorizedEventError extends SessionError {

        @NotNull
        public static final UnauthorizedEventError instance = new UnauthorizedEventError("Unauthorized event is not authorized for given chain");

        public UnauthorizedEventError(String message) {
            super(message);
        }
    }

    public static final class UnauthorizedMethodError extends SessionError {

        @NotNull
        public static final UnauthorizedMethodError instance = new UnauthorizedMethodError("Unauthorized method is not authorized for given chain");

        public UnauthorizedMethodError(String message) {
            super(message);
        }
    }

    /**
     * No shared instance: each use builds a new object whose message is exactly the caller's
     * string.
     */
    public static final class UnsupportedEventError extends SessionError {
        public UnsupportedEventError(@NotNull String error) {
            super(error);
        }

        public UnsupportedEventError(String error, int flags) {
            super(error);
        }
    }

    /**
     * Like UnsupportedEventError, built per use with caller-supplied text; both constructors store
     * only that string.
     */
    public static final class UnsupportedNamespaceError extends SessionError {
        public UnsupportedNamespaceError(@NotNull String error) {
            super(error);
        }

        public UnsupportedNamespaceError(String error, int flags) {
            super(error);
        }
    }

    /**
     * Only subclasses call this, since the class is abstract; the text is stored as given, with no
     * trimming or null check.
     */
    public SessionError(String message) {
        this.message = message;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }
}
