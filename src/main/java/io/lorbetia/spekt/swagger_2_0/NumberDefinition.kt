/*
 * Models a number schema definition with an optional format and description, tagged with the
 * serial name "number".
 */
package io.lorbetia.spekt.swagger_2_0

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("number")
@Serializable
data class NumberDefinition(
  val format: String? = null,
  override val description: String? = null
) : Definition
