package com.landaza.notification;

import app.observer2.ResultObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * After the server marks a tab read, this mirrors that in the tab's list and in the shared unread
 * counts.
 */
public final class TabUnreadClearSubscriber extends ResultObserver<Object> {
   public final NotificationListViewModel repository;
   public final NotificationTab tab;

   public TabUnreadClearSubscriber(NotificationListViewModel repository, NotificationTab tab) {
      this.repository = repository;
      this.tab = tab;
   }

   @Override
   public final void onFailure(Throwable error) {
   }

   @Override
   public final void onSuccess(Object result) {
      MutableStateFlow flow = (MutableStateFlow)this.repository.tabStates.get(this.tab);
      // A tab with no state flow is skipped entirely, and its counts are not touched either.
      if (flow != null) {
         // marks every item of the tab as read
         Object current;
         NotificationUIState state;
         List updatedGroups;
         // All groups are rebuilt on every retry, so a compareAndSet lost to a concurrent writer
         // is redone on the newer state.
         do {
            current = flow.getValue();
            state = (NotificationUIState)current;
            Iterable groups = (Iterable)state.groups;
            Collection readGroups = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10)));
            Iterator groupIterator = groups.iterator();

            while(groupIterator.hasNext()) {
               NotificationGroup group = (NotificationGroup)groupIterator.next();
               Iterable items = (Iterable)group.items;
               Collection readItems = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
               Iterator itemIterator = items.iterator();

               while(itemIterator.hasNext()) {
                  NotificationItem item = (NotificationItem)itemIterator.next();
                  NotificationItem readItem = item.markAsRead();
                  readItems.add(readItem);
               }

               List itemList = (List)readItems;
               String dateLabel = group.dateLabel;
               // Group order and date labels are kept; only the items change.
               NotificationGroup readGroup = new NotificationGroup(dateLabel, itemList);
               readGroups.add(readGroup);
            }

            updatedGroups = (List)readGroups;
         } while(!flow.compareAndSet(current, NotificationUIState.copy(state, updatedGroups, false, false, 30)));

         // clears the tab's unread count and lowers the total, not below zero
         MutableStateFlow counts = UnreadCountStore.categoryUnreadCounts;
         Map countsValue = (Map)counts.getValue();
         // A new map is built, so the previous value held by the flow is never mutated.
         Map updatedCounts = (Map)(new LinkedHashMap(countsValue));
         Integer tabCount = (Integer)updatedCounts.get(this.tab);
         int floor = 0;
         int unread;
         if (tabCount != null) {
            unread = tabCount;
         } else {
            unread = 0;
         }

         // Counts are updated only if the tab had unread items. A missing or zero count leaves
         // both flows unchanged.
         if (unread > 0) {
            updatedCounts.put(this.tab, 0);
            counts.setValue(updatedCounts);
            MutableStateFlow<Integer> total = UnreadCountStore.unreadTotal;
            // The total is clamped at zero. For example, a total of 3 minus a tab count of 5 gives
            // −2, which is stored as 0.
            int remaining = ((Number)total.getValue()).intValue() - unread;
            if (remaining >= 0) {
               floor = remaining;
            }

            total.setValue(floor);
         }

      }
   }
}
