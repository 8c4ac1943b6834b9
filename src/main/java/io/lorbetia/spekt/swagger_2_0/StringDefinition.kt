package io.lorbetia.spekt.swagger_2_0

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DefinitionSerializer picks this class when type is "string"; format may be absent.
 */
@Serializable
@SerialName("string")
data class StringDefinition(
  val format: String? = null,
  override val description: String? = null
) : Definition
