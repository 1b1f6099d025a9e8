package com.landaza.marketdetail.repo;

/**
 * Declares no members; openOrdersKey is inherited unchanged from DisplayKeys.
 */
public final class OpenOrdersDisplayKeys extends DisplayKeys {
}
