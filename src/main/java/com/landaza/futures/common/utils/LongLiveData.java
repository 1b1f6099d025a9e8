package com.landaza.futures.common.utils;

import androidx.lifecycle.LiveData;

/**
 * A LiveData fixed to Long values, adding no members.
 */
public final class LongLiveData extends LiveData<Long> {
}
