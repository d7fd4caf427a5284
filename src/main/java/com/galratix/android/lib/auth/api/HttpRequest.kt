package com.galratix.android.lib.auth.api

/**
 * HTTPリクエスト
 */
data class HttpRequest(
  val url: String,
  val method: String = "GET",
  val headers: Map<String, String> = emptyMap(),
  val body: String? = null
)
