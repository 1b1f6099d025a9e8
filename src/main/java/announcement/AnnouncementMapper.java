/*
 * Converts an AnnouncementData record into an AnnouncementItem, copying the id, title, subtitle,
 * content and jump link unchanged, wrapping the publish time in a Date and turning the category
 * string into an AnnouncementCategory.
 */
package announcement;

import com.landaza.data.beans.AnnouncementCategory;
import com.landaza.data.beans.AnnouncementItem;

import java.util.Date;

public final class AnnouncementMapper {

    public static final AnnouncementItem toAnnouncementItem(AnnouncementData data) {
        // new Date(long) reads publishTime as milliseconds since the epoch.
        return new AnnouncementItem(
                data.getAnnouncementId(),
                toAnnouncementCategory(data.getCategory()),
                data.getTitle(),
                new Date(data.getPublishTime()),
                data.getSubtitle(),
                data.getContent(),
                data.getJumpLink()
        );
    }

    private static AnnouncementCategory toAnnouncementCategory(String str) {
        return switch (str) {
            case "UPDATES" -> AnnouncementCategory.UPDATES;
            case "NEW_LISTING" -> AnnouncementCategory.NEW_LISTING;
            case "DELISTING" -> AnnouncementCategory.DELISTING;
            case "ACTIVITY" -> AnnouncementCategory.ACTIVITY;
            // Any string other than the four exact, case-sensitive names falls back to All, so
            // "updates" gives All; a null string makes the switch throw NullPointerException.
            default -> AnnouncementCategory.All;
        };
    }
}
