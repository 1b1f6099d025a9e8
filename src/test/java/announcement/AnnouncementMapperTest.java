/*
 * Feeds announcement JSON through the app's shared Gson into AnnouncementData, then through
 * AnnouncementMapper.toAnnouncementItem. It checks that id and jumpLink pass through unchanged,
 * that category names become AnnouncementCategory values and that publishTime in epoch
 * milliseconds becomes an equal Date.
 */
package announcement;

import static org.junit.Assert.assertEquals;

import com.landaza.data.beans.AnnouncementCategory;
import com.landaza.data.beans.AnnouncementItem;
import com.landaza.util.JsonUtils;

import java.util.Date;

import org.junit.Test;

public class AnnouncementMapperTest {
    /**
     * Both steps run on every call, so each case tests parsing and mapping together; the second
     * case leaves out title, publishTime and jumpLink, so the mapper must accept them absent.
     */
    private static AnnouncementItem read(String json) {
        return AnnouncementMapper.toAnnouncementItem(JsonUtils.GSON.fromJson(json, AnnouncementData.class));
    }

    @Test
    public void anAnnouncementFromTheServerLandsInItsCategoryWithItsPublishDate() {
        AnnouncementItem item = read("{\"id\":\"7\",\"category\":\"DELISTING\",\"title\":\"t\",\"publishTime\":1700000000000,"
                + "\"jumpLink\":\"https://x.example/a\"}");
        assertEquals("7", item.getId());
        assertEquals(AnnouncementCategory.DELISTING, item.getCategory());
        assertEquals(new Date(1700000000000L), item.getPublishTime());
        assertEquals("https://x.example/a", item.getJumpLink());
        // a category the app doesn't know goes under All
        assertEquals(AnnouncementCategory.All, read("{\"id\":\"8\",\"category\":\"MAINTENANCE\"}").getCategory());
    }
}
