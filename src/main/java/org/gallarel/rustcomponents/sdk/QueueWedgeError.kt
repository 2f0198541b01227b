/*
 * Sealed reasons a send queue is wedged. Some cases are bare singletons, and others carry the
 * users, device map, MIME type or message text involved.
 */
package org.gallarel.rustcomponents.sdk

sealed class QueueWedgeError {
    /**
     * userDeviceMap maps each String key to a list of Strings, and an empty list is allowed by the
     * type.
     */
    data class InsecureDevices(
        val `userDeviceMap`: Map<kotlin.String, List<kotlin.String>>
    ) : QueueWedgeError()
    data class IdentityViolations(
        val `users`: List<kotlin.String>
    ) : QueueWedgeError()
    object CrossVerificationRequired : QueueWedgeError()
    object ExpiredAccessToken : QueueWedgeError()
    object MissingMediaContent : QueueWedgeError()
    data class InvalidMimeType(
        val `mimeType`: kotlin.String
    ) : QueueWedgeError()
    data class GenericApiError(
        val `msg`: kotlin.String
    ) : QueueWedgeError()

    companion object
}
