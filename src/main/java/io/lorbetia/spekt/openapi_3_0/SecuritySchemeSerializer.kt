/*
 * Maps a security-scheme JSON object to a subclass by the keys it carries. An "in" key means an
 * API key and a "scheme" key means basic auth, and anything else is rejected.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object SecuritySchemeSerializer :
  JsonContentPolymorphicSerializer<SecurityScheme>(SecurityScheme::class) {
  override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SecurityScheme> = when {
    element.jsonObject.containsKey("in") -> ApiKeySecurityScheme.serializer()
    // Reached only when "in" is absent, so {"type": "http", "scheme": "basic"} gives
    // BasicAuthSecurityScheme.
    element.jsonObject.containsKey("scheme") -> BasicAuthSecurityScheme.serializer()
    else -> throw IllegalArgumentException("Unknown security scheme ${element.jsonObject}")
  }
}
