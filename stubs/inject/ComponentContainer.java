// Stand-in for Firebase's component container under the name the code uses (Firebase is not served
// here): what a component factory is handed to look up the components it is built from.
package inject;

import java.util.Set;

import app.inject.Key2;

public interface ComponentContainer {
    /** Every component registered under the key; empty when there is none. */
    <T> Set<T> getSet(Key2<T> key);

    /** The component registered for the type (LibraryComponents' version from a Context). */
    <T> T get(Class<T> type);
}
