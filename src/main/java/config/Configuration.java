package config;

/**
 * A parser's configuration. Its {@link Builder} starts strict and verbose;
 * ConnectDispatchFunction kind 5 turns it into lenient, quiet parsing.
 */
public final class Configuration {

    public static final class Builder {
        public boolean strict = true;
        public boolean verbose = true;
        public boolean lenient = false;
    }
}
