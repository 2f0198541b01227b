/*
 * Serializes TracingConfiguration as six consecutive fields: the log level, a sequence of trace
 * log packs, a sequence of extra target strings, the stdout flag, and optional file and Sentry
 * configurations. Each field goes through its own converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTracingConfiguration: FfiConverterRustBuffer<TracingConfiguration> {
    override fun read(buf: ByteBuffer): TracingConfiguration {
        return TracingConfiguration(
            FfiConverterTypeLogLevel.read(buf),
            FfiConverterSequenceTypeTraceLogPacks.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeTracingFileConfiguration.read(buf),
            FfiConverterOptionalTypeSentryConfig.read(buf),
        )
    }

    /**
     * Sum of six terms, one for each field written below; even the Boolean and log level sizes
     * come from their converters rather than from constants here.
     */
    override fun allocationSize(value: TracingConfiguration) = (
            FfiConverterTypeLogLevel.allocationSize(value.`logLevel`) +
            FfiConverterSequenceTypeTraceLogPacks.allocationSize(value.`traceLogPacks`) +
            FfiConverterSequenceString.allocationSize(value.`extraTargets`) +
            FfiConverterBoolean.allocationSize(value.`writeToStdoutOrSystem`) +
            FfiConverterOptionalTypeTracingFileConfiguration.allocationSize(value.`writeToFiles`) +
            FfiConverterOptionalTypeSentryConfig.allocationSize(value.`sentryConfig`)
    )

    /**
     * The optional file configuration is written before the Sentry one; read must consume the
     * fields in this same order, since each converter reads only the bytes at the current
     * position.
     */
    override fun write(value: TracingConfiguration, buf: ByteBuffer) {
        FfiConverterTypeLogLevel.write(value.`logLevel`, buf)
        FfiConverterSequenceTypeTraceLogPacks.write(value.`traceLogPacks`, buf)
        FfiConverterSequenceString.write(value.`extraTargets`, buf)
        FfiConverterBoolean.write(value.`writeToStdoutOrSystem`, buf)
        FfiConverterOptionalTypeTracingFileConfiguration.write(value.`writeToFiles`, buf)
        FfiConverterOptionalTypeSentryConfig.write(value.`sentryConfig`, buf)
    }
}
