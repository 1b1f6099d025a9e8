/*
 * Reports clicks in the kline drawing-mode guide as $AppClick analytics events. trackClick builds
 * an event through the tracking provider for the application context and fills three properties:
 * the element id, a selector naming horizontal or drawing mode, and a target-url value.
 * guideEventName derives that target-url value from the guide step's variant type. The shared
 * instance is created lazily on first access.
 */
package app.kline.guide;

import analytics.TrackingProvider;

import app.json.DependencyFactory;

import app.tracking2.AnalyticsTracker;

import app.ui.variants.ContentVariant;
import app.ui.variants.FooterVariant;
import app.ui.variants.GridVariant;
import app.ui.variants.HeaderVariant;
import app.ui.variants.ListVariant;
import app.ui.variants.SimpleVariant;

import app.ui3.GuideData;

import com.landaza.base.ext.AppContextHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KlineGuideTracker {
    @NotNull
    public static final Lazy<KlineGuideTracker> instance = LazyKt.lazy((kotlin.jvm.functions.Function0) new DependencyFactory(25));

    /**
     * Checks the variant classes in a fixed order: HeaderVariant, then Footer, Simple, Content,
     * List and Grid for steps one to five. For example, a ListVariant yields step4. Null or any
     * other type gives an empty string.
     */
    public static String guideEventName(GuideData guideData) {
        if (guideData instanceof HeaderVariant) {
            return "kline_guide_enter_drawing_mode";
        }
        return guideData instanceof FooterVariant ? "kline_guide_drawing_model_step1" : guideData instanceof SimpleVariant ? "kline_guide_drawing_model_step2" : guideData instanceof ContentVariant ? "kline_guide_drawing_model_step3" : guideData instanceof ListVariant ? "kline_guide_drawing_model_step4" : guideData instanceof GridVariant ? "kline_guide_drawing_model_step5" : "";
    }

    public static void trackClick(boolean horizontal, @Nullable GuideData guideData, @NotNull String elementId) {
        AnalyticsTracker.EventBuilder builder = TrackingProvider.create(AppContextHolder.getApplication()).resolve("$AppClick");
        // addProperty takes the value first and the key second.
        builder.addProperty(elementId, "$element_id");
        builder.addProperty(horizontal ? "kline_horizon_mode" : "kline_drawing_mode", "$element_selector");
        builder.addProperty(guideEventName(guideData), "$element_target_url");
        builder.pending = true;
        builder.send();
    }
}
