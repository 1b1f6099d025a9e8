/*
 * Declares no members, so it can serve only as a type marker.
 */
package http;

public interface Tag {
}
