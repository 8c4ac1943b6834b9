/*
 * Holds one API operation for kotlinx serialization; only summary is required, and other fields
 * default to null or empty.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.Serializable

/**
 * Each element of parameters is encoded and decoded through ParameterSerializer, not the default
 * serializer.
 */
@Serializable
data class PathOperation(
  val summary: String,
  val description: String? = null,
  val tags: List<String> = listOf(),
  val operationId: String? = null,
  val parameters: List<@Serializable(with = ParameterSerializer::class) Parameter> = listOf(),
  val requestBody: RequestBody? = null,
  val responses: Map<String, Response> = mapOf()
)
