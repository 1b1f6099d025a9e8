/*
 * Marker interface with no members, implemented by SolanaSignerService.
 */
package io.lanvira.wallet.solana;

public interface SolanaCapability {}
