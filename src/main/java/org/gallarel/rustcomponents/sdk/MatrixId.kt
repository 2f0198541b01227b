/*
 * A closed set of five identifier shapes: a room id, a room alias, a user id, and an event id
 * joined to either a room id or an alias. A when over the subclasses needs no else branch.
 */
package org.gallarel.rustcomponents.sdk

sealed class MatrixId {
    data class Room(
        val `id`: kotlin.String
    ) : MatrixId()
    data class RoomAlias(
        val `alias`: kotlin.String
    ) : MatrixId()
    data class User(
        val `id`: kotlin.String
    ) : MatrixId()
    data class EventOnRoomId(
        val `roomId`: kotlin.String,
        val `eventId`: kotlin.String
    ) : MatrixId()
    data class EventOnRoomAlias(
        val `alias`: kotlin.String,
        val `eventId`: kotlin.String
    ) : MatrixId()

    companion object
}
