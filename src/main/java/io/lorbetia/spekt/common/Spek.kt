package io.lorbetia.spekt.common

/**
 * Marker interface with no members.
 */
interface Spek
