/*
 * Events in a dehydrated device's lifecycle: creation, upload, deletion, key caching, and
 * rehydration from its start through progress to completion. Errors are carried as plain strings.
 */
package org.gallarel.rustcomponents.sdk

sealed class DehydratedDeviceEvent {
    data class Created(
        val `deviceId`: kotlin.String
    ) : DehydratedDeviceEvent()
    data class Uploaded(
        val `deviceId`: kotlin.String
    ) : DehydratedDeviceEvent()
    object Deleted : DehydratedDeviceEvent()
    object KeyCached : DehydratedDeviceEvent()
    data class RehydrationStarted(
        val `deviceId`: kotlin.String
    ) : DehydratedDeviceEvent()
    /**
     * Counts of imported room keys and to-device events, as unsigned 64-bit numbers.
     */
    data class RehydrationProgress(
        val `roomKeysImported`: kotlin.ULong,
        val `toDeviceEvents`: kotlin.ULong
    ) : DehydratedDeviceEvent()
    /**
     * Carries the same two counts as RehydrationProgress and also names the device.
     */
    data class RehydrationCompleted(
        val `deviceId`: kotlin.String,
        val `roomKeysImported`: kotlin.ULong,
        val `toDeviceEvents`: kotlin.ULong
    ) : DehydratedDeviceEvent()
    data class RehydrationError(
        val `error`: kotlin.String
    ) : DehydratedDeviceEvent()
    /**
     * Rotation failures are reported apart from rehydration failures.
     */
    data class RotationError(
        val `error`: kotlin.String
    ) : DehydratedDeviceEvent()

    companion object
}
