// Stand-in for Sentry's replay recording under its R8 name (sentry-android-replay is not served here): a
// type only, the recording a PersistableLinkedList hands to its cache.
package io.sentry;

public final class k3_2 {
}
