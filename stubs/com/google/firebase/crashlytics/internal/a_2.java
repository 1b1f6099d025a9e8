// Stand-in for Crashlytics' native (NDK) component (Firebase is not served here): no native crash
// handler is loaded on this machine, so it carries no members.
package com.google.firebase.crashlytics.internal;

public interface a_2 {
}
