/*
 * Row mapper that takes eleven column values in a fixed order, casts them to Long, String and List
 * and hands them to EventQueries.e. A column of the wrong type throws ClassCastException.
 */
package com.valtatix.android.sdk.storage.data.dao;

import functions.ElevenArgFunction;

import java.util.List;

public final class EventRowMapper implements ElevenArgFunction {
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh) {
        return EventQueries.e((Long) first, (String) second, (Long) third, (String) fourth, (String) fifth,
                (String) sixth, (List) seventh, (Long) eighth, (String) ninth, (String) tenth, (String) eleventh);
    }
}
