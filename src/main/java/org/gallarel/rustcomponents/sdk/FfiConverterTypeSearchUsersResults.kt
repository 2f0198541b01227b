/*
 * Serializes SearchUsersResults as its profile sequence followed by the limited Boolean, with no
 * tag or header of its own.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSearchUsersResults: FfiConverterRustBuffer<SearchUsersResults> {
    override fun read(buf: ByteBuffer): SearchUsersResults {
        return SearchUsersResults(
            FfiConverterSequenceTypeUserProfile.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SearchUsersResults): ULong {
        return (
            FfiConverterSequenceTypeUserProfile.allocationSize(value.results)
            + FfiConverterBoolean.allocationSize(value.limited)
        )
    }

    /**
     * Fields go out in the order read takes them back, results then limited, and allocationSize is
     * simply their two sizes added.
     */
    override fun write(value: SearchUsersResults, buf: ByteBuffer) {
        FfiConverterSequenceTypeUserProfile.write(value.results, buf)
        FfiConverterBoolean.write(value.limited, buf)
    }
}
