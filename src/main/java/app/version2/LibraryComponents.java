/*
 * Static helpers that build dependency descriptors contributing LibraryVersion values. One uses a
 * fixed name and version. The other declares Context as a required dependency and passes the name
 * and a caller-supplied version extractor to its factory. Both set the builder type to 1.
 */
package app.version2;

import android.content.Context;

import androidx.compose.ui.graphics.colorspace.LibraryVersionFactory;

import inject.ComponentDependency;
import app.inject.ComponentDescriptor;

import io.sentry.android.core.h_2;

public final class LibraryComponents {

  public static ComponentDescriptor<?> libraryVersionComponent(String libraryName, String version) {
    // A null version throws NullPointerException here, before any descriptor is built.
    LibraryVersionValue libraryVersion = new LibraryVersionValue(libraryName, version);
    ComponentDescriptor.Builder builder = ComponentDescriptor.builder(
            LibraryVersion.class);
    builder.type = 1;
    builder.factory = new LibraryVersionFactory(libraryVersion, 8);
    return builder.build();
  }

  public static ComponentDescriptor<?> libraryComponent(
      String libraryName, ContextVersionProvider<Context> versionExtractor) {
    ComponentDescriptor.Builder builder = ComponentDescriptor.builder(
            LibraryVersion.class);
    builder.type = 1;
    builder.add(ComponentDependency.required(Context.class));
    builder.factory = new h_2(1, libraryName, versionExtractor);
    return builder.build();
  }

  public interface ContextVersionProvider<T> {
    String getVersion(Context context);
  }
}
