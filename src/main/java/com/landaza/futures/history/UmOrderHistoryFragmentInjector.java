package com.landaza.futures.history;

/**
 * The injector type the order history fragment casts its component to on first attach (the
 * component is built by managers.Components, which implements it). It declares no members:
 * nothing is injected into the fragment.
 */
public interface UmOrderHistoryFragmentInjector {}
