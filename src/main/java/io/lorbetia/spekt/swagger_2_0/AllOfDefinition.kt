/*
 * Schema definition that combines a list of sub-definitions; its description stays null outside
 * the class.
 */
package io.lorbetia.spekt.swagger_2_0

import kotlinx.serialization.Serializable

@Serializable
data class AllOfDefinition(
  val allOf: List<Definition>
) : Definition {
  override var description: String? = null
    private set
}
