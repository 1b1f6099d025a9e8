/*
 * Value object for a chain's native coin, identified by name and symbol. Decimals are not stored;
 * the value 18 appears only as a constant in hashCode and toString.
 */
package io.lanvira.wallet.ethereum;

import androidx.compose.animation.core.u0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The native coin for an EVM chain.
 */
public final class NativeCurrency {
  public final @NotNull String name;
  public final @NotNull String symbol;

  public NativeCurrency ( @NotNull String name, @NotNull String symbol ) {
    this.name = name;
    this.symbol = symbol;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof NativeCurrency)) return false;

    NativeCurrency other = (NativeCurrency) obj;
    // Equality compares name and symbol only, each with case-sensitive String.equals.
    return
            this.name.equals(other.name) &&
            this.symbol.equals(other.symbol)
    ;
  }

  @Override
  public int hashCode() {
    // decimals is always 18
    int result;
    result = u0_2.d(name.hashCode() * 31, 31, symbol);
    // Adding the same constant for every object keeps hashes equal whenever name and symbol are
    // equal, which matches equals ignoring decimals.
    result = Integer.hashCode(18) + result;
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    // Prints decimals=18 for every object, even though no field holds it.
    return "NativeCurrency(" +
            "name=" +name+
            ", symbol=" +symbol+
            ", decimals=18"+
            ')';
  }
}
