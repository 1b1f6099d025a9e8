// Stand-in for Firebase's analytics connector (Firebase is not served here): where Crashlytics hands analytics
// events, by origin, event name and parameters.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
