/*
 * Answers web content with the API domain list and basic device info as JSON. Domains come from
 * the BootConfig data block; when it has no value or its list is null or empty, they come from
 * StorageHelper instead. The main node key is then moved or added to the front. The result carries
 * the list plus brand and model, default language, a fixed browser name and the Android release.
 */
package com.landaza.hybrid.plugins;

import android.os.Build;

import com.data.datacentral.DataCentral;
import com.data.datacentral.SimpleDataBlock;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.data.beans.BootConfig;
import com.landaza.data.beans.DomainInfo;
import com.landaza.util.factory.GsonFactory;

import app.config7.BootConfigBlock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import plugin.JsPlugin;

import app.prefs.types.PreferenceUtilsKt;
import app.prefs.types.StorageHelper;

import app.bridge3.ServiceLocator;

import app.settings2.StorageManager;

/**
 * Returns the API domain list and device info.
 */
public final class JSDomainListPlugin extends JsPlugin {

    @Override
    public final void handle(@Nullable final String callbackId, @Nullable final String data) {
        // Both early returns leave the callback unanswered, since neither success nor fail is
        // called.
        if (ServiceLocator.findService(AppContextHolder.getApplication()) == null) {
            return;
        }
        SimpleDataBlock<BootConfig> block = (SimpleDataBlock<BootConfig>) DataCentral.INSTANCE.getBlock(BootConfigBlock.class, true);
        if (block == null) {
            return;
        }

        try {
            Map<String, Object> ret = new HashMap<>();
            BootConfig bootConfig = block.getValue();
            List<DomainInfo> domains = bootConfig != null ? bootConfig.getApiDomainList() : null;
            if (block.getValue() == null || domains == null || domains.isEmpty()) {
                // The instance returned here is not used before the stored list is read.
                StorageManager.Initializer.getInstance();
                domains = StorageHelper.getApiDomainList();
            }
            List<String> sortedDomains = new ArrayList<>();
            // If both sources yield null, the list is empty before the main node key is added.
            if (domains != null) {
                for (final DomainInfo domain : domains) {
                    sortedDomains.add(domain.getDomain());
                }
            }
            // the main node goes first
            String mainNodeKey = PreferenceUtilsKt.getMainNodeKey(StorageManager.Initializer.getInstance());
            // remove drops only the first matching entry, so [a, main, b] becomes [main, a, b],
            // and a key not in the list is still put at index 0.
            sortedDomains.remove(mainNodeKey);
            sortedDomains.add(0, mainNodeKey);
            ret.put("domainList", sortedDomains);
            ret.put("mobile", android.os.Build.BRAND + " " + android.os.Build.MODEL);
            String language = Locale.getDefault().getLanguage();
            ret.put("lang", language);
            ret.put("browser", "WebView");
            ret.put("platform", "Android " + Build.VERSION.RELEASE);

            String json = GsonFactory.getStringGson().toJson(ret);
            success(callbackId, json);
        } catch (Exception e) {
            fail(callbackId, null);
        }
    }
}
