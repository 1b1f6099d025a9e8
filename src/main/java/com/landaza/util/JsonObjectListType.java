package com.landaza.util;

import java.util.ArrayList;

import app.reflect.TypeTokenBase;

/**
 * Type token that keeps the list's element type at runtime despite erasure.
 */
class JsonObjectListType extends TypeTokenBase<ArrayList<com.google.gson.JsonObject>> {
    public JsonObjectListType() {
    }
}
