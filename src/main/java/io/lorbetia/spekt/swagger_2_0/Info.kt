/*
 * Holds the document's required title and version plus optional description.
 */
package io.lorbetia.spekt.swagger_2_0

import kotlinx.serialization.Serializable

@Serializable
data class Info(
  val title: String,
  val version: String,
  val description: String? = null
)
