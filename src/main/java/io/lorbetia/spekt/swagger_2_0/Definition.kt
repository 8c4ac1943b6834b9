/*
 * Sealed schema definition type, decoded by DefinitionSerializer from its JSON keys.
 */
package io.lorbetia.spekt.swagger_2_0

import kotlinx.serialization.Serializable

@Serializable(with = DefinitionSerializer::class)
sealed interface Definition {
  val description: String?
}
