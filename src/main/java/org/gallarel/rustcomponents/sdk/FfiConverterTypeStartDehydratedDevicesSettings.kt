/*
 * Serialises StartDehydratedDevicesSettings as its three booleans in the order createNewKey,
 * rehydrate, onlyIfKeyCached; read, allocationSize and write all follow that order, and nothing
 * else is stored.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeStartDehydratedDevicesSettings: FfiConverterRustBuffer<StartDehydratedDevicesSettings> {
    override fun read(buf: ByteBuffer): StartDehydratedDevicesSettings {
        // The three reads are passed positionally, so they depend on the constructor's parameter
        // order matching the order that write uses.
        return StartDehydratedDevicesSettings(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: StartDehydratedDevicesSettings) = (
            FfiConverterBoolean.allocationSize(value.createNewKey) +
            FfiConverterBoolean.allocationSize(value.rehydrate) +
            FfiConverterBoolean.allocationSize(value.onlyIfKeyCached)
    )

    override fun write(value: StartDehydratedDevicesSettings, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.createNewKey, buf)
        FfiConverterBoolean.write(value.rehydrate, buf)
        FfiConverterBoolean.write(value.onlyIfKeyCached, buf)
    }
}
