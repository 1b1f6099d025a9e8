package com.landaza.util.model

/** The toast helper under the name the share pages import: the same object as [ToastHelper]. */
typealias ToastUtils = ToastHelper
