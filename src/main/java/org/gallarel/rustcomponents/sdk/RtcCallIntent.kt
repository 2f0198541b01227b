/*
 * Two call intents: audio or video.
 */
package org.gallarel.rustcomponents.sdk

enum class RtcCallIntent {
    AUDIO,
    VIDEO;

    companion object
}
