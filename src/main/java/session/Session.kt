package session

/**
 * The session value that app.flag.LazyHolder's lazy builds on first read (LazyValueFactory kind 25);
 * no caller reads a member of it.
 */
class Session
