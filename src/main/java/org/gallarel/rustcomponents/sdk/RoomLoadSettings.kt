/*
 * Chooses what to load: every room, or one room given by its ID.
 */
package org.gallarel.rustcomponents.sdk

sealed class RoomLoadSettings {
    object All : RoomLoadSettings()
    data class One(
        val `roomId`: kotlin.String
    ) : RoomLoadSettings()

    companion object
}
