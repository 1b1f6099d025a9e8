/*
 * Reactive topic-subscription calls that list subscribed topics or subscribe or unsubscribe by
 * topic id, each emitting a ResponseWrapper.
 */
package app.config6;

import com.landaza.data.beans.SubscribedTopic;

import io.reactivex.Observable;

import java.util.List;

import response.ResponseWrapper;

public interface TopicSubscriptionApi {

    Observable<ResponseWrapper<List<SubscribedTopic>>> getSubscribedTopics();

    Observable<ResponseWrapper<Object>> subscribeTopic(String topicId);

    Observable<ResponseWrapper<Object>> unsubscribeTopic(String topicId);
}
