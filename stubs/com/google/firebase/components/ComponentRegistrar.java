// Stand-in for Firebase's component registrar (Firebase is not served here): a library's list of components, typed
// with the app's name for the component.
package com.google.firebase.components;

import app.inject.ComponentDescriptor;

import java.util.List;

public interface ComponentRegistrar {
    List<ComponentDescriptor<?>> getComponents();
}
