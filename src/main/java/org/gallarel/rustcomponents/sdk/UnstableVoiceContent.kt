package org.gallarel.rustcomponents.sdk

/**
 * The org.matrix.msc3245.voice marker of a voice message; it carries no fields.
 */
class UnstableVoiceContent {
    companion object
}
