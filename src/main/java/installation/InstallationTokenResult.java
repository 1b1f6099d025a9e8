/*
 * Immutable value holding an auth token and its two timestamps. Equality and hashing use all three
 * fields.
 */
package installation;

public final class InstallationTokenResult extends TokenResult {

  public final String token;
  public final long tokenExpirationTimestamp;
  public final long tokenCreationTimestamp;

  /**
   * The parameter order differs from the field order: expiration first, then token, then creation.
   */
  public InstallationTokenResult(long tokenExpirationTimestamp, String token, long tokenCreationTimestamp) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.tokenCreationTimestamp = tokenCreationTimestamp;
  }

  @Override
  public final String getToken() {
    return token;
  }

  @Override
  public final long getTokenCreationTimestamp() {
    return tokenCreationTimestamp;
  }

  @Override
  public final long getTokenExpirationTimestamp() {
    return tokenExpirationTimestamp;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TokenResult, not just this class, and compares through the getters. A null token
    // makes equals and hashCode throw.
    if (o instanceof TokenResult) {
      TokenResult that = (TokenResult) o;
      return (this.token.equals(that.getToken()))
          && (this.tokenExpirationTimestamp == that.getTokenExpirationTimestamp())
          && (this.tokenCreationTimestamp == that.getTokenCreationTimestamp());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes each field with the prime 1000003. Each long is folded by XORing its high 32 bits into
    // its low 32 bits before the cast to int.
    int h = (token.hashCode() ^ 1000003) * 1000003;
    h = (h ^ (int) (tokenExpirationTimestamp ^ (tokenExpirationTimestamp >>> 32))) * 1000003;
    return h ^ (int) (tokenCreationTimestamp ^ (tokenCreationTimestamp >>> 32));
  }

  @Override
  public final String toString() {
    return "InstallationTokenResult{token=" + token
        + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp
        + ", tokenCreationTimestamp=" + tokenCreationTimestamp
        + "}";
  }
}
