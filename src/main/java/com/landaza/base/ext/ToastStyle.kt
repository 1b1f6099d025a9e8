/*
 * Lists four toast styles: default, error, success and warning.
 */
package com.landaza.base.ext

enum class ToastStyle {
    DEFAULT, ERROR, SUCCESS, WARNING
}
