package com.landaza.notification;

import com.landaza.base.track.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adds the unread count to a tracking event under the key "unread_count".
 */
public final class UnreadCountTrackLambda implements Function1 {
   public final int unreadCount;

   public UnreadCountTrackLambda(int unreadCount) {
      this.unreadCount = unreadCount;
   }

   @Override
   public final Object invoke(Object paramsArg) {
      EventParams params = (EventParams)paramsArg;
      int defaultFlag = NotificationCenterActivity.$stable;
      params.putInt(this.unreadCount, "unread_count");
      return Unit.INSTANCE;
   }
}
