package org.gallarel.rustcomponents.sdk

/**
 * A poll's question, answer strings, kind, and maxSelections as an unsigned byte from 0 to 255.
 */
data class PollData (
    var `question`: kotlin.String,
    var `answers`: List<kotlin.String>,
    var `maxSelections`: kotlin.UByte,
    var `pollKind`: PollKind
) {
    companion object
}
