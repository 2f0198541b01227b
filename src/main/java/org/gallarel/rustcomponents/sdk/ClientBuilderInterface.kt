/*
 * Declares the builder that configures and creates a Client. Every member except build returns a
 * ClientBuilder, so calls can be chained, and build suspends and then either yields a Client or
 * throws ClientBuildException.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk.BackupDownloadStrategy
import uniffi.matrix_sdk_base.DmRoomDefinition
import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.DecryptionSettings

/**
 * The members of ClientBuilder that cross into Rust.
 */
public interface ClientBuilderInterface {
    fun addRootCertificates(certificates: kotlin.collections.List<kotlin.ByteArray>): ClientBuilder
    fun autoEnableBackups(autoEnableBackups: kotlin.Boolean): ClientBuilder
    fun autoEnableCrossSigning(autoEnableCrossSigning: kotlin.Boolean): ClientBuilder
    fun backupDownloadStrategy(backupDownloadStrategy: BackupDownloadStrategy): ClientBuilder
    /**
     * This is the last call of a chain. A failure comes back as ClientBuildException, whose
     * Generic variant carries the native message.
     */
    @Throws(ClientBuildException::class)
    suspend fun build(): Client
    fun crossProcessLockConfig(crossProcessLockConfig: CrossProcessLockConfig): ClientBuilder
    fun decryptionSettings(decryptionSettings: DecryptionSettings): ClientBuilder
    fun disableAutomaticTokenRefresh(): ClientBuilder
    fun disableBuiltInRootCertificates(): ClientBuilder
    fun disableSslVerification(): ClientBuilder
    /**
     * Passing true skips resolving the server name through the Matrix .well-known file.
     */
    fun disableWellKnownLookup(disableWellKnownLookup: kotlin.Boolean): ClientBuilder
    fun dmRoomDefinition(dmRoomDefinition: DmRoomDefinition): ClientBuilder
    fun enableAutomaticBackPagination(enableAutomaticBackPagination: kotlin.Boolean): ClientBuilder
    fun enableShareHistoryOnInvite(enableShareHistoryOnInvite: kotlin.Boolean): ClientBuilder
    fun homeserverUrl(url: kotlin.String): ClientBuilder
    fun inMemoryStore(): ClientBuilder
    fun proxy(url: kotlin.String): ClientBuilder
    fun requestConfig(config: RequestConfig): ClientBuilder
    fun roomKeyRecipientStrategy(strategy: CollectStrategy): ClientBuilder
    fun serverName(serverName: kotlin.String): ClientBuilder
    /**
     * Takes the server name from a Matrix user id, which is the part after the first colon.
     */
    fun serverNameFromUserId(userId: kotlin.String): ClientBuilder
    fun serverNameOrHomeserverUrl(serverNameOrUrl: kotlin.String): ClientBuilder
    fun sessionPaths(dataPath: kotlin.String, cachePath: kotlin.String): ClientBuilder
    /**
     * The delegate saves the session whenever it changes and hands it back by user id, as
     * ClientSessionDelegate declares.
     */
    fun setSessionDelegate(sessionDelegate: ClientSessionDelegate): ClientBuilder
    fun slidingSyncVersionBuilder(versionBuilder: SlidingSyncVersionBuilder): ClientBuilder
    fun sqliteStore(config: SqliteStoreBuilder): ClientBuilder
    fun systemIsMemoryConstrained(): ClientBuilder
    /**
     * Takes two flags: whether threads are enabled, and whether thread subscriptions are enabled.
     */
    fun threadsEnabled(enabled: kotlin.Boolean, threadSubscriptions: kotlin.Boolean): ClientBuilder
    fun userAgent(userAgent: kotlin.String): ClientBuilder
    fun withRawX509Signer(x509Sign: RawX509Signer): ClientBuilder
    fun withRawX509Verifier(x509Verify: RawX509Verifier): ClientBuilder
    fun withSearchIndexStore(path: kotlin.String, key: kotlin.String?): ClientBuilder

    companion object
}
