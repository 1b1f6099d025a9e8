package com.landaza.futures.common.utils;

import androidx.lifecycle.d0_2;

/**
 * A d0_2 fixed to Long values, adding no members.
 */
public final class LongLiveData extends d0_2<Long> {
}
