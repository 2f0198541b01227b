/*
 * Three log packs that TracingConfiguration.traceLogPacks may list.
 */
package org.gallarel.rustcomponents.sdk

enum class TraceLogPacks {
    EVENT_CACHE,
    SEND_QUEUE,
    TIMELINE;

    companion object
}
