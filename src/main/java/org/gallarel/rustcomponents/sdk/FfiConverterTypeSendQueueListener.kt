/*
 * Binds SendQueueListener to the generic callback interface converter, adding no behaviour.
 */
package org.gallarel.rustcomponents.sdk

public object FfiConverterTypeSendQueueListener: FfiConverterCallbackInterface<SendQueueListener>()
