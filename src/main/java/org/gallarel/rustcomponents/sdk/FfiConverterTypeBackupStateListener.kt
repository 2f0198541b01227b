/*
 * Converts BackupStateListener callback values using inherited FfiConverterCallbackInterface
 * behaviour.
 */
package org.gallarel.rustcomponents.sdk

public object FfiConverterTypeBackupStateListener: FfiConverterCallbackInterface<BackupStateListener>()
