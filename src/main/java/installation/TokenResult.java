package installation;

/**
 * InstallationTokenResult compares equal to any subclass through these three getters.
 */
public abstract class TokenResult {

  /** Returns the FID Authentication token. */
  public abstract String getToken();

  /** Returns the Timestamp representing when the Auth token will expire. */
  public abstract long getTokenExpirationTimestamp();

  /** Returns the Timestamp representing when the Auth token was created. */
  public abstract long getTokenCreationTimestamp();
}
