/*
 * Makes Flutter's protected cached-engine builder constructor public, passing the fragment class
 * and engine id through unchanged.
 */
package kline;

import io.flutter.embedding.android.FlutterFragment;

public final class SkylineEngineFragmentBuilder extends FlutterFragment.CachedEngineFragmentBuilder {
    public SkylineEngineFragmentBuilder(Class cls, String str) {
        super(cls, str);
    }
}
