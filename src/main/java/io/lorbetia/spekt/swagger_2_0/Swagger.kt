package io.lorbetia.spekt.swagger_2_0

import io.lorbetia.spekt.common.Spek
import kotlinx.serialization.Serializable

/**
 * The root of a Swagger 2.0 document; read a whole one with ignoreUnknownKeys, as only these keys
 * are modelled.
 */
@Serializable
data class Swagger(
  val info: Info,
  val definitions: Map<String, Definition> = emptyMap()
) : Spek
