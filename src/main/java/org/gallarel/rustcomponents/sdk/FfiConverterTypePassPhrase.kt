/*
 * Serializes a PassPhrase field by field into a ByteBuffer and rebuilds it, delegating each field
 * to its own converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePassPhrase: FfiConverterRustBuffer<PassPhrase> {
    override fun read(buf: ByteBuffer): PassPhrase {
        // Fields are consumed in the fixed order algorithm, salt, iterations, bits, which write
        // must follow exactly.
        return PassPhrase(
            algorithm = FfiConverterTypeKeyDerivationAlgorithm.read(buf),
            salt = FfiConverterString.read(buf),
            iterations = FfiConverterULong.read(buf),
            bits = FfiConverterULong.read(buf),
        )
    }

    /**
     * The sum of the four field converters' sizes, so a buffer of this size holds exactly what
     * write emits.
     */
    override fun allocationSize(value: PassPhrase) = (
            FfiConverterTypeKeyDerivationAlgorithm.allocationSize(value.algorithm) +
            FfiConverterString.allocationSize(value.salt) +
            FfiConverterULong.allocationSize(value.iterations) +
            FfiConverterULong.allocationSize(value.bits)
    )

    override fun write(value: PassPhrase, buf: ByteBuffer) {
        FfiConverterTypeKeyDerivationAlgorithm.write(value.algorithm, buf)
        FfiConverterString.write(value.salt, buf)
        FfiConverterULong.write(value.iterations, buf)
        FfiConverterULong.write(value.bits, buf)

    }
}
