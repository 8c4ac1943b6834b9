package io.lorbetia.spekt.swagger_2_0

import kotlinx.serialization.Serializable

/**
 * The serialized key is exactly "$ref"; description stays out of the constructor, as in
 * AllOfDefinition.
 */
@Serializable
data class ReferenceDefinition(
  val `$ref`: String
) : Definition {
  /**
   * Outside the constructor, so equals, hashCode and copy ignore it.
   */
  override var description: String? = null
    private set
}
