/*
 * Receives a request's start, response, error or cancellation notifications.
 */
package com.galratix.android.lib.auth.api

/**
 * HttpClientの結果を受け取る
 */
interface HttpCallback {
  fun onStart(request: HttpRequest)
  fun onResponse(response: HttpResponse)
  fun onError(e: Exception)
  fun onCancel()
}
