/*
 * Contract for handlers that HandlerRegistry tries; handle returns true once the call is taken.
 */
package channel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface BusinessHandler {
    String getPrefix();
    boolean handle(MethodCall call, MethodChannel.Result result);
}
