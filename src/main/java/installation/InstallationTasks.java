package installation;

import com.google.android.gms.tasks.e0_2;

public interface InstallationTasks {

  /**
   * Returns the same e0_2 type as getId, not a TokenResult.
   */
  e0_2 getAuthTokenTask();

  e0_2 getId();
}
