package dm;

/**
 * The value androidx.compose.foundation.text.a4_2 kind 18 makes, under the short name it uses; the tree
 * calls nothing on it but its constructor, so it holds nothing.
 */
public final class a_2 {
}
