package com.landaza.notification;

import app.observer2.ResultObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Applies one page of a tab's notifications to stateFlow. Errors and successes are both written
 * through compareAndSet loops.
 */
public final class TabLoadSubscriber extends ResultObserver<NotificationListResponse> {
   public final NotificationUIState initialState;
   public final NotificationListViewModel repository;
   public final MutableStateFlow<NotificationUIState> stateFlow;
   public final NotificationTab tab;

   public TabLoadSubscriber(NotificationUIState initialState, NotificationListViewModel repository, MutableStateFlow<NotificationUIState> stateFlow, NotificationTab tab) {
      this.initialState = initialState;
      this.repository = repository;
      this.stateFlow = stateFlow;
      this.tab = tab;
   }

   @Override
   public final void onFailure(Throwable error) {
      MutableStateFlow flow;
      Object value;
      // Retries until compareAndSet succeeds, so a state written between the read and the write is
      // not lost.
      do {
         flow = this.stateFlow;
         value = flow.getValue();
      } while(!flow.compareAndSet(value, NotificationUIState.copy((NotificationUIState)value, (List)null, false, false, 29)));

   }

   @Override
   public final void onSuccess(NotificationListResponse response) {
      List newItems;
      mapMessages: {
         List messages;
         // A null response or a null list yields no new items. The page still replaces the state,
         // with hasMore false and lastId null.
         if (response != null && (messages = response.getList()) != null) {
            Iterable messageIterable = (Iterable)messages;
            NotificationListViewModel viewModel = this.repository;
            NotificationTab currentTab = this.tab;
            // The list is presized from the message count, or 10 when the size is unknown.
            Collection converted = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(messageIterable, 10)));
            Iterator messageIterator = messageIterable.iterator();

            while(messageIterator.hasNext()) {
               NotificationMessagePo message = (NotificationMessagePo)messageIterator.next();
               converted.add(NotificationListViewModel.toUiItem(viewModel, message, currentTab));
            }

            newItems = (List)converted;
            break mapMessages;
         }

         newItems = EmptyList.INSTANCE;
      }

      // the items already shown go first, followed by the new page
      Iterable groups = (Iterable)this.initialState.groups;
      // Existing items come from initialState, captured when the request started, not from the
      // flow's current value.
      List existingItems = (List)(new ArrayList());
      Iterator groupIterator = groups.iterator();

      while(groupIterator.hasNext()) {
         NotificationGroup group = (NotificationGroup)groupIterator.next();
         kotlin.collections.z_2.r(group.items, existingItems);
      }

      // Groups are rebuilt from the flattened list, so an item's group follows groupByDate, not
      // the group it was in before.
      List grouped = NotificationListViewModel.groupByDate(this.repository, kotlin.collections.d0_2.X(newItems, existingItems));
      boolean hasMore;
      // A missing response stops paging (hasMore false).
      if (response != null) {
         hasMore = response.getHasMore();
      } else {
         hasMore = false;
      }

      Long lastId;
      if (response != null) {
         lastId = response.getLastId();
      } else {
         lastId = null;
      }

      MutableStateFlow flow;
      Object value;
      do {
         flow = this.stateFlow;
         value = flow.getValue();
      } while(!flow.compareAndSet(value, new NotificationUIState(grouped, hasMore, lastId, 4)));

   }
}
