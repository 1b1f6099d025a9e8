/*
 * Models completed multi-factor verifications as three value classes under one interface: TOTP,
 * SMS and passkey. Each holds only a verifiedAt timestamp. Equality needs the same concrete class
 * and the same timestamp, so a Totp and an Sms with equal timestamps are still unequal. Hash codes
 * come from the long timestamp alone, so equal objects always hash alike.
 */
package io.lanvira.auth;

import androidx.appcompat.widget.x_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MfaVerification {

  /**
   * Represents a completed TOTP (Time-based One-Time Password) verification.
   */
  final class Totp implements MfaVerification {
    public final long verifiedAt;

    public Totp(long verifiedAt) {
      this.verifiedAt = verifiedAt;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Totp)) {
        return false;
      }
      Totp other = (Totp) o;
      // Exact primitive comparison with no tolerance, so timestamps that differ by one unit are
      // unequal.
      return verifiedAt == other.verifiedAt;
    }

    @Override
    public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits. For example, 1L hashes to 1 and 0x100000001L
      // hashes to 0.
      return Long.hashCode(verifiedAt);
    }

    @Override
    @NotNull
    public final String toString() {
      return x_2.m(verifiedAt, "Totp(verifiedAt=", ")");
    }
  }

  /**
   * Represents a completed SMS verification.
   */
  final class Sms implements MfaVerification {
    public final long verifiedAt;

    public Sms(long verifiedAt) {
      this.verifiedAt = verifiedAt;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Sms)) {
        return false;
      }
      Sms other = (Sms) o;
      // Same rule as Totp. The class check above keeps an Sms distinct from the other kinds.
      return verifiedAt == other.verifiedAt;
    }

    @Override
    public final int hashCode() {
      return Long.hashCode(verifiedAt);
    }

    @Override
    @NotNull
    public final String toString() {
      return x_2.m(verifiedAt, "Sms(verifiedAt=", ")");
    }
  }

  /**
   * Represents a completed Passkey verification.
   */
  final class Passkey implements MfaVerification {
    public final long verifiedAt;

    public Passkey(long verifiedAt) {
      this.verifiedAt = verifiedAt;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof Passkey)) {
        return false;
      }
      Passkey other = (Passkey) o;
      return verifiedAt == other.verifiedAt;
    }

    @Override
    public final int hashCode() {
      return Long.hashCode(verifiedAt);
    }

    @Override
    @NotNull
    public final String toString() {
      return x_2.m(verifiedAt, "Passkey(verifiedAt=", ")");
    }
  }
}
