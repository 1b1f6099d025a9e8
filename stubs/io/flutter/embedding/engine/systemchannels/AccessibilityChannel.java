// Stand-in for Flutter's accessibility system channel: with no Dart side, actions go nowhere.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.view.AccessibilityBridge;

/**
 * Every method is empty, so nothing reaches Dart. Flutter's channel sends each of these calls as a
 * message.
 */
public class AccessibilityChannel {
    public AccessibilityChannel(DartExecutor dartExecutor, FlutterJNI flutterJNI) {
    }

    public void dispatchSemanticsAction(int virtualViewId, AccessibilityBridge.Action action) {
    }

    public void dispatchSemanticsAction(int virtualViewId, AccessibilityBridge.Action action, Object args) {
    }

    public void onAndroidAccessibilityEnabled() {
    }

    public void onAndroidAccessibilityDisabled() {
    }

    public void setAccessibilityFeatures(int flags) {
    }

    public void setAccessibilityMessageHandler(AccessibilityMessageHandler handler) {
    }

    public interface AccessibilityMessageHandler {
    }
}
