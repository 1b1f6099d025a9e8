// Stand-in for Flutter's view: a container for the render surface that attaches to an engine;
// nothing is drawn.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.systemchannels.AccessibilityChannel;
import io.flutter.view.AccessibilityBridge;

public class FlutterView extends FrameLayout {
    private FlutterEngine flutterEngine;
    private AccessibilityBridge accessibilityBridge;

    public FlutterView(Context context) {
        this(context, new FlutterTextureView(context));
    }

    public FlutterView(Context context, FlutterTextureView flutterTextureView) {
        super(context);
        addView(flutterTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only records the engine and builds an accessibility bridge. Flutter's view also connects its
     * render surface, text input and key handling to the engine.
     */
    public void attachToFlutterEngine(FlutterEngine engine) {
        if (flutterEngine == engine) {
            return;
        }
        if (flutterEngine != null) {
            detachFromFlutterEngine();
        }
        flutterEngine = engine;
        accessibilityBridge = new AccessibilityBridge(new AccessibilityChannel(engine.getDartExecutor(), null));
    }

    public void detachFromFlutterEngine() {
        flutterEngine = null;
        accessibilityBridge = null;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return flutterEngine;
    }

}
