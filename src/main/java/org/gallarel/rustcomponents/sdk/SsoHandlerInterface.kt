package org.gallarel.rustcomponents.sdk

/**
 * The members of SsoHandler that cross into Rust.
 */
public interface SsoHandlerInterface {
    @Throws(SsoException::class)
    suspend fun finish(`callbackUrl`: kotlin.String)
    fun `url`(): kotlin.String

    companion object
}
