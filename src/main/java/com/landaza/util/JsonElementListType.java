/*
 * Captures ArrayList<JsonElement> as a Gson TypeToken, keeping the generic type past erasure.
 */
package com.landaza.util;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class JsonElementListType extends TypeToken<ArrayList<com.google.gson.JsonElement>> {
    public JsonElementListType() {
    }
}
