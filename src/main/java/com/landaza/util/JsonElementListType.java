package com.landaza.util;

import java.util.ArrayList;

import app.reflect.TypeTokenBase;

/**
 * Type token that keeps the list's element type at runtime despite erasure.
 */
class JsonElementListType extends TypeTokenBase<ArrayList<com.google.gson.JsonElement>> {
    public JsonElementListType() {
    }
}
