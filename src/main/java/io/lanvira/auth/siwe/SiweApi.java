package io.lanvira.auth.siwe;

/**
 * Namespace for SIWE authentication methods.
 */
public final class SiweApi {
}
