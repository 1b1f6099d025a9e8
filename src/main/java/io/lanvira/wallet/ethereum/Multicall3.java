/*
 * Value object pairing a contract address with the block number at which it was created. Two
 * instances are equal exactly when both fields match, and hashCode combines the same two fields.
 */
package io.lanvira.wallet.ethereum;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Multicall3 contract deployment in an Ethereum network.
 */
public final class Multicall3 {
  public final @NotNull String address;
  public final int blockCreated;

  public Multicall3(@NotNull String address, int blockCreated) {
    this.address = address;
    this.blockCreated = blockCreated;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof Multicall3)) return false;

    Multicall3 other = (Multicall3) obj;
    // The address is compared with String.equals, which is case-sensitive, so the same address in
    // a different letter case is not equal.
    return
            this.address.equals(other.address) &&
            this.blockCreated == other.blockCreated
    ;
  }

  @Override
  public int hashCode() {
    int result;
    result = address.hashCode() * 31;
    // Hash is address.hashCode() * 31 + blockCreated; for example, an address hashing to 2 with
    // block 10 gives 62 + 10 = 72.
    result = Integer.hashCode(blockCreated) + result;
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    return "Multicall3("+
            "address=" +address+
            ", blockCreated=" +blockCreated+
            ')';
  }
}
