/*
 * Array schema serialized under the name "array", where items gives the element definition.
 */
package io.lorbetia.spekt.swagger_2_0

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("array")
data class ArrayDefinition(
  val items: Definition,
  override val description: String? = null
) : Definition
