/*
 * Holds one shared ComposableLambdaImpl wrapper for each of the nine field-less singleton lambdas
 * in this package, each tagged with its own fixed int key and a false flag. Screens read these
 * fields instead of building wrappers, so every use of a given lambda, such as the search icon,
 * goes through the same wrapper object.
 */
package com.landaza.launcher.dex.feature.main.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class HomeComposables {

    public static final ComposableLambdaImpl searchIconLambda = new ComposableLambdaImpl(-1783219935, SearchIconComposable.INSTANCE, false);
    public static final ComposableLambdaImpl notificationsIconLambda = new ComposableLambdaImpl(595420362, NotificationsIconComposable.INSTANCE, false);
    public static final ComposableLambdaImpl settingsIconLambda = new ComposableLambdaImpl(1827551657, SettingsIconComposable.INSTANCE, false);
    /**
     * Unlike the others, this wrapped lambda takes five arguments: the refresh state, two
     * distances, and the composer with its flags.
     */
    public static final ComposableLambdaImpl pullRefreshIndicatorLambda = new ComposableLambdaImpl(67782766, PullRefreshIndicatorComposable.INSTANCE, false);
    public static final ComposableLambdaImpl restrictRegionLambda = new ComposableLambdaImpl(-721137245, RestrictRegionComposable.INSTANCE, false);
    public static final ComposableLambdaImpl homeSectionLambda = new ComposableLambdaImpl(1934515747, HomeSectionComposable.INSTANCE, false);
    public static final ComposableLambdaImpl homeContentLambda = new ComposableLambdaImpl(1504429602, HomeContentComposable.INSTANCE, false);
    public static final ComposableLambdaImpl announcementsHeaderLambda = new ComposableLambdaImpl(-2014769498, AnnouncementsHeaderComposable.INSTANCE, false);
    public static final ComposableLambdaImpl homeBannerLambda = new ComposableLambdaImpl(-367153526, HomeBannerComposable.INSTANCE, false);
}
