// Stand-in for Crashlytics' DataTransport report sender (Firebase is not served here): no
// transport runs on this machine, so reports are never handed to it and it carries no members.
package com.google.firebase.crashlytics.internal.common;

public final class u0_2 {
}
