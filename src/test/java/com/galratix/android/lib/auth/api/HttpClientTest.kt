/*
 * Tests HttpClient against a local JDK HttpServer on an ephemeral port, recording each callback as
 * a string in calls. The server echoes the method, the X-Id header and the request body. It
 * answers 404 for /missing and blocks /slow until release opens. Async results reach onResponse
 * only after the Robolectric main looper is idled, while sync mode calls back before connect
 * returns.
 */
package com.galratix.android.lib.auth.api

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
  private val arrived = CountDownLatch(1)
  private val release = CountDownLatch(1)
  private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    createContext("/") { exchange ->
      val path = exchange.requestURI.path
      // arrived tells the test the request is in flight, and release holds the handler there so
      // the cancel lands mid-request.
      if (path == "/slow") { arrived.countDown(); release.await() }
      val body = exchange.requestBody.readBytes().decodeToString()
      exchange.sendResponseHeaders(if (path == "/missing") 404 else 200, 0)
      exchange.responseBody.use {
        it.write("${exchange.requestMethod} ${exchange.requestHeaders.getFirst("X-Id")} $body".toByteArray())
      }
    }
    start()
  }
  private val url = "http://127.0.0.1:${server.address.port}"
  private val calls = mutableListOf<String>()
  private val callback = object : HttpCallback {
    override fun onStart(request: HttpRequest) { calls += "start" }
    override fun onResponse(response: HttpResponse) { calls += "${response.code} ${response.body}" }
    override fun onError(e: Exception) { calls += "error" }
    override fun onCancel() { calls += "cancel" }
  }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  @Test fun asyncPostsResponseOnMainLooper() {
    // A missing X-Id header prints "null" and the empty body leaves a trailing space, giving "GET
    // null "; get() already returns the response while onResponse is still queued.
    assertEquals(HttpResponse(200, "GET null "), HttpClient().connect(HttpRequest(url), callback).get())
    assertEquals(listOf("start"), calls)
    idle()
    assertEquals(listOf("start", "200 GET null "), calls)
  }

  @Test fun syncCallsBackBeforeReturningWithErrorBody() {
    val client = HttpClient(1).apply { isSync = true }
    client.connect(HttpRequest("$url/missing", "POST", mapOf("X-Id" to "7"), "hi"), callback)
    assertEquals(listOf("start", "404 POST 7 hi"), calls)
  }

  @Test fun refusedConnectionReportsError() {
    server.stop(0)
    HttpClient(2).connect(HttpRequest(url), callback).get()
    // Delivers the queued error from the async attempt before the sync attempt adds its own start
    // and error.
    idle()
    HttpClient().apply { isSync = true }.connect(HttpRequest(url), callback)
    assertEquals(listOf("start", "error", "start", "error"), calls)
  }

  @Test fun cancelWhileRunningReportsCancel() {
    val executor = Executors.newSingleThreadExecutor()
    val future = HttpClient(executor).connect(HttpRequest("$url/slow"), callback)
    arrived.await()
    // Cancels while /slow is still held; counting down release afterwards lets the handler finish
    // so the executor can terminate.
    future.cancel(true)
    release.countDown()
    executor.shutdown()
    executor.awaitTermination(10, TimeUnit.SECONDS)
    idle()
    assertEquals(listOf("start", "cancel"), calls)
  }
}
