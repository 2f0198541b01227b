/*
 * Empty class with only a companion object and no data.
 */
package org.gallarel.rustcomponents.sdk

class IgnoredUser {
    companion object
}
