package com.data.datacentral;

/**
 * Marks an object that DataCentral holds: a data block or a service shared by every screen.
 */
public interface ServiceHandle {
}
