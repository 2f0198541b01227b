/*
 * Decodes the returned RustBuffer into a nullable String, so an absent value comes back as null.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsGetRawPushRules6 : (RustBuffer.ByValue) -> String? {
    override fun invoke(`v`: RustBuffer.ByValue): String? {
        return FfiConverterOptionalString.lift(`v`)
    }
}
