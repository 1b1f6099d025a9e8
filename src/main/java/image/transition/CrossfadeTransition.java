/*
 * Shows an image result on a DrawableTarget with a crossfade. CrossfadeFactory decides per result:
 * failures and successes served from the memory cache get an InstantTransition, other successes a
 * CrossfadeTransition with the factory's duration.
 */
package image.transition;

import coil.decode.DataSource;
import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

import coil.drawable.CrossfadeDrawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CrossfadeTransition implements Transition2 {
   public final DrawableTarget target;
   public final ImageResult request;
   public final int durationMillis;

   public CrossfadeTransition(DrawableTarget target, ImageResult request, int durationMillis) {
      this.target = target;
      this.request = request;
      this.durationMillis = durationMillis;
      // The check runs after assignment; a duration of 0 or less still fails construction, so
      // transition never sees one.
      if(durationMillis <= 0) {
         throw new IllegalArgumentException("durationMillis must be > 0.");
      }
   }

   @Override
   public void transition() {
      // The last argument is true unless the result is a SuccessResult whose placeholder was cached.
      CrossfadeDrawable event = new CrossfadeDrawable(this.target.getDrawable(), this.request.getDrawable(), this.request.getRequest().getScale(), this.durationMillis, !(this.request instanceof SuccessResult) || !((SuccessResult)this.request).isPlaceholderCached());
      // The crossfade runs from the target's current drawable to the result's; only SuccessResult
      // and ErrorResult reach the target.
      ImageResult result = this.request;
      if(result instanceof SuccessResult) {
         this.target.onSuccess(event);
      } else if(result instanceof ErrorResult) {
         this.target.onError(event);
      }
   }

   public static final class CrossfadeFactory implements TransitionFactory {
      public final int durationMillis;

      public CrossfadeFactory(int durationMillis, int defaultsMask) {
         // Bit 0 of defaultsMask replaces the given duration with 100: (0, 1) yields 100, (300, 0)
         // keeps 300, and (0, 0) throws.
         if((defaultsMask & 1) != 0) {
            durationMillis = 100;
         }

         this.durationMillis = durationMillis;
         if(durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
         }
      }

      @Override
      @NotNull
      public Transition2 create(@NotNull DrawableTarget target, @NotNull ImageResult result) {
         if(!(result instanceof SuccessResult)) {
            return new InstantTransition(target, result);
         } else {
            // images served from the memory cache are shown without a crossfade
            if(((SuccessResult)result).getDataSource() == DataSource.MEMORY_CACHE) {
               return new InstantTransition(target, result);
            } else {
               return new CrossfadeTransition(target, result, this.durationMillis);
            }
         }
      }

      @Override
      public boolean equals(@Nullable Object other) {
         return this == other || other instanceof CrossfadeFactory && this.durationMillis == ((CrossfadeFactory)other).durationMillis;
      }

      @Override
      public int hashCode() {
         // Hashes only the duration, matching equals; for 100 this is 3100 plus
         // Boolean.hashCode(false), which is 1237, so 4337.
         return this.durationMillis * 31 + Boolean.hashCode(false);
      }
   }
}
