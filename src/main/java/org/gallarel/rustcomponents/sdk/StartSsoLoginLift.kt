/*
 * Turns a raw Long handle into an SsoHandler through FfiConverterTypeSsoHandler.lift.
 */
package org.gallarel.rustcomponents.sdk

internal object StartSsoLoginLift : (Long) -> SsoHandler {
    override fun invoke(it: Long) = FfiConverterTypeSsoHandler.lift(it)
}
