/*
 * Abstract value pairing a library name with its version string.
 */
package app.version2;

public abstract class LibraryVersion {
  public abstract String getLibraryName();

  public abstract String getVersion();
}
