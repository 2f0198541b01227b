/*
 * Single-value enum: EVENT_ID_ONLY is the only push format.
 */
package org.gallarel.rustcomponents.sdk

enum class PushFormat {
    EVENT_ID_ONLY;

    companion object
}
