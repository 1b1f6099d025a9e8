/*
 * Supplies fixed PlatformInfo values, with the priority depending on the Android version and the
 * URL lookup depending on login state.
 */
package app.core3;

import android.os.Build;

import com.landaza.base.manager.LoginManager;

import kotlin.text.r_2;

import app.platform.PlatformInfo;

public final class DefaultPlatformInfo implements PlatformInfo {
	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public String getPlatform() {
		return "/login/login";
	}

	@Override
	public String getUserAgent() {
		return "Exchange.example";
	}

	@Override
	public int getPriority() {
		int priority = 1;
		// SDK_INT above 28 (Android 10 and later) gives -1; older devices get 1.
		if (Build.VERSION.SDK_INT > 28) {
			priority = -1;
		}
		return priority;
	}

	@Override
	public String lookupValue(String url) {
		String result = url;
		if (LoginManager.isLoggedIn()) {
			result = r_2.s(url, "/stream", "/swift/stream");
		}
		// When logged out, the URL comes back unchanged.
		return result;
	}
}
