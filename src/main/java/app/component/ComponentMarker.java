package app.component;

/**
 * Marks a generated dependency component (the application, activity, fragment and view-model
 * components all carry it). It has no members.
 */
public interface ComponentMarker {
}
