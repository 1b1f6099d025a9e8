/*
 * Holds the device, app, user and event fields shared by report payloads, each a nullable string
 * that starts empty. Two helpers fill os and status with fixed values.
 */
package app.report2

import sc.a_2
import sc.c

abstract class BaseReportData {
    @a_2
    @c("os_version")
    var osVersion: String? = ""

    @a_2
    @c("sdk")
    var sdk: String? = ""

    @a_2
    @c("device_id")
    var deviceId: String? = ""

    @a_2
    @c("model")
    var model: String? = ""

    @a_2
    @c("os")
    var os: String? = ""

    @a_2
    @c("manufacturer")
    var manufacturer: String? = ""

    @a_2
    @c("brand")
    var brand: String? = ""

    @a_2
    @c("app_version")
    var appVersion: String? = ""

    @a_2
    @c("network_type")
    var networkType: String? = ""

    @a_2
    @c("screen_height")
    var screenHeight: String? = ""

    @a_2
    @c("screen_width")
    var screenWidth: String? = ""

    @a_2
    @c("uid")
    var uid: String? = ""

    @a_2
    @c("time")
    var time: String? = ""

    @a_2
    @c("status")
    var status: String? = ""

    @a_2
    @c("event")
    var event: String? = ""

    /**
     * Until these helpers are called, os and status keep their empty defaults.
     */
    fun setAndroidOs() {
        this.os = "Android"
    }

    fun setStatusOperating() {
        this.status = "operating"
    }
}
