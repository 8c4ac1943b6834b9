/*
 * Tests the client generator end to end: each case is a JSON fragment of definitions that is
 * wrapped in a minimal Swagger document and decoded. The generator's output is compared as text.
 */
package io.lorbetia.spekt.api.client.codegen

import io.lorbetia.spekt.swagger_2_0.Swagger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertFailsWith

class SwaggerClientGeneratorTest {
  /**
   * Fixes info to title "T" and version "1" and turns each generated item into its source text.
   */
  private fun generate(definitions: String) = SwaggerClientGenerator.generate(
    Json { ignoreUnknownKeys = true }
      .decodeFromString<Swagger>("""{"info": {"title": "T", "version": "1"}, "definitions": {$definitions}}""")
  ).map { it.toString() }

  @Test
  fun generatesModelSources() {
    // The destructuring expects at least three results, in the same order as the definitions here.
    val (pet, dog, names) = generate("""
      "Pet": {"type": "object", "required": ["id"], "properties": {"id": {"type": "integer", "format": "int64"},
        "tags": {"type": "array", "items": {"${'$'}ref": "#/d/Tag"}},
        "tag": {"type": "object", "description": "D", "properties": {"n": {"type": "number", "format": "float"}}}}},
      "Dog": {"allOf": [{"${'$'}ref": "#/d/Pet"}, {"type": "object", "required": ["ok"],
        "properties": {"ok": {"type": "boolean"}, "x": {"type": "object"}}}]},
      "Names": {"type": "array", "items": {"type": "string"}}""")
    // Only "id" is required, so it stays non-null with no default, while "tags" and "tag" become
    // nullable and default to null. The description "D" turns into a doc comment.
    val fields = "  public val id: Long,\n  public val tags: List<Tag>? = null,\n  /**\n   * D\n   */\n  public val tag: Tag? = null,\n"
    // The inline object under "tag" becomes a nested class Tag, and its float property maps to
    // Float.
    assertContains(pet, "@Serializable\npublic data class Pet(\n$fields) {\n  /**\n   * D\n   */\n  @Serializable\n" +
      "  public data class Tag(\n    public val n: Float? = null,")
    // Dog repeats Pet's fields from the $ref part and then adds its own. The object "x" has no
    // properties, so it becomes JsonObject.
    assertContains(dog, "data class Dog(\n$fields  public val ok: Boolean,\n  public val x: JsonObject? = null,\n)")
    assertContains(names, "typealias Names = List<String>")
  }

  @Test
  fun rejectsAllOfPartThatIsNoObject() {
    // Every allOf part must be an object, so a string part fails and the message names the decoded
    // class.
    val error = assertFailsWith<IllegalArgumentException> { generate(""""A": {"allOf": [{"type": "string"}]}""") }
    assertContains(error.message!!, "StringDefinition")
  }
}
