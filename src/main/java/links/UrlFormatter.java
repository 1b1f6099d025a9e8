package links;

/** The page-address localizer under the name these callers use: hands on to {@link localization.UrlLocalizer}. */
public final class UrlFormatter {
    private UrlFormatter() {
    }

    public static String format(String url) {
        return localization.UrlLocalizer.localize(url);
    }
}
