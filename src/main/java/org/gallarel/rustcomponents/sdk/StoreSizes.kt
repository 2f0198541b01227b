/*
 * Carries five nullable unsigned sizes, one for each named store and one for the search index.
 */
package org.gallarel.rustcomponents.sdk

data class StoreSizes (
    var `cryptoStore`: kotlin.ULong?, 
    var `stateStore`: kotlin.ULong?, 
    var `eventCacheStore`: kotlin.ULong?, 
    var `mediaStore`: kotlin.ULong?, 
    var `searchIndex`: kotlin.ULong?
) {
    
    companion object
}
