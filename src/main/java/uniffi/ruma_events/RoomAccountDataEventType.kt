/*
 * RoomAccountDataEventType names room account data event kinds as a sealed class: each fixed kind
 * is a singleton object, and Custom carries its type as a PrivateString. Text, equality and
 * hashing are not computed in Kotlin. Each call lowers the value with
 * FfiConverterTypeRoomAccountDataEventType, calls a native function, checks the returned status
 * and then lifts the result. destroy releases the Custom payload.
 */
package uniffi.ruma_events

sealed class RoomAccountDataEventType: Disposable {
    object Tag: RoomAccountDataEventType()
    
    object FullyRead: RoomAccountDataEventType()
    
    object MarkedUnread: RoomAccountDataEventType()
    
    object UnstableMarkedUnread: RoomAccountDataEventType()
    
    object SpaceOrder: RoomAccountDataEventType()
    
    object MediaPreviewConfig: RoomAccountDataEventType()
    
    object UnstableMediaPreviewConfig: RoomAccountDataEventType()
    
    /**
     * These explicit overrides replace the equals, hashCode and toString that a data class would
     * otherwise generate from v1, so Custom follows the same native rules as the other variants.
     */
    data class Custom(
        /**
         * The event type.
         */
            
        val v1: PrivateString
    ) : 
        RoomAccountDataEventType() {

        // Display, equality and hashing are delegated to the Rust side
        override fun toString(): String {
            val status = UniffiRustCallStatus()
            // Every call lowers this again and crosses the native boundary, so avoid calling it in
            // hot loops.
            val value = UniffiLib.INSTANCE.uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_display(
                FfiConverterTypeRoomAccountDataEventType.lower(this), status)
            // The status is checked before the raw value is lifted into a String.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return FfiConverterString.lift(value)
        }

        override fun equals(other: Any?): Boolean {
            // Any other type returns false without a native call.
            if (other !is RoomAccountDataEventType) return false
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_eq_eq(
                FfiConverterTypeRoomAccountDataEventType.lower(this),
                FfiConverterTypeRoomAccountDataEventType.lower(other), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return FfiConverterBoolean.lift(value)
        }

        override fun hashCode(): Int {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.INSTANCE.uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_hash(
                FfiConverterTypeRoomAccountDataEventType.lower(this), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            // The native hash is an unsigned 64-bit value, and toInt keeps only its low 32 bits;
            // for example, 0x1_0000_0005 becomes 5.
            return FfiConverterULong.lift(value).toInt()
        }

        companion object
    }
    
    /**
     * Only Custom owns a disposable payload; the object variants hold nothing to release.
     */
    override fun destroy() {
        when(this) {
            is Custom -> { Disposable.destroy(this.v1 ) }
            else ->  {}
        }
    }

    // Display, equality and hashing are delegated to the Rust side
    override fun toString(): String {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.INSTANCE.uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_display(
            FfiConverterTypeRoomAccountDataEventType.lower(this), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return FfiConverterString.lift(value)
    }

    override fun equals(other: Any?): Boolean {
        // Two variants of different kinds are still lowered and compared natively, not by Kotlin
        // identity.
        if (other !is RoomAccountDataEventType) return false
        val status = UniffiRustCallStatus()
        val value = UniffiLib.INSTANCE.uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_eq_eq(
            FfiConverterTypeRoomAccountDataEventType.lower(this),
            FfiConverterTypeRoomAccountDataEventType.lower(other), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return FfiConverterBoolean.lift(value)
    }

    override fun hashCode(): Int {
        val status = UniffiRustCallStatus()
        val value = UniffiLib.INSTANCE.uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_hash(
            FfiConverterTypeRoomAccountDataEventType.lower(this), status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return FfiConverterULong.lift(value).toInt()
    }
    
    companion object
}
