/*
 * Empty class with no members; DataCentralInitializer assigns an instance of it as
 * DataCentral.callback.
 */
package com.landaza.launcher.startup.init

class DataCentralCallback
