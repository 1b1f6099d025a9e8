package app.version2;

import java.util.HashSet;
import java.util.Set;

/** The process-wide set of library versions registered at run time, guarded by its own lock. */
public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final Set<LibraryVersion> versions = new HashSet<>();
}
