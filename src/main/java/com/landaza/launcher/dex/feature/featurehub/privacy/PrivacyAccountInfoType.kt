/*
 * Type token giving the parser Response2 of PrivacyAccountInfo for getPrivacyMode.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy

import com.google.gson.reflect.TypeToken
import response.Response2

internal class PrivacyAccountInfoType : TypeToken<Response2<PrivacyAccountInfo>>()
