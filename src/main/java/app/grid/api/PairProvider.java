package app.grid.api;

/** An entry point of the application component: the DEX grid API (the wallet's signing service). */
public interface PairProvider {
    GridApi getDexGridApi();
}
