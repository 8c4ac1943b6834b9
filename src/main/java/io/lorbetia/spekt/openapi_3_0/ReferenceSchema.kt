/*
 * Serializable schema carrying only a `$ref` string, accepted wherever a Schema is expected.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.Serializable

@Serializable
data class ReferenceSchema(
  val `$ref`: String
) : Schema
