// Stand-in for Flutter's loader: names where the Dart bundle would be.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
