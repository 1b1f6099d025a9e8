/*
 * A JSON request body with a method name, an integer id and string params, written under the keys
 * method, id and params. The setters switch the method to PONG, SUBSCRIBE or UNSUBSCRIBE; a new
 * instance starts with an empty method and id 0.
 */
package websocket

import serialization.JsonField
import serialization.SerializedName

data class WsStreamParam(
    @JsonField
    @SerializedName("method")
    private var method: String = "",
    @JsonField
    @SerializedName("id")
    private var id: Int = 0,
    @JsonField
    @SerializedName("params")
    private var params: MutableList<String> = ArrayList()) {



    fun setId(id: Int) {
        this.id = id
    }

    fun getId(): Int {
        return id
    }

    fun getMethod(): String {
        return method
    }

    fun getParams(): MutableList<String> {
        return params
    }

    fun setPong() {
        this.method = "PONG"
    }

    fun setSubscribe() {
        this.method = "SUBSCRIBE"
    }

    fun setUnsubscribe() {
        this.method = "UNSUBSCRIBE"
    }

    /**
     * Appends without a duplicate check; getParams hands out this same list, so changes made
     * through it alter the request.
     */
    fun addParam(param: String) {
        params.add(param)
    }

}
