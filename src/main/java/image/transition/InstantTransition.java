/*
 * Applies an image result to its target at once with no animation; results that are neither
 * success nor error are ignored. InstantFactory holds no state, so every instance equals every
 * other and hashes to its class's hash, making the shared DEFAULT interchangeable with new ones.
 */
package image.transition;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

public final class InstantTransition implements Transition2 {
   public final DrawableTarget target;
   public final ImageResult request;

   public InstantTransition(DrawableTarget target, ImageResult request) {
      this.target = target;
      this.request = request;
   }

   @Override
   public void transition() {
      ImageResult result = this.request;
      if(result instanceof SuccessResult) {
         // Success passes the result drawable; error passes the error drawable.
         this.target.onSuccess(((SuccessResult)result).getDrawable());
      } else if(result instanceof ErrorResult) {
         this.target.onError(result.getDrawable());
      }
   }

   public static final class InstantFactory implements Transition2.TransitionFactory {
      @Override
      public Transition2 create(DrawableTarget target, ImageResult result) {
         // A new transition is built on each call, even for the same target and result.
         return new InstantTransition(target, result);
      }

      @Override
      public boolean equals(Object other) {
         return other instanceof InstantFactory;
      }

      @Override
      public int hashCode() {
         return InstantFactory.class.hashCode();
      }
   }
}
