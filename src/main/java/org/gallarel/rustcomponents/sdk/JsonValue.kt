/*
 * Small JSON value type covering only null, booleans, 64-bit integers and strings, with no arrays
 * or objects.
 */
package org.gallarel.rustcomponents.sdk

sealed class JsonValue {
    object Null : JsonValue()
    data class Bool(
        val `value`: kotlin.Boolean
    ) : JsonValue()
    data class Integer(
        val `value`: kotlin.Long
    ) : JsonValue()
    data class String(
        val `value`: kotlin.String
    ) : JsonValue()

    companion object
}
