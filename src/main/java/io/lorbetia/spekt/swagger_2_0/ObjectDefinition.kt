/*
 * Models an object schema definition: named properties, each itself a Definition, the names of
 * required properties, and an optional description; the collections default to empty when absent.
 */
package io.lorbetia.spekt.swagger_2_0

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("object")
@Serializable
data class ObjectDefinition(
  val properties: Map<String, @Serializable(with = DefinitionSerializer::class) Definition> = emptyMap(),
  val required: List<String> = emptyList(),
  override val description: String? = null
) : Definition
