/*
 * Checks JSON shapes: an empty API response round-trips through kotlinx.serialization unchanged,
 * and the Gson bridge result writes the id before the SDK version from BuildConfig.
 */
package com.galratix.android.lib.auth.api.json

import com.galratix.games.android.bridge.sdk.store.result.DmmGamesStoreSdkBridgeSdkGetDmmGamesIdResult
import com.galratix.games.android.store.optional.auth.BuildConfig
import com.galratix.games.gson.Gson
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonTest {
  @Test fun emptyResponseRoundTrips() {
    val text = """{"header":{"status":200}}"""
    val response = Json.decodeFromString<DMMOpenAPIEmptyResponse>(text)
    assertEquals(200, response.header.status)
    // Default Json emits compact output, so re-encoding must reproduce the input text exactly.
    assertEquals(text, Json.encodeToString(response))
  }

  @Test fun bridgeResultHoldsIdAndSdkVersion() {
    val json = Gson().toJson(DmmGamesStoreSdkBridgeSdkGetDmmGamesIdResult("u1"))
    assertEquals("""{"dmmGamesId":"u1","version":"${BuildConfig.SDK_VERSION}"}""", json)
  }
}
