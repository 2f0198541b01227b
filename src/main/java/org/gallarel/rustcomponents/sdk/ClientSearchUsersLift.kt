/*
 * Decodes the completed future's RustBuffer into SearchUsersResults using that type's FFI
 * converter.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSearchUsersLift : (RustBuffer.ByValue) -> SearchUsersResults {
    override fun invoke(it: RustBuffer.ByValue): SearchUsersResults = FfiConverterTypeSearchUsersResults.lift(it)
}
