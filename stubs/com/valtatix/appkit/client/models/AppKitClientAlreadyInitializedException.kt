// Stand-in for the wallet kit's (AppKit) error when it is initialized a second time (not rebuilt).
package com.valtatix.appkit.client.models

class AppKitClientAlreadyInitializedException : IllegalStateException("AppKit is already initialized")
