/*
 * Contract for adding and removing Consumer callbacks that receive an Android Configuration
 * object.
 */
package app.config4;

import android.content.res.Configuration;

import androidx.core.util.Consumer;

public interface ConfigurationListener {
    void addOnConfigurationChangedListener(Consumer<Configuration> listener);
    void removeOnConfigurationChangedListener(Consumer<Configuration> listener);
}
