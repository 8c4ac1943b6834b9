/*
 * Serializable response holding an optional description and string-keyed content, empty by
 * default.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.Serializable

@Serializable
data class Response(
  val description: String? = null,
  val content: Map<String, Content> = mapOf()
)
