/*
 * Builds the two kinds of analytics property sets: one shared by all events and one describing a
 * single page. commonProperties reads the login state, device values and a per-user display choice
 * from StorageManager into an ordered map. pageProperties copies a PageInfo's fields into a
 * JSONObject and adds optional keys only when they are non-empty. Any checked exception from
 * JSONObject.put leaves pageProperties unwrapped, through rethrow.
 */
package analytics.payload;

import app.core2.DeviceInfoUtil;
import app.core3.BotNameResolver;
import app.prefs.types.LoginState;
import app.prefs.types.SecureStore;
import app.prefs.types.UserPrefs;
import app.settings2.StorageManager;

import com.landaza.base.ext.AppContextHolder;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class AnalyticsPayloads {

    @NotNull
    public static final LinkedHashMap<String, Object> commonProperties() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StorageManager storage = StorageManager.getInstance();
        // The stored value is read under a hashed key made from "fiatUserGuideType" plus the user
        // id, so each user has a separate choice. "advanced" gives ProType; any other value,
        // including the "" default when nothing is stored, gives NormalType.
        String displayType = "advanced".equals(storage.kvStore.getString(
                SecureStore.hashKey("fiatUserGuideType".concat(UserPrefs.getUserId(storage))), ""))
                ? "ProType"
                : "NormalType";
        map.put("is_login", LoginState.isLoggedIn(StorageManager.getInstance()));
        map.put("df_2", DeviceInfoUtil.getDf2());
        map.put("df_1", "pro");
        map.put("C2CDisplayType", displayType);
        map.put("df_6", "");
        map.put("$bot_name", BotNameResolver.getBotName(AppContextHolder.getContext()));
        return map;
    }

    @NotNull
    public static final JSONObject pageProperties(@NotNull PageInfo pageInfo, @Nullable String screenName) {
        try {
            JSONObject object = new JSONObject();
            String pageScreenName = pageInfo.getScreenName();
            // $screen_name is left out when the page's screen name is null or empty.
            if (pageScreenName != null && pageScreenName.length() != 0) {
                object.put("$screen_name", pageInfo.getScreenName());
            }
            // The title falls back to the page's screen name when the argument is null, empty or
            // the literal text "null". For example, a screenName of "null" gives a title equal to
            // pageInfo.getScreenName().
            object.put("$title", screenName == null || screenName.length() == 0 || screenName.equals("null")
                    ? pageInfo.getScreenName()
                    : screenName);
            String url = pageInfo.getUrl();
            if (url != null && url.length() != 0) {
                object.put("$url", pageInfo.getUrl());
            }
            object.put("product_type", pageInfo.getProductType());
            object.put("pairs", pageInfo.getPairs());
            // This records the runtime class of the PageInfo implementation, not the interface
            // name.
            object.put("simpleName", pageInfo.getClass().getSimpleName());
            object.put("df_6", "");
            object.put("$bot_name", BotNameResolver.getBotName(AppContextHolder.getContext()));
            return object;
        } catch (Throwable undeclared) {
            // JSONObject.put declares the checked JSONException; rethrow passes it on unchanged
            // instead of wrapping it.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts a checked
        // throwable here. The cast is erased at run time and the original object is thrown. The
        // return type only lets callers write "throw rethrow(...)"; the method never returns.
        throw (T) thrown;
    }
}
