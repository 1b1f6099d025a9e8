/*
 * Holds a single string constant, "h", named TAG.
 */
package app.core3;

public final class TagConstants {
	public static final String TAG = "h";
}
