// Stand-in for Flutter's engine group: makes engines that start at the given entrypoint and route.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngineGroup {
    public FlutterEngineGroup(Context context) {
    }

    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint dartEntrypoint, String initialRoute) {
        FlutterEngine engine = new FlutterEngine(context);
        if (initialRoute != null) {
            engine.getNavigationChannel().setInitialRoute(initialRoute);
        }
        engine.getDartExecutor().executeDartEntrypoint(
                dartEntrypoint != null ? dartEntrypoint : DartExecutor.DartEntrypoint.createDefault());
        return engine;
    }
}
