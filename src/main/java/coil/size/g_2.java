package coil.size;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class g_2 implements ViewTreeObserver.OnPreDrawListener {
   // Resolver whose view is being measured
   public final ViewSizeResolver<View> b;
   // Observer the listener was registered on
   public final ViewTreeObserver c;
   // Continuation resumed once a size is known
   public final CancellableContinuationImpl d;
   // Whether the continuation has already been resumed
   public boolean a;

   public g_2(ViewSizeResolver resolver, ViewTreeObserver observer, CancellableContinuationImpl continuation) {
      this.b = resolver;
      this.c = observer;
      this.d = continuation;
   }

   @Override
   public final boolean onPreDraw() {
      Size size = this.b.getSize();
      if (size != null) {
         this.b.c(c, this);

         if (a) {
            return true;
         } else {
            a = true;
            this.d.resumeWith(kotlin.ResultImpls.constructor_impl(size));
            return true;
         }
      } else {
         return true;
      }
   }
}
