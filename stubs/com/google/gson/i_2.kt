// Gson's JSON tree type (JsonElement) under the short name the code uses: the served class itself.
package com.google.gson

typealias i_2 = JsonElement
