/*
 * Deserializes an API reply that carries only the shared header, as a DMMOpenAPIResponse subtype.
 */
package com.galratix.android.lib.auth.api.json

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DMMOpenAPIEmptyResponse (
    @SerialName("header")
    override val header: DMMOpenAPIResponse.Header
) : DMMOpenAPIResponse()
