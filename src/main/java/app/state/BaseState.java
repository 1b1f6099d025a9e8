package app.state;

/**
 * A state a screen can be in (idle, loading, failed ...); the concrete states implement it.
 */
public interface BaseState {
}
