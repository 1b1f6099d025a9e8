// Stand-in for the ENS name normaliser's script group (the outside library whose exceptions live in
// io.github.ixrino.ens): a named group of scripts; the exceptions print it by name.
package emoji;

public final class TradeContext {
    public final String name;

    public TradeContext(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
