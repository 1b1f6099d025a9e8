// Stand-in for Flutter's fragment (the engine is not rebuilt here): it takes a cached engine or
// makes its own, lets subclasses configure it, shows a FlutterView attached to it and reports the
// lifecycle to it. Nothing is drawn.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragment extends Fragment {
    protected static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    protected static final String ARG_INITIAL_ROUTE = "initial_route";
    protected static final String ARG_FLUTTERVIEW_RENDER_MODE = "flutterview_render_mode";

    private FlutterActivityAndFragmentDelegate delegate;

    public FlutterFragment() {
        setArguments(new Bundle());
    }

    public FlutterEngine getFlutterEngine() {
        return delegate == null ? null : delegate.flutterEngine;
    }

    public String getCachedEngineId() {
        return getArguments() == null ? null : getArguments().getString(ARG_CACHED_ENGINE_ID);
    }

    public String getInitialRoute() {
        return getArguments() == null ? null : getArguments().getString(ARG_INITIAL_ROUTE);
    }

    public RenderMode getRenderMode() {
        String name = getArguments() == null ? null : getArguments().getString(ARG_FLUTTERVIEW_RENDER_MODE);
        return name == null ? RenderMode.surface : RenderMode.valueOf(name);
    }

    /** The engine this fragment shows: null here, so a cached or a new one is used. */
    public FlutterEngine provideFlutterEngine(Context context) {
        // Always null in this stub. Flutter's fragment by default takes the engine from a host
        // activity that is a FlutterEngineProvider, so a host's engine is never picked up here.
        return null;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void onFlutterUiDisplayed() {
    }

    public void onFlutterUiNoLongerDisplayed() {
    }

    /** Back, handed on by the host: with no Dart routes here the root pops and the activity takes it. */
    public void onBackPressed() {
        // Goes straight to the activity's dispatcher. Flutter's fragment instead sends a pop-route
        // message to Dart, which decides whether the route pops or the activity handles back.
        if (getActivity() != null) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FlutterActivityAndFragmentDelegate d = new FlutterActivityAndFragmentDelegate();
        String cachedEngineId = getCachedEngineId();
        FlutterEngine engine = provideFlutterEngine(context);
        if (engine == null && cachedEngineId != null) {
            engine = FlutterEngineCache.getInstance().get(cachedEngineId);
            if (engine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '"
                        + cachedEngineId + "'");
            }
        }
        if (engine == null) {
            engine = new FlutterEngine(context);
            String route = getInitialRoute();
            if (route != null) {
                engine.getNavigationChannel().setInitialRoute(route);
            }
            d.ownsEngine = true;
        }
        d.flutterEngine = engine;
        delegate = d;
        configureFlutterEngine(engine);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Always a texture surface, because the render mode in the arguments is never read here.
        // Flutter's fragment uses a surface view for RenderMode.surface.
        FlutterView view = new FlutterView(requireContext(), new FlutterTextureView(requireContext()));
        if (delegate != null) {
            delegate.flutterView = view;
            view.attachToFlutterEngine(delegate.flutterEngine);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (delegate != null && delegate.ownsEngine && !delegate.flutterEngine.getDartExecutor().isExecutingDart()) {
            delegate.flutterEngine.getDartExecutor().executeDartEntrypoint(
                    io.flutter.embedding.engine.dart.DartExecutor.DartEntrypoint.createDefault());
        }
        if (delegate != null && delegate.flutterView != null) {
            // Reported as soon as the fragment starts with a view. Flutter reports it only after
            // the first frame is rendered.
            onFlutterUiDisplayed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.flutterEngine.getLifecycleChannel().appIsResumed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (delegate != null) {
            delegate.flutterEngine.getLifecycleChannel().appIsInactive();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (delegate != null) {
            delegate.flutterEngine.getLifecycleChannel().appIsPaused();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (delegate != null && delegate.flutterView != null) {
            delegate.flutterView.detachFromFlutterEngine();
            delegate.flutterView = null;
            onFlutterUiNoLongerDisplayed();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FlutterActivityAndFragmentDelegate d = delegate;
        if (d != null) {
            cleanUpFlutterEngine(d.flutterEngine);
            if (d.ownsEngine) {
                d.flutterEngine.getLifecycleChannel().appIsDetached();
                d.flutterEngine.destroy();
            }
            delegate = null;
        }
    }

    private static <T extends FlutterFragment> T instantiate(Class<? extends FlutterFragment> fragmentClass, Bundle args) {
        try {
            @SuppressWarnings("unchecked")
            T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
            fragment.getArguments().putAll(args);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not instantiate FlutterFragment subclass (" + fragmentClass.getName() + ")", e);
        }
    }

    /** Builds a fragment that shows the engine cached under an id. */
    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private final String engineId;
        private RenderMode renderMode = RenderMode.surface;

        public CachedEngineFragmentBuilder(Class<? extends FlutterFragment> fragmentClass, String engineId) {
            this.fragmentClass = fragmentClass;
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder renderMode(RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public <T extends FlutterFragment> T build() {
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            args.putString(ARG_FLUTTERVIEW_RENDER_MODE, renderMode.name());
            return instantiate(fragmentClass, args);
        }
    }

    /** Builds a fragment with an engine of its own, started at the initial route. */
    public static class NewEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private String initialRoute = "/";
        private RenderMode renderMode = RenderMode.surface;

        public NewEngineFragmentBuilder(Class<? extends FlutterFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public NewEngineFragmentBuilder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public NewEngineFragmentBuilder renderMode(RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public <T extends FlutterFragment> T build() {
            Bundle args = new Bundle();
            args.putString(ARG_INITIAL_ROUTE, initialRoute);
            args.putString(ARG_FLUTTERVIEW_RENDER_MODE, renderMode.name());
            return instantiate(fragmentClass, args);
        }
    }
}
