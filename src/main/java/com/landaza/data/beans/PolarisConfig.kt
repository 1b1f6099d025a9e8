/*
 * Holds immutable sampling, freeze-threshold and report-batching settings plus an upload token,
 * each keyed for JSON by JsonField. Only polarisUploadTokenPro lacks a default, so every
 * constructor call must pass it, possibly as null.
 */
package com.landaza.data.beans

import sc.JsonExposed
import com.google.gson.annotations.SerializedName as JsonField

data class PolarisConfig(
  /**
   * fps采集比例
   */
  @JsonExposed
  @JsonField("fpsSampleRate")
  val fpsSampleRate: Float = 0.5f,

  /**
   * 卡顿检测阈值
   */
  @JsonExposed
  @JsonField("frozenThreshold")
  val frozenThreshold: Long = 700L,

  @JsonExposed
  @JsonField("reportBatchCount")
  val reportBatchCount: Int = 50,

  @JsonExposed
  @JsonField("reportTimeInterval")
  val reportTimeInterval: Long = 60_000L,

  @JsonExposed
  @JsonField("reportRetryCount")
  val reportRetryCount: Int = 3,

  /**
   * 上传 polaris 数据的token
   */
  @JsonExposed
  @JsonField("polarisUploadTokenPro")
  val polarisUploadTokenPro: String?,
)
