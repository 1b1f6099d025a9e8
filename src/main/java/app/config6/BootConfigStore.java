/*
 * Contract to save a BootConfig, fetch one by version string, and read the stored version number.
 */
package app.config6;

import com.landaza.data.beans.BootConfig;

import io.reactivex.Observable;

import response.ResponseWrapper;

public interface BootConfigStore {

    void saveConfig(BootConfig config);

    Observable<ResponseWrapper<BootConfig>> fetchConfig(String version);

    int getConfigVersion();
}
