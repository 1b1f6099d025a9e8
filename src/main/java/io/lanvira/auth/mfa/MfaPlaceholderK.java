/*
 * Empty final class with a public no-argument constructor and no members.
 */
package io.lanvira.auth.mfa;

public final class MfaPlaceholderK {
    public MfaPlaceholderK() {
    }
}
