/*
 * Converts List<UserPowerLevelUpdate> to and from a count-prefixed buffer encoding, passing each
 * element to FfiConverterTypeUserPowerLevelUpdate.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeUserPowerLevelUpdate : FfiConverterRustBuffer<List<UserPowerLevelUpdate>> {
    override fun read(buf: ByteBuffer): List<UserPowerLevelUpdate> {
        val len = buf.getInt()
        // Each read in the lambda advances the shared buffer position, so the elements come back
        // one after another in the order write stored them.
        return List(len) {
            FfiConverterTypeUserPowerLevelUpdate.read(buf)
        }
    }

    override fun allocationSize(value: List<UserPowerLevelUpdate>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeUserPowerLevelUpdate.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<UserPowerLevelUpdate>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeUserPowerLevelUpdate.write(it, buf)
        }
    }
}
