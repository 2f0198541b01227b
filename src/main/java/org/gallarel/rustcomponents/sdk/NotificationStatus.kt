package org.gallarel.rustcomponents.sdk

/**
 * Only Event carries a payload, so it is the only variant that needs disposing.
 */
sealed class NotificationStatus: Disposable  {
    
    object EventFilteredOut : NotificationStatus()
    
    object EventNotFound : NotificationStatus()
    
    data class Event(
        val `item`: NotificationItem) : NotificationStatus() {
        companion object
    }
    
    object EventRedacted : NotificationStatus()
    
    override fun destroy() {
        /**
         * The singleton variants own nothing, so destroying them does nothing.
         */
        when(this) {
            is Event -> Disposable.destroy(
                this.`item`
            )
            is EventFilteredOut -> Unit 
            is EventNotFound -> Unit 
            is EventRedacted -> Unit 
        }.let { /* this makes the `when` an expression which is interpreted as a statement. This will fail to compile if all sealed subclasses are not covered */ }
    }
    
    
    companion object
}
