package url;

/** Puts a site-relative link after a base URL; the same as {@link urljoin.UrlJoiner#join}. */
public final class UrlJoiner {

    private UrlJoiner() {
    }

    public static String join(String base, String path) {
        return urljoin.UrlJoiner.join(base, path);
    }
}
