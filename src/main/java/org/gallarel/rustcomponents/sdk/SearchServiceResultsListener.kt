/*
 * Callback interface that receives lists of result-list updates through onUpdate.
 */
package org.gallarel.rustcomponents.sdk

interface SearchServiceResultsListener {
    fun `onUpdate`(`updates`: List<SearchServiceResultsUpdate>)

    companion object
}
