/*
 * Defines the EthereumNetwork types. CustomNetwork carries no data and keeps Object's identity
 * equality. Each KnownNetwork class is a stateless marker for one named chain, with a shared
 * static instance. For a known network, equality is decided by class: any two objects of the same
 * class compare equal, share a fixed hash code and print the simple class name. Constructors are
 * public, so extra objects can exist beside the shared one, and comparisons should use equals
 * rather than ==.
 */
package io.lanvira.wallet.ethereum;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An Ethereum network.
 */
public interface EthereumNetwork {

  /**
   * A custom Ethereum network.
   */
  final class CustomNetwork implements EthereumNetwork {
  }

  /**
   * The Arbitrum network.
   */
  final class Arbitrum implements KnownNetwork {
    /**
     * Shared, ready-made instance; it holds no state, so any other Arbitrum object behaves the
     * same.
     */
    @NotNull
    public static final Arbitrum instance = new Arbitrum();

    public Arbitrum() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // Matches any Arbitrum object, not only the shared instance; null or a different network
      // class fails the instanceof check and gives false.
      return obj instanceof Arbitrum;
    }

    @Override
    public int hashCode() {
      // Every Arbitrum object returns this fixed value, which keeps hashCode consistent with the
      // class-based equals.
      return 1747662560;
    }

    @NotNull
    @Override
    public String toString() {
      return "Arbitrum";
    }
  }

  /**
   * The Arbitrum Goerli network.
   */
  final class ArbitrumGoerli implements KnownNetwork {
    /**
     * Equality is by class, so code may compare a separately built object against this instance
     * with equals and get true.
     */
    @NotNull
    public static final ArbitrumGoerli instance = new ArbitrumGoerli();

    public ArbitrumGoerli() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      return obj instanceof ArbitrumGoerli;
    }

    @Override
    public int hashCode() {
      return -1252886830;
    }

    @NotNull
    @Override
    public String toString() {
      // Gives the same text for every ArbitrumGoerli object, since there are no fields to print.
      return "ArbitrumGoerli";
    }
  }

  /**
   * The Avalanche network.
   */
  final class Avalanche implements KnownNetwork {
    @NotNull
    public static final Avalanche instance = new Avalanche();

    /**
     * The public no-argument constructor allows extra instances, so checking identity against the
     * shared instance can fail where equals succeeds.
     */
    public Avalanche() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      return obj instanceof Avalanche;
    }

    @Override
    public int hashCode() {
      // Constant hash shared by all Avalanche objects, matching equals.
      return 199938913;
    }

    @NotNull
    @Override
    public String toString() {
      return "Avalanche";
    }
  }

  /**
   * The Avalanche Fuji network.
   */
  final class AvalancheFuji implements KnownNetwork {
    @NotNull
    public static final AvalancheFuji instance = new AvalancheFuji();

    public AvalancheFuji() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // The this == obj test is only a shortcut; the instanceof test alone gives the same answer.
      return obj instanceof AvalancheFuji;
    }

    @Override
    public int hashCode() {
      // A negative constant is a valid hash code; all that matters is that every equal object
      // returns it.
      return -1446915761;
    }

    @NotNull
    @Override
    public String toString() {
      return "AvalancheFuji";
    }
  }

  /**
   * The Base network.
   */
  final class Base implements KnownNetwork {
    @NotNull
    public static final Base instance = new Base();

    public Base() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // The class is final, so instanceof here means exactly Base, and equals stays symmetric
      // between any two objects.
      return obj instanceof Base;
    }

    @Override
    public int hashCode() {
      return 1598893283;
    }

    @NotNull
    @Override
    public String toString() {
      // Same text for every Base object.
      return "Base";
    }
  }

  /**
   * The Base Goerli network.
   */
  final class BaseGoerli implements KnownNetwork {
    /**
     * Stateless shared instance; holding it or a fresh object makes no difference to equals,
     * hashCode or toString.
     */
    @NotNull
    public static final BaseGoerli instance = new BaseGoerli();

    public BaseGoerli() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      return obj instanceof BaseGoerli;
    }

    @Override
    public int hashCode() {
      return -346644843;
    }

    @NotNull
    @Override
    public String toString() {
      return "BaseGoerli";
    }
  }

  /**
   * The Base Sepolia network.
   */
  final class BaseSepolia implements KnownNetwork {
    @NotNull
    public static final BaseSepolia instance = new BaseSepolia();

    public BaseSepolia() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // Two BaseSepolia objects are always equal, and a BaseSepolia never equals another network
      // class.
      return obj instanceof BaseSepolia;
    }

    @Override
    public int hashCode() {
      // One constant for all objects, as class-based equality requires.
      return -372168016;
    }

    @NotNull
    @Override
    public String toString() {
      return "BaseSepolia";
    }
  }

  /**
   * The Celo network.
   */
  final class Celo implements KnownNetwork {
    /**
     * Ready-made instance, so callers need not construct a Celo.
     */
    @NotNull
    public static final Celo instance = new Celo();

    public Celo() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      return obj instanceof Celo;
    }

    @Override
    public int hashCode() {
      // All Celo objects share this hash and are equal, so they collapse to one key in hash-based
      // sets and maps.
      return 1598926711;
    }

    @NotNull
    @Override
    public String toString() {
      return "Celo";
    }
  }

  /**
   * The Celo Alfajores network.
   */
  final class CeloAlfajores implements KnownNetwork {
    @NotNull
    public static final CeloAlfajores instance = new CeloAlfajores();

    public CeloAlfajores() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // Returns true for any CeloAlfajores object, so a set holds at most one CeloAlfajores entry.
      return obj instanceof CeloAlfajores;
    }

    @Override
    public int hashCode() {
      return -2123006690;
    }

    @NotNull
    @Override
    public String toString() {
      // Fixed name text; nothing about the object changes it.
      return "CeloAlfajores";
    }
  }

  /**
   * The Filecoin Calibration testnet.
   */
  final class FilecoinCalibration implements KnownNetwork {
    @NotNull
    public static final FilecoinCalibration instance = new FilecoinCalibration();

    public FilecoinCalibration() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // Class-only check: every FilecoinCalibration object matches, whichever instance it is.
      return obj instanceof FilecoinCalibration;
    }

    @Override
    public int hashCode() {
      // Constant for every FilecoinCalibration object, as equals requires.
      return 1129911627;
    }

    @NotNull
    @Override
    public String toString() {
      return "FilecoinCalibration";
    }
  }

  /**
   * The Filecoin Mainnet.
   */
  final class FilecoinMainnet implements KnownNetwork {
    /**
     * Shared instance of a class with no fields; new objects behave the same under equals and
     * hashCode.
     */
    @NotNull
    public static final FilecoinMainnet instance = new FilecoinMainnet();

    public FilecoinMainnet() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      return obj instanceof FilecoinMainnet;
    }

    @Override
    public int hashCode() {
      // Fixed hash, identical for all FilecoinMainnet objects.
      return -769068763;
    }

    @NotNull
    @Override
    public String toString() {
      return "FilecoinMainnet";
    }
  }

  /**
   * The Goerli testnet.
   */
  final class Goerli implements KnownNetwork {
    @NotNull
    public static final Goerli instance = new Goerli();

    public Goerli() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // True for any Goerli object, including null-free separately constructed ones; false for
      // other classes and null.
      return obj instanceof Goerli;
    }

    @Override
    public int hashCode() {
      return -906173084;
    }

    @NotNull
    @Override
    public String toString() {
      // Constant text, the same for every Goerli object.
      return "Goerli";
    }
  }

  /**
   * The Linea mainnet.
   */
  final class LineaMainnet implements KnownNetwork {
    @NotNull
    public static final LineaMainnet instance = new LineaMainnet();

    public LineaMainnet() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // Equality depends only on the class, since LineaMainnet has no fields to compare.
      return obj instanceof LineaMainnet;
    }

    @Override
    public int hashCode() {
      // Constant hash consistent with that class-only equality.
      return 499754409;
    }

    @NotNull
    @Override
    public String toString() {
      return "LineaMainnet";
    }
  }

  /**
   * The Linea testnet.
   */
  final class LineaTestnet implements KnownNetwork {
    /**
     * Shared instance; equals treats it and any new LineaTestnet as the same value.
     */
    @NotNull
    public static final LineaTestnet instance = new LineaTestnet();

    public LineaTestnet() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      return obj instanceof LineaTestnet;
    }

    @Override
    public int hashCode() {
      return -1753723856;
    }

    @NotNull
    @Override
    public String toString() {
      // Same text for every LineaTestnet object.
      return "LineaTestnet";
    }
  }

  /**
   * The Ethereum Mainnet.
   */
  final class Mainnet implements KnownNetwork {
    @NotNull
    public static final Mainnet instance = new Mainnet();

    public Mainnet() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // Matches any Mainnet object and no other network class, so it is safe to compare with a
      // freshly built one.
      return obj instanceof Mainnet;
    }

    @Override
    public int hashCode() {
      // Every Mainnet object returns this constant.
      return -1688738318;
    }

    @NotNull
    @Override
    public String toString() {
      return "Mainnet";
    }
  }

  /**
   * Known network for Optimism: a stateless marker with a shared instance, class-based equality, a
   * fixed hash and its class name as text.
   */
  final class Optimism implements KnownNetwork {
    @NotNull
    public static final Optimism instance = new Optimism();

    public Optimism() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // Any Optimism object is equal to this one; null and other networks are not.
      return obj instanceof Optimism;
    }

    @Override
    public int hashCode() {
      return -882696418;
    }

    @NotNull
    @Override
    public String toString() {
      return "Optimism";
    }
  }

  /**
   * Known network for Optimism Goerli, built like the others: a shared instance, equality by class
   * and a constant hash code.
   */
  final class OptimismGoerli implements KnownNetwork {
    @NotNull
    public static final OptimismGoerli instance = new OptimismGoerli();

    public OptimismGoerli() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      return obj instanceof OptimismGoerli;
    }

    @Override
    public int hashCode() {
      // Constant shared by all OptimismGoerli objects, consistent with equals.
      return 146716816;
    }

    @NotNull
    @Override
    public String toString() {
      return "OptimismGoerli";
    }
  }

  /**
   * Known network for Polygon: stateless, with a shared instance, class-based equality and its
   * class name as text.
   */
  final class Polygon implements KnownNetwork {
    @NotNull
    public static final Polygon instance = new Polygon();

    public Polygon() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // Class check only, so every Polygon object compares equal.
      return obj instanceof Polygon;
    }

    @Override
    public int hashCode() {
      return 1377672680;
    }

    @NotNull
    @Override
    public String toString() {
      return "Polygon";
    }
  }

  /**
   * Known network for Polygon Mumbai: a stateless marker with a shared instance and class-based
   * equality.
   */
  final class PolygonMumbai implements KnownNetwork {
    @NotNull
    public static final PolygonMumbai instance = new PolygonMumbai();

    public PolygonMumbai() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      return obj instanceof PolygonMumbai;
    }

    @Override
    public int hashCode() {
      // One fixed hash for all PolygonMumbai objects.
      return 895647277;
    }

    @NotNull
    @Override
    public String toString() {
      return "PolygonMumbai";
    }
  }

  /**
   * Known network for Sepolia: a stateless marker with a shared instance, class-based equality and
   * a fixed hash code.
   */
  final class Sepolia implements KnownNetwork {
    @NotNull
    public static final Sepolia instance = new Sepolia();

    public Sepolia() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) return true;
      // Returns true for any Sepolia object, whether or not it is the shared instance.
      return obj instanceof Sepolia;
    }

    @Override
    public int hashCode() {
      return -537674303;
    }

    @NotNull
    @Override
    public String toString() {
      // Same text for every Sepolia object.
      return "Sepolia";
    }
  }

  /**
   * Identifies canned Ethereum networks.
   */
  interface KnownNetwork extends EthereumNetwork {
  }
}
