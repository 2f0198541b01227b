package org.gallarel.rustcomponents.sdk

/**
 * Selects the constructor of an object class that builds a fake object with no native
 * counterpart (handle 0).
 */
object NoHandle
