/*
 * A shared HostVerifier that returns false for every host name, null included, since the argument
 * is never read.
 */
package com.teltevo;

public final class RejectingHostVerifier implements HostVerifier
{
    public static final RejectingHostVerifier INSTANCE;

    @Override
    public final boolean verify(final String hostName) {
        return false;
    }

    static {
        INSTANCE = new RejectingHostVerifier();
    }
}
