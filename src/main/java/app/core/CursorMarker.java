package app.core;

/**
 * Marker interface with no members; ReadableCursor and CursorAlias extend it.
 */
public interface CursorMarker {
}
