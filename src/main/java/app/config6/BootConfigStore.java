package app.config6;

import com.landaza.data.beans.BootConfig;

import io.reactivex.p_2;

import response.ResponseWrapper;

public interface BootConfigStore {

    /**
     * fetchConfig takes the version as a string, while getConfigVersion returns an int.
     */
    void saveConfig(BootConfig config);

    p_2<ResponseWrapper<BootConfig>> fetchConfig(String version);

    int getConfigVersion();
}
