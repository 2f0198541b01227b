package com.quatetix.chat.core.matrix

import org.gallarel.rustcomponents.sdk.Room

/**
 * Resolve a human-friendly room name. For rooms with no explicit name,
 * prefer the first hero's display name over the room ID. Returns the
 * room ID as a last-resort fallback.
 */
suspend fun Room.resolvedDisplayName(): String {
    // Blank names count as missing, as do blank hero names.
    displayName()?.takeIf { it.isNotBlank() }?.let { return it }

    // If heroes() throws, treat it as no heroes and fall back to the room ID.
    val hero = runCatching { heroes() }
        .getOrElse { emptyList() }
        .firstOrNull()
        ?.displayName
        ?.takeIf { it.isNotBlank() }
    if (hero != null) return hero

    return id()
}
