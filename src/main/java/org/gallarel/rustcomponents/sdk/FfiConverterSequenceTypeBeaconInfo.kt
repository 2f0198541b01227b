/*
 * Encodes a List<BeaconInfo> as its size as an Int followed by every BeaconInfo in order through
 * FfiConverterTypeBeaconInfo.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBeaconInfo: FfiConverterRustBuffer<List<BeaconInfo>> {
    override fun read(buf: ByteBuffer): List<BeaconInfo> {
        val len = buf.getInt()
        return List<BeaconInfo>(len) {
            FfiConverterTypeBeaconInfo.read(buf)
        }
    }

    override fun allocationSize(value: List<BeaconInfo>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeBeaconInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BeaconInfo>, buf: ByteBuffer) {
        // The count written must equal the number of items that follow, as read builds exactly
        // that many.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeBeaconInfo.write(it, buf)
        }
    }
}
