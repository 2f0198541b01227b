/*
 * Holds a space room with two mutable flags about its owners and creators.
 */
package org.gallarel.rustcomponents.sdk

data class LeaveSpaceRoom (
    var `spaceRoom`: SpaceRoom,
    var `isLastOwner`: kotlin.Boolean,
    var `areCreatorsPrivileged`: kotlin.Boolean
) {
    companion object
}
