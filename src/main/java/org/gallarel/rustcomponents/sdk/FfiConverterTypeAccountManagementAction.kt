package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Tags run from 1 to 6. Only DeviceView (3) and DeviceDelete (4) carry a field, a deviceId string
 * written right after the tag.
 */
public object FfiConverterTypeAccountManagementAction : FfiConverterRustBuffer<AccountManagementAction> {
    override fun read(buf: ByteBuffer): AccountManagementAction = when (buf.getInt()) {
        1 -> AccountManagementAction.Profile
        2 -> AccountManagementAction.DevicesList
        3 -> AccountManagementAction.DeviceView(
            FfiConverterString.read(buf),
        )
        // DeviceDelete has the same layout as DeviceView, so only the tag tells them apart.
        // Swapping 3 and 4 on one side would decode into the wrong action.
        4 -> AccountManagementAction.DeviceDelete(
            FfiConverterString.read(buf),
        )
        5 -> AccountManagementAction.AccountDeactivate
        6 -> AccountManagementAction.CrossSigningReset
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Profile needs 4 bytes, while DeviceView needs 4 plus the encoded deviceId size. This must
     * match what write emits.
     */
    override fun allocationSize(value: AccountManagementAction) = when (value) {
        is AccountManagementAction.Profile -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is AccountManagementAction.DevicesList -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is AccountManagementAction.DeviceView -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
                FfiConverterString.allocationSize(value.deviceId)
            )
        is AccountManagementAction.DeviceDelete -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
                FfiConverterString.allocationSize(value.deviceId)
            )
        is AccountManagementAction.AccountDeactivate -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is AccountManagementAction.CrossSigningReset -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
    }

    override fun write(value: AccountManagementAction, buf: ByteBuffer) {
        // The empty let makes this when an expression, so a variant left without a branch fails to
        // compile.
        when (value) {
            is AccountManagementAction.Profile -> buf.putInt(1)
            is AccountManagementAction.DevicesList -> buf.putInt(2)
            is AccountManagementAction.DeviceView -> {
                buf.putInt(3)
                FfiConverterString.write(value.deviceId, buf)
                Unit
            }
            is AccountManagementAction.DeviceDelete -> {
                buf.putInt(4)
                FfiConverterString.write(value.deviceId, buf)
                Unit
            }
            is AccountManagementAction.AccountDeactivate -> buf.putInt(5)
            is AccountManagementAction.CrossSigningReset -> buf.putInt(6)
        }.let { }
    }
}
