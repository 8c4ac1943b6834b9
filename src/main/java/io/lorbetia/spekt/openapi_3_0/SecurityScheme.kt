/*
 * Sealed security-scheme type serialized through SecuritySchemeSerializer, with the companion
 * returning that same serializer for explicit use.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(SecuritySchemeSerializer::class)
sealed interface SecurityScheme {
  companion object {
    fun serializer(): KSerializer<SecurityScheme> = SecuritySchemeSerializer
  }
}
