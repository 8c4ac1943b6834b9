/*
 * Checks that OpenAPI 3.0 models survive reading and writing, including the key-based choice of
 * subclasses.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class OpenApi30Test {
  /**
   * Inline and reified, so T's serializer is found at compile time for each call.
   */
  private inline fun <reified T> roundTrip(text: String, expected: T) {
    val read = Json.decodeFromString<T>(text)
    assertEquals(expected, read)
    // The second decode runs on freshly encoded text, so the writer must produce keys that the
    // polymorphic serializers can read back.
    assertEquals(expected, Json.decodeFromString<T>(Json.encodeToString(read)))
  }

  @Test
  fun readsAndWritesOperation() {
    // The "$ref" parameter becomes ReferenceParameter, and the schema with "items" becomes
    // ArraySchema that wraps a ReferenceSchema.
    roundTrip("""{"summary": "s", "parameters": [{"${'$'}ref": "#/p"}], "requestBody": {"content":
      {"application/json": {"schema": {"items": {"${'$'}ref": "#/s"}}}}}, "responses": {"200": {"description": "ok"}}}""",
      PathOperation("s", parameters = listOf(ReferenceParameter("#/p")),
        requestBody = RequestBody(content = mapOf("application/json" to Content(ArraySchema(ReferenceSchema("#/s"))))),
        responses = mapOf("200" to Response("ok"))))
  }

  @Test
  fun readsAndWritesSecuritySchemesAndServer() {
    // Stating the map type makes each value go through SecurityScheme's polymorphic decoding: "in"
    // selects ApiKey and "scheme" selects BasicAuth.
    roundTrip<Map<String, SecurityScheme>>("""{"key": {"name": "k", "in": "header"},
      "basic": {"type": "http", "scheme": "basic"}}""",
      mapOf("key" to ApiKeySecurityScheme("k", "header"), "basic" to BasicAuthSecurityScheme("http", "basic")))
    roundTrip("""{"url": "http://localhost"}""", Server("http://localhost"))
    // This object has neither "$ref" nor "items", so choosing a schema must fail.
    assertFailsWith<IllegalArgumentException> { Json.decodeFromString<Schema>("""{"type": "string"}""") }
  }
}
