package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.Serializable

/**
 * The content of one media type.
 */
@Serializable
data class Content(
  val schema: Schema
)
