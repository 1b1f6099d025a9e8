// Stand-in for Flutter's texture render surface: a plain view, nothing is drawn.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.View;

public class FlutterTextureView extends View {
    public FlutterTextureView(Context context) {
        super(context);
    }
}
