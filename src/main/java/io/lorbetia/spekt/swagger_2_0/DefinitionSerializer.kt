/*
 * Picks a concrete Definition deserializer by inspecting the JSON object's keys before decoding.
 */
package io.lorbetia.spekt.swagger_2_0

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object DefinitionSerializer : JsonContentPolymorphicSerializer<Definition>(Definition::class) {
  override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Definition> = when {
    // Checked first, so an object with both $ref and type decodes as a reference.
    element.jsonObject.containsKey("\$ref") -> ReferenceDefinition.serializer()
    // allOf also outranks type, e.g. {"allOf":[...],"type":"object"} becomes AllOfDefinition.
    element.jsonObject.containsKey("allOf") -> AllOfDefinition.serializer()
    // A non-primitive type value makes jsonPrimitive throw, while a JSON null or unlisted string
    // reaches the else branch and throws.
    element.jsonObject.containsKey("type") -> when (element.jsonObject["type"]?.jsonPrimitive?.content) {
      "string" -> StringDefinition.serializer()
      "integer" -> IntegerDefinition.serializer()
      "number" -> NumberDefinition.serializer()
      "boolean" -> BooleanDefinition.serializer()
      "object" -> ObjectDefinition.serializer()
      "array" -> ArrayDefinition.serializer()
      else -> throw IllegalArgumentException("Unknown type ${element.jsonObject}")
    }
    else -> throw IllegalArgumentException("Unknown definition ${element.jsonObject}")
  }
}
