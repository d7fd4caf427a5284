/*
 * Runs HttpConnection requests on an executor and reports each outcome to an optional
 * HttpCallback. connect calls onStart on the caller's thread, then chooses the sync or async path
 * by isSync. On the async path the worker thread posts exactly one of onCancel, onError or
 * onResponse to the main looper. On the sync path the caller blocks on the Future and gets the
 * callback on its own thread. Either way the Future is returned.
 */
package com.galratix.android.lib.auth.api

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * HTTPのファサード
 * @param executorService HTTPに使うthreadPoolを渡せる
 */
class HttpClient {
  private val executorService: ExecutorService

  /**
   * connect pool
   * 1. > 1の場合はconnectCountの数だけ並行に処理する
   * 2. =1の場合は直列に処理
   * 3. = 0 の場合は特に並列数を指定しない
   */
  constructor(connectCount: Int = 0) {
    // For example, 4 gives four fixed threads, 1 gives one thread that runs requests in order, and
    // 0 or any negative count gives an unbounded cached pool.
    executorService = when {
      connectCount > 1 -> Executors.newFixedThreadPool(connectCount)
      connectCount == 1 -> Executors.newSingleThreadExecutor()
      else -> Executors.newCachedThreadPool()
    }
  }

  /**
   * executorServiceを注入したい場合はこちらを使う
   */
  constructor(executorService: ExecutorService) {
    this.executorService = executorService
  }

  /**
   * true の場合は コールバックがあれば処理が完了するまで待つ
   */
  var isSync: Boolean = false

  private fun async(request: HttpRequest, callback: HttpCallback?): Future<HttpResponse?> {

    return executorService.submit(Callable<HttpResponse?> {

      var error: Exception? = null
      var response: HttpResponse? = null
      try {
        response = HttpConnection.connect(request)
      } catch (e: Exception) {
        error = e
      }
      // キャンセルを見る必要がある
      val isCancel = Thread.currentThread().isInterrupted
      val err = error
      val res = response

      // call backはUIThreadから返す
      Handler(Looper.getMainLooper()).post {
        // Cancellation is checked after connect returns, so a cancel takes priority over any error
        // or response.
        if (isCancel) {
          callback?.onCancel()
        } else if (err != null) {
          callback?.onError(err)
        } else {
          // A null response with no error reaches no callback.
          if (res != null) callback?.onResponse(res)
        }
      }

      response
    })

  }

  private fun sync(request: HttpRequest, callback: HttpCallback?): Future<HttpResponse?> {

    val future = executorService.submit(Callable<HttpResponse?> {
      HttpConnection.connect(request)
    })

    // コールバックがある場合のみ完了を待つ
    if (callback != null) {
      try {
        // Blocks the calling thread until the request finishes; a null result or a failure goes to
        // onError.
        val response = future.get()
        callback.onResponse(response!!)
      } catch (e: Exception) {
        callback.onError(e)
      }
    }

    return future
  }

  fun connect(request: HttpRequest, callback: HttpCallback? = null): Future<HttpResponse?> {

    // HTTPリクエストの開始を通知する
    callback?.onStart(request)
    return if (isSync) {
      sync(request, callback)
    } else {
      async(request, callback)
    }
  }



}
