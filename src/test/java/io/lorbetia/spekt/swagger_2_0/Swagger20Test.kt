/*
 * Tests how Swagger 2.0 documents decode into definition classes. It covers which class each shape
 * yields, which inputs are rejected and which key wins when several are present.
 */
package io.lorbetia.spekt.swagger_2_0

import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class Swagger20Test {
  /**
   * ignoreUnknownKeys is needed because the documents carry keys, like "swagger", that no class
   * models.
   */
  private val json = Json { ignoreUnknownKeys = true }

  @Test
  fun readsDocument() {
    val swagger = json.decodeFromString<Swagger>("""{"swagger": "2.0", "info": {"title": "T", "version": "1"},
      "definitions": {"P": {"type": "object", "required": ["i"], "description": "d", "properties": {
        "i": {"type": "integer", "format": "int64"}, "s": {"type": "string"}, "n": {"type": "number"},
        "b": {"type": "boolean"}, "a": {"type": "array", "items": {"${'$'}ref": "#/d/T"}}}},
        "D": {"allOf": [{"${'$'}ref": "#/d/P"}, {"type": "object"}]}}}""")
    // Properties that give only a type decode to their classes with default arguments, such as
    // StringDefinition().
    val p = ObjectDefinition(mapOf("i" to IntegerDefinition("int64"), "s" to StringDefinition(), "n" to NumberDefinition(),
      "b" to BooleanDefinition(), "a" to ArrayDefinition(ReferenceDefinition("#/d/T"))), listOf("i"), "d")
    // {"type": "object"} without properties or required equals ObjectDefinition() with every
    // default.
    val d = AllOfDefinition(listOf(ReferenceDefinition("#/d/P"), ObjectDefinition()))
    assertEquals(Swagger(Info("T", "1"), mapOf("P" to p, "D" to d)), swagger)
  }

  @Test
  fun rejectsUnknownDefinitionsAndInfoWithoutTitle() {
    // An unknown type value and a missing type are both rejected with IllegalArgumentException.
    assertFailsWith<IllegalArgumentException> { json.decodeFromString<Definition>("""{"type": "date"}""") }
    assertFailsWith<IllegalArgumentException> { json.decodeFromString<Definition>("""{"format": "x"}""") }
    // title has no default, so leaving it out fails in the serialization library rather than in a
    // definition serializer.
    assertFailsWith<SerializationException> { json.decodeFromString<Swagger>("""{"info": {"version": "1"}}""") }
  }

  @Test
  fun refWinsOverAllOfWhichWinsOverType() {
    // ${'$'} puts a literal dollar sign into the string.
    val ref = "\"${'$'}ref\": \"#/x\""
    // With "$ref", "allOf" and "type" all present, the reference is chosen; without "$ref", allOf
    // beats the string type.
    assertIs<ReferenceDefinition>(json.decodeFromString<Definition>("""{$ref, "allOf": [], "type": "string"}"""))
    assertIs<AllOfDefinition>(json.decodeFromString<Definition>("""{"allOf": [], "type": "string"}"""))
  }
}
