/*
 * Serializable security scheme that holds an API key's name and its `in` string.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.Serializable

@Serializable
data class ApiKeySecurityScheme(
  val name: String,
  val `in`: String,
) : SecurityScheme
