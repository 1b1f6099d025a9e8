package app.domain;

/**
 * Holds the app-wide provider of the domain sets; the application sets it when it attaches.
 */
public final class RefererConfig {
    public static DomainProvider provider;
}
