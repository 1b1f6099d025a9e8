/*
 * Immutable LibraryVersion holding a name and a version, with value equality against any
 * LibraryVersion implementation and a hash that combines both fields.
 */
package app.version2;

import androidx.appcompat.widget.x_2;

public final class LibraryVersionValue extends LibraryVersion {

  public final String libraryName;
  public final String version;

  public LibraryVersionValue(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only version is null-checked; a stored null libraryName makes equals and hashCode throw
    // NullPointerException.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final String getLibraryName() {
    return this.libraryName;
  }

  @Override
  public final String getVersion() {
    return this.version;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares through the getters, so another LibraryVersion implementation with the same two
    // strings counts as equal.
    if (obj instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) obj;
      return (this.libraryName.equals(that.getLibraryName()))
          && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // Multiply-then-xor per field with 1000003 gives h = ((1000003 ^ nameHash) * 1000003) ^
    // versionHash.
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return x_2.r(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version, "}");
  }
}
