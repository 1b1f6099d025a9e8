package com.landaza.data.beans

/**
 * The "common" block of the business config; no field of it is read yet.
 */
class BusinessCommonConfig
