/*
 * Wraps one function that receives a Result holding either a list of responses or a failure.
 */
package callbacks;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ResultCallback {
   @NotNull
   public final Function1<Result<? extends List<? extends com.coinbase.android.nativesdk.message.response.a_2>>, Unit> callback;

   public ResultCallback(@NotNull Function1 callback) {
      this.callback = callback;
   }
}
