/*
 * Keeps a per-user boolean flag in the SingletonHolder store, under need_show_bind_referral_ plus
 * the user id.
 */
package app.locator2;

import app.prefs.types.UserPrefs;

import app.settings2.StorageManager;

import com.landaza.util.ext.SingletonHolder;

public final class ReferralPrefs {
    
    /**
     * 检查是否需要显示绑定推荐码
     */
    public static final boolean isBindReferralNeeded(StorageManager storageManager) {
        String userId = UserPrefs.getUserId(storageManager);
        // Defaults to true, so a user whose flag was never cleared reads true. A null user id
        // makes concat throw NullPointerException.
        return SingletonHolder.getInstance().getBoolean("need_show_bind_referral_".concat(userId), true);
    }
    
    /**
     * 清除绑定推荐码需要显示的标志
     */
    public static final void clearBindReferralNeeded(StorageManager storageManager) {
        String userId = UserPrefs.getUserId(storageManager);
        SingletonHolder.getInstance().putBoolean("need_show_bind_referral_".concat(userId), false);
    }
}
