package org.gallarel.rustcomponents.sdk

/**
 * A space the room list can be filtered by, with the rooms under it.
 */
data class SpaceFilter (
    var `spaceRoom`: SpaceRoom,
    var `descendants`: List<kotlin.String>
) {
    companion object
}
