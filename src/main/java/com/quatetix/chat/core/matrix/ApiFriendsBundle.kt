/*
 * Groups incoming and outgoing friend requests with the current friend list.
 */
package com.quatetix.chat.core.matrix

data class ApiFriendsBundle(
    val incoming: List<ApiFriendRequest>,
    val outgoing: List<ApiFriendRequest>,
    val friends: List<ApiFriend>,
)
