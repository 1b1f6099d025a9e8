/*
 * Holds one shared TaskQueue in a public static field that any code can reassign, created when the
 * class loads.
 */
package app.base;

public final class TaskQueueHolder {
    public static TaskQueue taskQueue = new TaskQueue();
}
