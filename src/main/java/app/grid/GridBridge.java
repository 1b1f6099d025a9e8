package app.grid;

import android.content.Context;

import com.landaza.grid.di.ObserveRunningGridCountFlow;

/**
 * Contract for a grid service that is attached to a Context, can be reset, and exposes
 * running-grid counts and a status text.
 */
public interface GridBridge {

    void attach(Context context);

    void reset();

    ObserveRunningGridCountFlow observeRunningGrids();

    String getStatus();

    void setStatus(String status);

    String getSummary();
}
