/*
 * Converts the raw byte produced by the native future into a Kotlin Boolean through
 * FfiConverterBoolean.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsContainsKeywordsRules6 : (Byte) -> kotlin.Boolean {
    override fun invoke(`v`: Byte): kotlin.Boolean {
        return FfiConverterBoolean.lift(`v`)
    }
}
