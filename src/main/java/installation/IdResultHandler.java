/*
 * Completes a pending ID task from a persisted installation once it reaches a known registration
 * state.
 */
package installation;

import com.google.firebase.installations.local.PersistedInstallation;

public final class IdResultHandler implements StateHandler {

  public final com.google.android.gms.tasks.TaskCompletionSource<String> idTaskCompletionSource;

  public IdResultHandler(com.google.android.gms.tasks.TaskCompletionSource<String> idTaskCompletionSource) {
    this.idTaskCompletionSource = idTaskCompletionSource;
  }

  @Override
  public final boolean handleInstallation(com.google.firebase.installations.local.a_2 persistedInstallation) {
    // Only these three statuses finish the task. Any other status returns false, so the
    // installation is still counted as unhandled.
    if ((persistedInstallation.f() == PersistedInstallation.RegistrationStatus.UNREGISTERED)
        || (persistedInstallation.f() == PersistedInstallation.RegistrationStatus.REGISTERED)
        || (persistedInstallation.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR)) {
      // trySetResult returns without error if the task is already done, so a second call does not
      // fail.
      idTaskCompletionSource.trySetResult(persistedInstallation.b);
      return true;
    }
    return false;
  }

  @Override
  public final boolean handleException(Exception e) {
    // Never handles exceptions, so an error leaves the ID task unresolved.
    return false;
  }
}
