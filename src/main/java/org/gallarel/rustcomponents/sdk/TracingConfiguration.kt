package org.gallarel.rustcomponents.sdk

/**
 * How the native library logs: the level, extra log packs and targets, whether to the system log,
 * to files, and to Sentry.
 */
data class TracingConfiguration (
    var `logLevel`: LogLevel,
    var `traceLogPacks`: List<TraceLogPacks>,
    var `extraTargets`: List<kotlin.String>,
    var `writeToStdoutOrSystem`: kotlin.Boolean,
    var `writeToFiles`: TracingFileConfiguration?,
    var `sentryConfig`: SentryConfig?
) {
    companion object
}
