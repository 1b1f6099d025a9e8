package router;

/** A navigation to one of the app's routes under the name these callers use: see {@link RouteBuilder}. */
public class Postcard extends RouteBuilder {
    public Postcard() {
    }
}
