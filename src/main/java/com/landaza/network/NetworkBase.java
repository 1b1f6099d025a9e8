/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.landaza.network;

public abstract class NetworkBase {}
