package com.landaza.launcher.dex.feature.featurehub.privacy

import response.Response2
import vc.a_2

/**
 * Fixes the generic argument to Response2<PrivacyAccountInfo> for getPrivacyMode.
 */
internal class PrivacyAccountInfoType : a_2<Response2<PrivacyAccountInfo>>()
