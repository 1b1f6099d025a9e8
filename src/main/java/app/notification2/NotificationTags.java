/*
 * Holds an unmodifiable one-element set containing the tag of NotificationTypes.AS.
 */
package app.notification2;

import com.landaza.launcher.api.NotificationTypes;

import java.util.Collections;
import java.util.Set;

public final class NotificationTags {

    public static Set<String> tags = Collections.singleton(NotificationTypes.AS.getTag());
}
