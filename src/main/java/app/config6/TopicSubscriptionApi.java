package app.config6;

import com.landaza.data.beans.SubscribedTopic;

import io.reactivex.p_2;

import java.util.List;

import response.ResponseWrapper;

public interface TopicSubscriptionApi {

    p_2<ResponseWrapper<List<SubscribedTopic>>> getSubscribedTopics();

    /**
     * Subscribe and unsubscribe take a topic id and give back an untyped Object payload.
     */
    p_2<ResponseWrapper<Object>> subscribeTopic(String topicId);

    p_2<ResponseWrapper<Object>> unsubscribeTopic(String topicId);
}
