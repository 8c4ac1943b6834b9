/*
 * Boolean schema serialized under the name "boolean", carrying only an optional description.
 */
package io.lorbetia.spekt.swagger_2_0

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("boolean")
data class BooleanDefinition(
  override val description: String? = null
) : Definition
