/*
 * Three-method contract: observe with a lifecycle owner and a view-model store owner, plus setters
 * for a nullable selected FutureMarketPair and a nullable FrameLayout container.
 */
package ui.callback;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

import com.landaza.data.beans.FutureMarketPair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PairSelectionHost {
    void observe(@NotNull LifecycleOwner lifecycleOwner, @NotNull ViewModelStoreOwner observer);

    void setSelectedPair(@Nullable FutureMarketPair pair);

    void setContainer(@Nullable FrameLayout container);
}
