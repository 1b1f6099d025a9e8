// Stand-in for the part of Flutter's fragment that owns its view and engine.
package io.flutter.embedding.android;

import io.flutter.embedding.engine.FlutterEngine;

final class FlutterActivityAndFragmentDelegate {
    FlutterEngine flutterEngine;
    FlutterView flutterView;
    boolean ownsEngine;
}
