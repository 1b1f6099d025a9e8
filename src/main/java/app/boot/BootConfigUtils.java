/*
 * Applies a newly received BootConfig and pulls a host name out of a URL-like string.
 * saveBootConfig reads three domain lists from the config. Each list that is non-null and
 * non-empty is written under its own preference key and also assigned to a static field of
 * ApiVerifiedDomainsRule, so the rule sees the new values at once while storage keeps them. The
 * config is then handed to a worker-thread task. extractHost stands alone and returns null instead
 * of throwing.
 */
package app.boot;

import android.util.Log;

import app.bridge.PluginBridge;
import app.prefs.types.PreferenceUtilsKt;
import app.settings2.StorageManager;

import com.misanor.thread.elasticexecutor.ElasticExecutorKt;
import com.landaza.data.beans.BootConfig;
import com.landaza.util.AppConfig;

import java.net.URL;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import rule.ApiVerifiedDomainsRule;

public final class BootConfigUtils {
    public static void saveBootConfig(BootConfig config) {
        String message = "保存BootConfig配置：" + config;
        if (AppConfig.DEBUG) {
            Log.d("BootConfig", message);
        }
        List domainSuffixWhitelist = config.getDomainSuffixWhitelist();
        String whitelistMessage = "ApiVerifiedDomainsRule#setDomainWhitelist, list: " + domainSuffixWhitelist;
        if (AppConfig.DEBUG) {
            Log.d("AsterLog", whitelistMessage);
        }
        // A null or empty list changes nothing here, so the stored preference and the current
        // static value both stay as they were and an incomplete config cannot clear a list.
        if (domainSuffixWhitelist != null && !domainSuffixWhitelist.isEmpty()) {
            PreferenceUtilsKt.putStringList(StorageManager.getInstance(), "domainWhitelist.suffix", domainSuffixWhitelist);
            ApiVerifiedDomainsRule.suffixWhitelist = domainSuffixWhitelist;
        }
        List apiVerifiedPrefixDomains = config.getApiVerifiedPrefixDomains();
        List apiVerifiedExtraDomains = config.getApiVerifiedExtraDomains();
        String domainsMessage = "ApiVerifiedDomainsRule#setApiVerifiedDomains, prefixList: " + apiVerifiedPrefixDomains
                + ",  extraList: " + apiVerifiedExtraDomains;
        if (AppConfig.DEBUG) {
            Log.d("AsterLog", domainsMessage);
        }
        if (apiVerifiedPrefixDomains != null && !apiVerifiedPrefixDomains.isEmpty()) {
            PreferenceUtilsKt.putStringList(StorageManager.getInstance(), "apiVerifiedDomains.prefix", apiVerifiedPrefixDomains);
            ApiVerifiedDomainsRule.prefixDomains = apiVerifiedPrefixDomains;
        }
        if (apiVerifiedExtraDomains != null && !apiVerifiedExtraDomains.isEmpty()) {
            PreferenceUtilsKt.putStringList(StorageManager.getInstance(), "apiVerifiedDomains.extra", apiVerifiedExtraDomains);
            // Unlike the other two lists, the extra domains are not assigned as received but
            // passed through CollectionsKt.toMutableSet first.
            ApiVerifiedDomainsRule.extraDomains = CollectionsKt.toMutableSet(apiVerifiedExtraDomains);
        }
        // This runs only after the static fields are updated. The queued task gets the same config
        // object and is named BootConfigSave for the executor.
        ElasticExecutorKt.runOnWorkThread(new androidx.compose.ui.b_2(config, 6), "BootConfigSave");
    }

    public static String extractHost(String input) {
        Object result;
        // Input failing the StringsKt.isBlank check returns null before any parsing.
        if (StringsKt.isBlank(input)) {
            return null;
        }
        try {
            Result.Companion companion = Result.Companion;
            result = kotlin.ResultImpls.constructor_impl((StringsKt.startsWith(input, "http://", false) || StringsKt.startsWith(input, "https://", false)) ? new URL(input).getHost() : input);
        } catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = PluginBridge.toFailure(error);
        }
        if (kotlin.ResultImpls.isFailure_impl(result)) {
            result = null;
        }
        String host = (String) result;
        // A parsed host that fails the same StringsKt.isBlank check is also reported as null.
        if (host == null || StringsKt.isBlank(host)) {
            return null;
        }
        return host;
    }
}
