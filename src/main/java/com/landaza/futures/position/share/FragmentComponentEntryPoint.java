/*
 * Empty marker interface; the share fragment casts its component to it during attach.
 */
package com.landaza.futures.position.share;

public interface FragmentComponentEntryPoint {
}
