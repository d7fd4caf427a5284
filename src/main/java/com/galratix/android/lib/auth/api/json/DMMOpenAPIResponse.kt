package com.galratix.android.lib.auth.api.json

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Base of every response, which all share the header.
 */
abstract class DMMOpenAPIResponse {
    abstract val header: Header

    @Serializable
    data class Header (
        @SerialName("status")
        val status: Int
    )
}
