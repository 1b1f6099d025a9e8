/*
 * Fills a lazy list scope with one entry per element of a snapshot list. When it is run with the
 * scope, it pairs a key object and a content-type object over the same list with a composable row
 * built by FavoriteItemContent. That row receives every captured field, so each row can reach the
 * shared snapshot, content factory, spacing and states.
 */
package app.compose.list;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k1_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.u_2;

import com.landaza.compose.components.market.ListItemGetter;
import com.landaza.dexaccount.conncet.step.ClickRouter;
import com.valtatix.android.sdk.storage.data.dao.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FutureListBuilder implements Function1 {

   public final SnapshotStateList items;
   public final u_2 snapshot;
   public final Function1 contentFactory;
   public final float spacing;
   public final n1_2 modifierState;
   public final k1_2 listState;

   public FutureListBuilder(SnapshotStateList items, u_2 snapshot, Function1 contentFactory, float spacing, n1_2 modifierState, k1_2 listState) {
      this.items = items;
      this.snapshot = snapshot;
      this.contentFactory = contentFactory;
      this.spacing = spacing;
      this.modifierState = modifierState;
      this.listState = listState;
   }

   @Override
   public final Object invoke(Object p1) {
      // The single argument must be a LazyListScope; any other type fails the cast.
      LazyListScope scope = (LazyListScope) p1;
      g0_2 keyMapper = new g0_2(17);
      SnapshotStateList items = this.items;
      // The count is read once each time this builder runs, so elements added later show up only
      // when the builder runs again.
      int size = items.size();
      ClickRouter key = new ClickRouter(0, keyMapper, items);
      ListItemGetter contentType = new ListItemGetter(items, 0);
      FavoriteItemContent content = new FavoriteItemContent(items, this.snapshot, this.contentFactory, this.spacing, this.modifierState, items, this.listState);
      // Registers size entries, and the key, content-type and composable objects all index into
      // the same list.
      scope.items(size, key, contentType, new ComposableLambdaImpl(802480018, content, true));
      return Unit.INSTANCE;
   }
}
