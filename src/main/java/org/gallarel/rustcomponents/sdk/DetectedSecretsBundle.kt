/*
 * Two-valued result telling whether a secrets bundle was found.
 */
package org.gallarel.rustcomponents.sdk

enum class DetectedSecretsBundle {
    NOT_FOUND,
    FOUND;

    companion object
}
