/*
 * Empty abstract base joining ViewModelMaps.Owner with ComponentMarker; ViewModelComponent extends
 * it.
 */
package app.di3;

import app.component.ComponentMarker;
import app.factories.ViewModelMaps;

public abstract class BaseInjectable implements ViewModelMaps.Owner, ComponentMarker {
}
