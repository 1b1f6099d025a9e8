// Stand-in for Compose (coil's SubcomposeAsyncImageScope under its short name in this package): the box
// scope an image's content runs in.
package androidx.compose.foundation.layout;

public interface q_2 extends BoxScope {
}
