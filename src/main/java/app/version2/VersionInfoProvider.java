/*
 * Produces a space-separated "name/version" string. The libraries given at construction are joined
 * once and cached. Each getVersionInfo call appends the current contents of the shared
 * VersionRegistry, locking on its set while reading.
 */
package app.version2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfoProvider implements VersionInfoSource {
    public final String combined;
    public final VersionRegistry store;

    public VersionInfoProvider(Set<LibraryVersion> versions, VersionRegistry store) {
        this.combined = joinVersions(versions);
        this.store = store;
    }

    /**
     * Example: entries a 1.0 and b 2 give "a/1.0 b/2" in the set's iteration order; an empty set
     * gives "".
     */
    public static String joinVersions(Set<LibraryVersion> sets) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> it = sets.iterator();
        while (it.hasNext()) {
            LibraryVersion version = it.next();
            builder.append(version.getLibraryName());
            builder.append('/');
            builder.append(version.getVersion());
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public final String getVersionInfo() {
        String versionString = this.combined;
        VersionRegistry store = this.store;
        boolean isEmpty;
        synchronized (store.versions) {
            isEmpty = Collections.unmodifiableSet(store.versions).isEmpty();
        }
        // With an empty registry the cached string is returned unchanged, without a trailing
        // space.
        if (isEmpty) {
            return versionString;
        }
        String concat = versionString + ' ';
        Set<LibraryVersion> sets;
        String joined;
        // The lock is taken again, so the set may have changed since the emptiness check; if it
        // has emptied, the result ends in a space.
        synchronized (store.versions) {
            sets = Collections.unmodifiableSet(store.versions);
            joined = joinVersions(sets);
        }
        return concat + joined;
    }
}
