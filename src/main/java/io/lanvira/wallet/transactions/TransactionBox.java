/*
 * Generic final class over type C that declares no fields or methods.
 */
package io.lanvira.wallet.transactions;

public final class TransactionBox<C> {
}
