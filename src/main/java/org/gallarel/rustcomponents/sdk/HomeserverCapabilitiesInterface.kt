/*
 * Suspend functions that ask what the homeserver allows: changing the avatar, display name,
 * password or third-party ids, getting a login token, reading extended profile fields, and whether
 * leaving forgets the room. Each may throw ClientException, and refresh returns nothing.
 */
package org.gallarel.rustcomponents.sdk

/**
 * The members of HomeserverCapabilities that cross into Rust.
 */
public interface HomeserverCapabilitiesInterface {
    @Throws(ClientException::class)
    suspend fun canChangeAvatar(): Boolean
    @Throws(ClientException::class)
    suspend fun canChangeDisplayname(): Boolean
    @Throws(ClientException::class)
    suspend fun canChangePassword(): Boolean
    @Throws(ClientException::class)
    suspend fun canChangeThirdpartyIds(): Boolean
    @Throws(ClientException::class)
    suspend fun canGetLoginToken(): Boolean
    @Throws(ClientException::class)
    suspend fun extendedProfileFields(): ExtendedProfileFields
    @Throws(ClientException::class)
    suspend fun forgetsRoomWhenLeaving(): Boolean
    @Throws(ClientException::class)
    suspend fun refresh()

    companion object
}
