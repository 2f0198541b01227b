/*
 * Key derivation parameters: algorithm, salt string, and unsigned iteration and bit counts.
 */
package org.gallarel.rustcomponents.sdk

data class PassPhrase (
    var `algorithm`: KeyDerivationAlgorithm,
    var `salt`: kotlin.String,
    var `iterations`: kotlin.ULong,
    var `bits`: kotlin.ULong
) {
    companion object
}
