/*
 * Serializable parameter carrying only a `$ref` string, accepted wherever a Parameter is expected.
 */
package io.lorbetia.spekt.openapi_3_0

import kotlinx.serialization.Serializable

@Serializable
data class ReferenceParameter(
  val `$ref`: String
) : Parameter
