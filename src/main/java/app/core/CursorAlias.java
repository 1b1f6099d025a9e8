/*
 * Declares CursorAlias and its nested Alias, each a memberless CursorMarker.
 */
package app.core;

public interface CursorAlias extends CursorMarker {
  interface Alias extends CursorMarker {
  }
}
