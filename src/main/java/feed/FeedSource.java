package feed;

import io.reactivex.p_2;

public interface FeedSource {

    /**
     * Raw type, so subscribers must cast each emitted item themselves.
     */
    p_2 observeUpdates();
}
