package org.gallarel.rustcomponents.sdk

/**
 * The new content of an edited event.
 */
sealed class EditedContent {
    data class RoomMessage(
        val `content`: RoomMessageEventContentWithoutRelation
    ) : EditedContent()

    companion object
}
