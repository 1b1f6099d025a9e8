/*
 * Declares three route kinds as plain constants with no attached data.
 */
package com.landaza.launcher.dex.feature.featurehub.model

enum class RouteType {
    NATIVE_JUMP,
    NATIVE,
    WEBVIEW,
}
