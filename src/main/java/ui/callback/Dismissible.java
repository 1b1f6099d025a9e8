/*
 * Declares one boolean readiness query, isReady, for implementers to answer.
 */
package ui.callback;

public interface Dismissible {
    boolean isReady();
}
