/*
 * Serializable request body whose required flag and string-keyed content map become null and empty
 * when missing from input.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.Serializable

@Serializable
data class RequestBody(
  val required: Boolean? = null,
  val content: Map<String, Content> = mapOf()
)
