/*
 * Sealed schema type serialized through SchemaSerializer, which the companion serializer() also
 * returns directly.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(SchemaSerializer::class)
sealed interface Schema {
  companion object {
    fun serializer(): KSerializer<Schema> = SchemaSerializer
  }
}
