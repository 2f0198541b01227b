package org.gallarel.rustcomponents.sdk

/**
 * Keeps a client's session where the app stores secrets: saves it when it changes and gives it back
 * by user id.
 */
interface ClientSessionDelegate {
    fun `saveSessionInKeychain`(`session`: Session)
    fun `retrieveSessionFromKeychain`(`userId`: kotlin.String): Session

    companion object
}
