// Stand-in for the Flutter engine's native interface (no native engine runs here).
package io.flutter.embedding.engine;

public class FlutterJNI {
    public FlutterJNI() {
    }
}
