package com.valtatix.foundation.network.model

import com.squareup.moshi.JsonQualifier

/** Marks a Topic that is written as its plain string value. */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TopicQualifier

/** Marks a SubscriptionId that is written as its plain string id. */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscriptionIdQualifier
