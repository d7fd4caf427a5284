package com.galratix.android.lib.auth.api

/**
 * HTTPレスポンス
 */
data class HttpResponse(val code: Int, val body: String)
