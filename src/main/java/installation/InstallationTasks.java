/*
 * Exposes the auth token and the ID as asynchronous tasks.
 */
package installation;

import com.google.android.gms.tasks.Task;

public interface InstallationTasks {

  Task getAuthTokenTask();

  Task getId();
}
