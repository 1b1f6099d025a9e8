/*
 * A single check: does verify accept the given host name?
 */
package com.teltevo;

public interface HostVerifier
{
    boolean verify(final String hostName);
}
