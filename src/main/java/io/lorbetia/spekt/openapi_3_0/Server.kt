/*
 * Serializable server entry carrying only a required URL string, with no default.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.Serializable

@Serializable
data class Server(
  val url: String
)
