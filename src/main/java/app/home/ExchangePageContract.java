package app.home;

/**
 * Marks the parent fragment of an exchange market page (spot or futures); the item pages look
 * their parent up by this type. It has no members.
 */
public interface ExchangePageContract {
}
