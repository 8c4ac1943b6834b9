/*
 * Chooses which class decodes a JSON object in a parameter position by looking only at its keys.
 * Today a "$ref" key is the sole recognised shape, giving ReferenceParameter, and every other
 * object is rejected.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object ParameterSerializer : JsonContentPolymorphicSerializer<Parameter>(Parameter::class) {
  override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Parameter> = when {
    // Any other object, such as one with "name" and "in", ends in the exception below; a JSON
    // value that is not an object already throws IllegalArgumentException from jsonObject.
    element.jsonObject.containsKey("\$ref") -> ReferenceParameter.serializer()
    else -> throw IllegalArgumentException("Unknown parameter ${element.jsonObject}")
  }
}
