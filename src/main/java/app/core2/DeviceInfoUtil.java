/*
 * Collects build, screen, network, telephony, memory and install details into a DeviceInfo and
 * serializes it as Base64 JSON, which NetworkClient sends as a request header. getDeviceInfo
 * either reuses the shared cachedInfo, when that already has a brand/model or system version, or
 * builds a new object field by field. In both cases it then calls fillExtraInfo to add the
 * per-install and per-account fields. getDeviceInfoBase64 caches the encoded result in a map keyed
 * by a hash of the email, and getUniqueId creates and stores one install id under a lock. Most
 * lookups catch their own failures and fall back to "unknown".
 */
package app.core2;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.cloud.hydrogen.utils.MiscUtils;
import com.cloud.hydrogen.utils.UniqueIdUtil;
import com.google.gson.Gson;
import com.landaza.data.beans.DeviceInfo;
import com.landaza.util.AppConfig;
import com.landaza.util.ScreenUtils;
import com.landaza.util.Sha256Hex;
import com.landaza.util.ext.StorageExt;

import app.config4.ColorResolver;
import app.core3.LanguageResolver;
import app.log.LoganLogger;
import app.prefs.types.SecureStore;
import app.prefs.types.UserPrefs;
import app.settings2.KeyValueStore;
import app.settings2.StorageManager;

import io.sentry.android.core.b1_2;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class DeviceInfoUtil {
    /**
     * Base64 results keyed by Sha256Hex.sha256(email). Entries are only ever added here, so a
     * value stays for the whole process.
     */
    public static final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();
    /**
     * getDeviceInfo returns this shared object, after fillExtraInfo mutates it, once it has a
     * brand/model or system version. Nothing in this class writes those two fields into it.
     */
    public static DeviceInfo cachedInfo = new DeviceInfo();
    /**
     * Guards the create-and-store step in getUniqueId.
     */
    public static final Object lock = new Object();

    /**
     * Divides a byte count by 1024 at most twice, so the largest unit is MB, then puts a comma
     * before every third digit from the right. Example: 8,589,934,592 becomes 8,388,608 kB, then
     * 8192, giving "8,192MB". 1536 gives "1kB", and 900 gives "900" with no unit.
     */
    public static String formatSize(Long size) {
        // Unboxing happens before the try, so a null size throws instead of returning "unknown".
        long value = size;
        String fallback = "unknown";
        String result;
        try {
            String unit;
            if (value >= 1024L) {
                unit = "kB";
                long divisor = 1024;
                value /= divisor;
                if (value >= 1024L) {
                    unit = "MB";
                    value /= divisor;
                }
            } else {
                unit = null;
            }
            StringBuilder sb = new StringBuilder(Long.toString(value));
            for (int length = sb.length() - 3; length > 0; length -= 3) {
                sb.insert(length, ",");
            }
            if (unit != null) {
                sb.append(unit);
            }
            result = sb.toString();
        } catch (Exception e) {
            String log = e.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c("formatSize", log);
            }
            result = "unknown";
        }
        return result != null ? result : fallback;
    }

    /**
     * Returns cachedInfo when it is already populated, otherwise a new DeviceInfo. fillExtraInfo
     * runs on whichever object is returned, even when the collection below stops on an exception
     * and leaves later fields unset.
     */
    public static DeviceInfo getDeviceInfo(final Context context, final String email) {
        DeviceInfo it = new DeviceInfo();
        try {
            if (!TextUtils.isEmpty(cachedInfo.getBrandModel()) || !TextUtils.isEmpty(cachedInfo.getSystemVersion())) {
                DeviceInfo deviceInfo = cachedInfo;
                fillExtraInfo(context, deviceInfo, email);
                return deviceInfo;
            }
            it.setSystemVersion(String.valueOf(Build.VERSION.SDK_INT));
            it.setBrandModel(Build.BRAND + Build.MODEL);
            try {
                // Only the instant is taken from the calendar. The formatter uses the default time
                // zone, so a device in UTC+8 yields "GMT+0800". A failure leaves the timezone
                // unset.
                Date time = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
                it.setTimezone("GMT" + new SimpleDateFormat("Z").format(time));
            } catch (Exception unused) {
            }
            it.setAbcdeviceName(Build.MODEL);
            it.setAbcid(Build.ID);
            it.setAbcdevice(Build.DEVICE);
            it.setAbctime(String.valueOf(Build.TIME));
            it.setAbchost(Build.HOST);
            it.setAbcbrand(Build.BRAND);
            it.setAbcuser(Build.USER);
            it.setAbcsdk(String.valueOf(Build.VERSION.SDK_INT));
            it.setAbcproduct(Build.PRODUCT);
            it.setAbcfinger(Build.FINGERPRINT);
            it.setAbcdisplay(Build.DISPLAY);
            it.setAbcbootLoader(Build.BOOTLOADER);
            it.setAbcscreenWidth(String.valueOf(ScreenUtils.getScreenWidth(context)));
            it.setAbcscreenHeight(String.valueOf(context.getResources().getDisplayMetrics().heightPixels));
            // Joined as width*height, e.g. "1080*2400".
            it.setScreenResolution(it.getAbcscreenWidth() + "*" + it.getAbcscreenHeight());
            it.setAbccpuAbi(Arrays.toString(Build.SUPPORTED_ABIS));
            // A result of 0 counts as granted, matching PackageManager.PERMISSION_GRANTED.
            // getSerial can still throw SecurityException, which maps to "unknown".
            if (ColorResolver.checkPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                try {
                    it.setAbcserial(Build.getSerial());
                } catch (SecurityException e) {
                    it.setAbcserial("unknown");
                }
            } else {
                it.setAbcserial("unknown");
            }

            // wlan0 的 MAC 地址
            String netMac = "unknown";
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    // Only the wlan0 interface with a non-empty address is used. Each byte becomes
                    // two lowercase hex digits plus a colon, and the trailing colon is dropped,
                    // e.g. "02:00:00:00:00:00". Any exception keeps "unknown".
                    if (hardwareAddress != null && hardwareAddress.length != 0 && "wlan0".equals(networkInterface.getName())) {
                        StringBuilder sb = new StringBuilder();
                        for (byte b : hardwareAddress) {
                            sb.append(String.format("%02x:", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                        }
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        netMac = sb.toString();
                    }
                }
            } catch (Exception e) {
                String log = e.toString();
                if (AppConfig.debugEnabled) {
                    b1_2.c("getNetMac", log);
                }
            }
            it.setAbcnetMac(netMac);

            String simSerialNumber = "unknown";
            String line1Number = "unknown";
            // Both telephony values stay "unknown" without the permission or on an exception. A
            // null return from the manager is mapped to "unknown" just below.
            if (ColorResolver.checkPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                try {
                    Object systemService = context.getSystemService("phone");
                    TelephonyManager tm = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
                    if (tm != null) {
                        simSerialNumber = tm.getSimSerialNumber();
                        line1Number = tm.getLine1Number();
                    }
                } catch (Exception e) {
                    String log = e.toString();
                    if (AppConfig.debugEnabled) {
                        b1_2.c("getSimInfo", log);
                    }
                }
            }
            String phoneNumber = line1Number == null ? "unknown" : line1Number;
            it.setAbcsimSerialNumber(simSerialNumber == null ? "unknown" : simSerialNumber);
            it.setAbcphoneNumber(phoneNumber);
            it.setAbcimei(getImei(context));
            it.setAbcram(getRam(context));
            it.setAbcinternalMemory(getTotalInternalMemorySize());
            // City is always reported as "unknown".
            it.setAbccity("unknown");
            it.setJudgeRoot(MiscUtils.isRooted() ? 1 : 0);
        } catch (Exception e) {
            String log = e.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c("OsUtil", log);
            }
        }
        fillExtraInfo(context, it, email);
        return it;
    }

    /**
     * 获取设备信息的Base64编码，结果按账号缓存。
     */
    public static String getDeviceInfoBase64(Context context, String email, Gson stringGson) {
        // The cache is used only for a non-null email with a non-blank cached value. With a null email
        // the info is rebuilt on every call and never cached.
        ConcurrentHashMap<String, String> map = cache;
        String it = "";

        if (email != null) {
            // The map key is Sha256Hex.sha256(email), not the raw address.
            String cached = map.get(Sha256Hex.sha256(email));
            if (cached != null) {
                it = cached;
            }
            if (!StringsKt.isBlank(it)) {
                LoganLogger.logDebug("OsUtil", "getDeviceInfoBase64: from cache not blank");
                return it;
            }
        }
        try {
            // Serializes with the caller's Gson and encodes the UTF-8 bytes as Base64 with flag 2.
            // For a non-null email it stores the result before returning it.
            byte[] bytes = stringGson.toJson(getDeviceInfo(context, email)).getBytes(Charsets.UTF_8);
            it = Base64.encodeToString(bytes, 2);
            LoganLogger.logDebug("OsUtil", "getDeviceInfoBase64: from encodeToString empty is " + (it == null || StringsKt.isBlank(it)));
            if (email != null) {
                map.put(Sha256Hex.sha256(email), it);
            }
            return it;
        } catch (Exception e) {
            LoganLogger.logDebug("OsUtil", "getDeviceInfoBase64: Exception is blank");
            String log = e.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c("AsterLog", log);
            }
        } catch (Error error) {
            String log = error.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c("AsterLog", log);
            }
            LoganLogger.logDebug("OsUtil", "getDeviceInfoBase64: Error is blank");
        }
        // Reached only after a caught Exception or Error. It returns whatever it holds at that
        // point: normally "" or the blank cached value, or the encoded text if the failure came
        // after encoding.
        return it;
    }

    /**
     * The fast path reads the stored id without locking. When that is blank, the store is re-read
     * under the lock, so racing callers in this process store only one new id and all of them
     * return it.
     */
    public static String getUniqueId(Context context) {
        String uniqueId = StorageManager.getInstance().store.getString("uniqueIdKey", "");
        if (StringsKt.isBlank(uniqueId)) {
            String stored;
            synchronized (lock) {
                stored = StorageManager.getInstance().store.getString("uniqueIdKey", "");
                if (StringsKt.isBlank(stored)) {
                    stored = UniqueIdUtil.getUniqueId(context);
                    StorageManager.getInstance().store.putString("uniqueIdKey", stored);
                }
            }
            return stored;
        }
        return uniqueId;
    }

    /**
     * Returns the telephony IMEI only when READ_PHONE_STATE is granted and the value is non-null;
     * otherwise, or on any exception, it returns "unknown". Debug builds log the exception
     * message, or "" when it has none.
     */
    public static String getImei(Context context) {
        String fallback = "unknown";
        String it;
        try {
            if (ColorResolver.checkPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
                Object systemService = context.getSystemService("phone");
                TelephonyManager tm = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
                if (tm != null && tm.getImei() != null) {
                    it = tm.getImei();
                } else {
                    it = "unknown";
                }
            } else {
                it = "unknown";
            }
        } catch (Exception e) {
            String msg = e.getMessage();
            if (msg == null) {
                msg = "";
            }
            if (AppConfig.debugEnabled) {
                b1_2.c("getIMEI", msg);
            }
            it = "unknown";
        }
        return it != null ? it : fallback;
    }

    /**
     * Formats total RAM from ActivityManager.MemoryInfo via formatSize, e.g. 8 GiB gives
     * "8,192MB". A missing service or any exception gives "unknown".
     */
    public static String getRam(Context context) {
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo);
            return formatSize(memoryInfo.totalMem);
        } catch (Exception e) {
            String message = e.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c("getRam", message);
            }
            return "unknown";
        }
    }

    /**
     * 填充更多设备细节信息
     */
    public static void fillExtraInfo(Context context, DeviceInfo deviceInfo, String email) {
        // 读取或记录安装时间
        KeyValueStore kv = StorageManager.getInstance().store;
        // installTime is written once. The first call takes the package's firstInstallTime, or the
        // current time when that lookup fails or returns 0, and every later call reads the stored
        // string.
        String installTime = kv.getString("installTime", "");

        if (TextUtils.isEmpty(installTime)) {
            // Set to true on every call that finds no stored install time.
            AppConfig.releaseBuild = true;
            long packageInfoInstallTime;
            try {
                packageInfoInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                String log = e.toString();
                if (AppConfig.debugEnabled) {
                    b1_2.c("AsterLog", log);
                }
                packageInfoInstallTime = 0L;
            }
            if (packageInfoInstallTime > 0) {
                installTime = String.valueOf(packageInfoInstallTime);
                StorageManager.getInstance().store.putString("installTime", String.valueOf(packageInfoInstallTime));
            } else {
                installTime = String.valueOf(System.currentTimeMillis());
                StorageManager.getInstance().store.putString("installTime", installTime);
            }
        }

        // 填充设备ID
        StorageManager storageManager = StorageManager.getInstance();
        // The lookup tries the key built from "deviceId" plus the user id, then falls back to
        // "deviceId" plus the email. Java string concatenation turns a null email into
        // "deviceIdnull". If both are blank, the id is empty.
        String userId = UserPrefs.getUserId(storageManager);
        String deviceId = "";
        if (!TextUtils.isEmpty(userId)) {
            String key = SecureStore.hashKey("deviceId" + userId);
            deviceId = SecureStore.readSecure(storageManager, key, "", true);
            if (deviceId == null) {
                deviceId = "";
            }
        }
        if (StringsKt.isBlank(deviceId)) {
            String key2 = SecureStore.hashKey("deviceId" + email);
            deviceId = SecureStore.readSecure(storageManager, key2, "", true);
            if (deviceId == null) {
                deviceId = "";
            }
        }

        deviceInfo.setAbcDeviceId(deviceId);

        // 填充系统语言
        deviceInfo.setSystemLang(LanguageResolver.resolveBackendLanguage());

        // 填充安装时间
        deviceInfo.setInstallTime(installTime);

        // 填充模拟器标识
        StorageManager.getInstance();
        // The simulator flag comes from the default store and is false when unset.
        deviceInfo.setIsSimulator(StorageExt.getDefaultStore().getBoolean("isEmulatorMode", false));
    }

    /** The common analytics properties' df_2: this install's device id (see getUniqueId). */
    public static String getDf2() {
        return getUniqueId(com.landaza.util.ApplicationHolder.getAppContext());
    }

    /**
     * Data partition size is block size times block count. Example: 4096 × 15,625,000 =
     * 64,000,000,000 bytes, which becomes 62,500,000 kB and then "61,035MB" after truncating
     * division. Any exception gives "unknown".
     */
    public static String getTotalInternalMemorySize() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            return formatSize(statFs.getBlockSizeLong() * statFs.getBlockCountLong());
        } catch (Exception e) {
            String log = e.toString();
            if (AppConfig.debugEnabled) {
                b1_2.c("getTotalInternalMemorySize", log);
            }
            return "unknown";
        }
    }
}
