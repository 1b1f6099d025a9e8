// Stand-in for Flutter's render modes.
package io.flutter.embedding.android;

public enum RenderMode {
    surface, texture, image
}
