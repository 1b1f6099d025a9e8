// Stand-in for Flutter's accessibility bridge: holds the channel a FlutterView talks through.
package io.flutter.view;

import io.flutter.embedding.engine.systemchannels.AccessibilityChannel;

public class AccessibilityBridge {
    private AccessibilityChannel accessibilityChannel;

    public AccessibilityBridge(AccessibilityChannel accessibilityChannel) {
        this.accessibilityChannel = accessibilityChannel;
    }

    public enum Action {
        TAP, LONG_PRESS, SCROLL_LEFT, SCROLL_RIGHT, SCROLL_UP, SCROLL_DOWN, INCREASE, DECREASE,
        SHOW_ON_SCREEN, DID_GAIN_ACCESSIBILITY_FOCUS, DID_LOSE_ACCESSIBILITY_FOCUS, DISMISS
    }
}
