/*
 * Same TypeToken capture for ArrayList<JsonObject>, so Gson can build that list type.
 */
package com.landaza.util;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class JsonObjectListType extends TypeToken<ArrayList<com.google.gson.JsonObject>> {
    public JsonObjectListType() {
    }
}
