/*
 * Performs one blocking HTTP request through HttpURLConnection and returns its status code with
 * the body read as text.
 */
package com.galratix.android.lib.auth.api

import java.net.HttpURLConnection
import java.net.URL

/**
 * HttpURLConnectionでリクエストを行う
 */
object HttpConnection {

  fun connect(request: HttpRequest): HttpResponse {
    val connection = URL(request.url).openConnection() as HttpURLConnection
    try {
      connection.requestMethod = request.method
      request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
      request.body?.let { body ->
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
      }
      val code = connection.responseCode
      // Codes 400 and up read errorStream, which can be null; a null stream becomes an empty body.
      val stream = if (code >= 400) connection.errorStream else connection.inputStream
      return HttpResponse(code, stream?.bufferedReader()?.use { it.readText() } ?: "")
    } finally {
      // Runs even when writing or reading throws, before the exception propagates.
      connection.disconnect()
    }
  }
}
