/*
 * Solana-specific wallet type extending Wallet2 without adding any members.
 */
package io.lanvira.wallet.solana;

import io.lanvira.wallet.Wallet2;

public interface SolanaWallet extends Wallet2 {}
