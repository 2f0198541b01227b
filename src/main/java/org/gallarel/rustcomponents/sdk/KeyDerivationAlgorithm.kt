/*
 * Enum of key derivation algorithms that holds only PBKDF2.
 */
package org.gallarel.rustcomponents.sdk

enum class KeyDerivationAlgorithm {
    PBKDF2;

    companion object
}
