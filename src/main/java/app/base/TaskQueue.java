/*
 * Both methods return a new empty list on each call, so changes to a returned list are not kept.
 */
package app.base;

import java.util.ArrayList;

public class TaskQueue {
    public ArrayList getReadyTasks() {
        return new ArrayList();
    }
    public ArrayList getWaitingTasks() {
        return new ArrayList();
    }
}
