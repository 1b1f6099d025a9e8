/*
 * Page data that pageProperties reads to build a page analytics payload.
 */
package analytics.payload;

public interface PageInfo {

    String getScreenName();

    String getProductType();

    String getPairs();

    String getUrl();
}
