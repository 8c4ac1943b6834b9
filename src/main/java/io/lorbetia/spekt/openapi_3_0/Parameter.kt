package io.lorbetia.spekt.openapi_3_0

/**
 * Decoded by inspecting JSON keys through ParameterSerializer.
 */
sealed interface Parameter
