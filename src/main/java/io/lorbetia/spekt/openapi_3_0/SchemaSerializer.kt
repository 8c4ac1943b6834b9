/*
 * Picks a Schema subclass from the keys of a JSON object: a reference first, then an array schema,
 * and an error for anything else.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object SchemaSerializer : JsonContentPolymorphicSerializer<Schema>(Schema::class) {
  override fun selectDeserializer(element: JsonElement): DeserializationStrategy<Schema> = when {
    // Checked first, so {"$ref": "#/s", "items": {}} decodes as ReferenceSchema and its items are
    // never read.
    element.jsonObject.containsKey("\$ref") -> ReferenceSchema.serializer()
    // The items value is decoded again by this serializer, so {"items": {"$ref": "#/s"}} gives
    // ArraySchema(ReferenceSchema("#/s")).
    element.jsonObject.containsKey("items") -> ArraySchema.serializer()
    else -> throw IllegalArgumentException("Unknown schema ${element.jsonObject}")
  }
}
