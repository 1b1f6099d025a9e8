package com.landaza.spot.grid;

public interface GridViewCallback {
    void onGridUpdated();

    void onGridCleared();

    /**
     * The grid screen hands each value of its view model's liveData to its fragments through this; neither
     * implementer takes it up, so it does nothing unless one overrides it.
     */
    default void onGridDataCallback(Object data) {
    }
}
