/*
 * Serializable array schema whose item schema goes through SchemaSerializer; nullable defaults to
 * null.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.Serializable

@Serializable
data class ArraySchema(
  @Serializable(with = SchemaSerializer::class)
  val items: Schema,
  val nullable: Boolean? = null,
) : Schema
