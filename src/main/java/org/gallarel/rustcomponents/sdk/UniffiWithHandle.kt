package org.gallarel.rustcomponents.sdk

/**
 * Selects the constructor of an object class that takes ownership of a native handle.
 */
object UniffiWithHandle
