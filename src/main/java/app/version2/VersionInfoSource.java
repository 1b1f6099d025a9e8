package app.version2;

/** Gives the "name/version ..." string of the libraries in use. */
public interface VersionInfoSource {
    String getVersionInfo();
}
