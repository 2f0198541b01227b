/*
 * Agreement on a call intent: full, partial with agreeing and total counts, or none.
 */
package org.gallarel.rustcomponents.sdk

sealed class RtcCallIntentConsensus {
    data class Full(
        val `v1`: RtcCallIntent
    ) : RtcCallIntentConsensus()
    data class Partial(
        val `intent`: RtcCallIntent,
        val `agreeingCount`: kotlin.ULong,
        val `totalCount`: kotlin.ULong
    ) : RtcCallIntentConsensus()
    object None : RtcCallIntentConsensus()

    companion object
}
