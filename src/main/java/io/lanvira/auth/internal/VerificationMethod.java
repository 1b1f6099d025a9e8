/*
 * Models three kinds of completed verification, passkey, SMS and TOTP, each a final class holding
 * only a long verifiedAt with value equality. Equality never holds across kinds, so a passkey
 * record and an SMS record with the same time stay distinct in sets and maps.
 */
package io.lanvira.auth.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A completed verification method, with the time it was verified.
 */
public interface VerificationMethod {

    final class PasskeyVerified implements VerificationMethod {
        /**
         * The timestamp when the verification was completed.
         */
        public final long verifiedAt;

        public PasskeyVerified(final long verifiedAt) {
            this.verifiedAt = verifiedAt;
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            // Checks the exact class, so PasskeyVerified(5) never equals SmsVerified(5), even
            // though both fields are 5.
            if (!(other instanceof PasskeyVerified)) return false;

            final PasskeyVerified otherVerified = (PasskeyVerified) other;
            return this.verifiedAt == otherVerified.verifiedAt;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones: verifiedAt=5 hashes to 5,
            // and equal timestamps always hash alike, consistent with equals.
            return Long.hashCode(verifiedAt);
        }

        @NotNull
        @Override
        public String toString() {
            // The label drops the Verified suffix, so a value of 5 prints as
            // Passkey(verifiedAt=5).
            return "Passkey(verifiedAt=" + verifiedAt + ")";
        }
    }

    final class SmsVerified implements VerificationMethod {
        /**
         * The timestamp when the verification was completed.
         */
        public final long verifiedAt;

        public SmsVerified(final long verifiedAt) {
            this.verifiedAt = verifiedAt;
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            // As with the passkey class, only another SmsVerified with the same timestamp is
            // equal.
            if (!(other instanceof SmsVerified)) return false;

            final SmsVerified otherVerified = (SmsVerified) other;
            return this.verifiedAt == otherVerified.verifiedAt;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(verifiedAt);
        }

        @NotNull
        @Override
        public String toString() {
            return "Sms(verifiedAt=" + verifiedAt + ")";
        }
    }

    final class TotpVerified implements VerificationMethod {
        /**
         * The timestamp when the verification was completed.
         */
        public final long verifiedAt;

        public TotpVerified(final long verifiedAt) {
            this.verifiedAt = verifiedAt;
        }

        @Override
        public boolean equals(@Nullable final Object other) {
            if (this == other) return true;
            // Only another TotpVerified with the same timestamp is equal; the SMS and passkey
            // forms never match.
            if (!(other instanceof TotpVerified)) return false;

            final TotpVerified otherVerified = (TotpVerified) other;
            return this.verifiedAt == otherVerified.verifiedAt;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(verifiedAt);
        }

        @NotNull
        @Override
        public String toString() {
            return "Totp(verifiedAt=" + verifiedAt + ")";
        }
    }
}
