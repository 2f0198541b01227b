/*
 * Enumerates six room-list service states, from INITIAL through TERMINATED.
 */
package org.gallarel.rustcomponents.sdk

enum class RoomListServiceState {
    INITIAL,
    SETTING_UP,
    RECOVERING,
    RUNNING,
    ERROR,
    TERMINATED;

    companion object
}
