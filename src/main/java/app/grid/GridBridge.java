package app.grid;

import android.content.Context;

import com.landaza.grid.di.GridApiServiceImpl$observeRunningGridCount$$inlined$mapNotNull$1;

/**
 * Contract for the grid feature: attach to a context, reset, observe running grids, and read or
 * write status.
 */
public interface GridBridge {

    void attach(Context context);

    void reset();

    GridApiServiceImpl$observeRunningGridCount$$inlined$mapNotNull$1 observeRunningGrids();

    String getStatus();

    void setStatus(String status);

    String getSummary();
}
