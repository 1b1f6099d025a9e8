/*
 * One Function1 class serves two view model callbacks, chosen by the $id fixed at construction.
 */
package app.strategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelCallback implements Function1 {
   public final int $id;
   public final OrderStrategyViewModel viewModel;

   public ViewModelCallback(OrderStrategyViewModel viewModel, int id) {
      this.$id = id;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object arg) {
      // Id 0 receives an error, any other id receives the subscription
      switch(this.$id) {
      case 0:
         // arg must be a Throwable here, or the cast throws ClassCastException.
         this.viewModel.setError((Throwable)arg);
         return Unit.INSTANCE;
      default:
         // arg is ignored here; both branches return Unit.INSTANCE because Function1 must return a
         // value.
         this.viewModel.showLoading();
         return Unit.INSTANCE;
      }
   }
}
