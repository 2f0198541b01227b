/*
 * Binds StickyEventsListener to the generic callback interface converter with nothing added.
 */
package org.gallarel.rustcomponents.sdk

public object FfiConverterTypeStickyEventsListener: FfiConverterCallbackInterface<StickyEventsListener>()
