/*
 * Describes a file message: its name, optional caption and formatted caption, media source and
 * optional FileInfo. Because the fields are var, destroy hands every current field value, nulls
 * included, to Disposable.destroy.
 */
package org.gallarel.rustcomponents.sdk

data class FileMessageContent (
    var `filename`: kotlin.String, 
    var `caption`: kotlin.String?, 
    var `formattedCaption`: FormattedBody?, 
    var `source`: MediaSource, 
    var `info`: FileInfo?
) : Disposable {
    companion object {}

    override fun `destroy`()  {
        Disposable.destroy(
            this.`filename`,
            this.`caption`,
            this.`formattedCaption`,
            this.`source`,
            this.`info`
        )
        
    }
}
