/*
 * One-shot transition run through transition(); factories build one per target and result, with
 * InstantFactory as DEFAULT.
 */
package image.transition;

import coil.request.ImageResult;

public interface Transition2 {
   void transition();

   interface TransitionFactory {
      InstantTransition.InstantFactory DEFAULT = new InstantTransition.InstantFactory();

      Transition2 create(DrawableTarget target, ImageResult result);
   }
}
