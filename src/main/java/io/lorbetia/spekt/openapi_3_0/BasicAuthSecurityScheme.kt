/*
 * Serializable security scheme that carries a type string and a scheme string.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.Serializable

@Serializable
data class BasicAuthSecurityScheme(
  val type: String,
  val scheme: String,
) : SecurityScheme
