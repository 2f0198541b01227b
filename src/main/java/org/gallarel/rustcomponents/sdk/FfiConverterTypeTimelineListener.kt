/*
 * Binds TimelineListener to the shared callback interface converter without any overrides.
 */
package org.gallarel.rustcomponents.sdk

public object FfiConverterTypeTimelineListener: FfiConverterCallbackInterface<TimelineListener>()
