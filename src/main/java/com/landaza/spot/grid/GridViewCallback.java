package com.landaza.spot.grid;

public interface GridViewCallback {
    void onGridUpdated();

    void onGridCleared();
}
