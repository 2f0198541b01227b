/*
 * Records that a user's identity state changed, along with the new state.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.IdentityState

data class IdentityStatusChange (
    var `userId`: kotlin.String,
    var `changedTo`: IdentityState
) {
    companion object
}
