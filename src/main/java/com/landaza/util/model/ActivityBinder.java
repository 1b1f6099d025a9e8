package com.landaza.util.model;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets a component attach to an activity and later detach from it.
 */
public interface ActivityBinder {
    void attachToActivity(AppCompatActivity activity);

    void detach();
}
