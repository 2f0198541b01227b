package org.gallarel.rustcomponents.sdk

/**
 * The sliding sync a session uses: none, or the server's native one.
 */
enum class SlidingSyncVersion {
    NONE,
    NATIVE;

    companion object
}
