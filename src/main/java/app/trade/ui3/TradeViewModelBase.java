/*
 * Provides one shared ColorStyleViewModel, created from the application on the first getInstance
 * call and kept in ColorStyleViewModel.instance, which every later call returns.
 */
package app.trade.ui3;

import android.app.Application;

import androidx.compose.foundation.text.selection.x_2;
import androidx.compose.runtime.r3_2;

import app.core2.ColorStyleViewModel;
import com.landaza.util.ApplicationHolder;

import org.jetbrains.annotations.NotNull;

public class TradeViewModelBase extends r3_2 {
    @NotNull
    public static ColorStyleViewModel getInstance()
    {
        Application oApplication = ApplicationHolder.getApplication();
        if(ColorStyleViewModel.instance == null)
        {
            ColorStyleViewModel.instance = x_2.b(oApplication);
        }
        return ColorStyleViewModel.instance;
    }
}
