/*
 * Exposes one method, observeUpdates, returning a raw, untyped Observable.
 */
package feed;

import io.reactivex.Observable;

public interface FeedSource {

    Observable observeUpdates();
}
