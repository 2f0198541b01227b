/*
 * Models the kinds of global account-data event as a closed set of thirteen variants: eleven
 * payload-free singleton objects plus SecretStorageKey and Custom, which each carry one value. For
 * every variant, toString, equals and hashCode skip the Kotlin fields. Each one lowers the value
 * or values with FfiConverterTypeGlobalAccountDataEventType, calls a native function inside
 * uniffiRustCall with a status argument, and lifts the returned value back into a Kotlin type.
 * destroy hands the carried value of the two data variants to Disposable and does nothing for the
 * singletons.
 */
package uniffi.ruma_events

/**
 * Sealed, so every `when` over it, such as the one in destroy, must cover all thirteen variants; a
 * new variant needs a new branch there.
 */
sealed class GlobalAccountDataEventType: Disposable  {
    
    /**
     * Singleton variants have no state, so one instance serves every use, and they inherit the
     * base toString, equals and hashCode below.
     */
    object Direct: GlobalAccountDataEventType()
    
    
    object IgnoredUserList: GlobalAccountDataEventType()
    
    
    object IdentityServer: GlobalAccountDataEventType()
    
    
    object ImagePackRooms: GlobalAccountDataEventType()
    
    
    object InvitePermissionConfig: GlobalAccountDataEventType()
    
    
    object MediaPreviewConfig: GlobalAccountDataEventType()
    
    
    object UnstableMediaPreviewConfig: GlobalAccountDataEventType()
    
    
    object PushRules: GlobalAccountDataEventType()
    
    
    object RecentEmoji: GlobalAccountDataEventType()
    
    
    object SecretStorageDefaultKey: GlobalAccountDataEventType()
    
    
    /**
     * The explicit overrides replace the field-based equals, hashCode and toString that a data
     * class would otherwise get, so v1 is never compared in Kotlin.
     */
    data class SecretStorageKey(
        
        val v1: kotlin.String) : GlobalAccountDataEventType()  {
        // Display, equality and hashing are delegated to the Rust side, as for every variant
        public override fun toString(): kotlin.String {
            return FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_display(FfiConverterTypeGlobalAccountDataEventType.lower(this),_status)
}
            )
        }
        public override fun equals(other: kotlin.Any?): Boolean {
            // Null or any other type returns false at once, without a native call.
            if (other !is GlobalAccountDataEventType) {
                return false
            }
            return FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_eq_eq(FfiConverterTypeGlobalAccountDataEventType.lower(this),FfiConverterTypeGlobalAccountDataEventType.lower(other),_status)
}
            )
        }
        public override fun hashCode(): kotlin.Int {
            // The native hash is an unsigned 64-bit value, and toInt keeps only its low 32 bits;
            // for example, 0x1_0000_0005 becomes 5.
            return FfiConverterULong.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_hash(FfiConverterTypeGlobalAccountDataEventType.lower(this),_status)
}
            ).toInt()
        }
        /**
         * The empty companion gives extension functions a place to attach to SecretStorageKey
         * itself.
         */
        companion object
    }
    
    object KeyBackup: GlobalAccountDataEventType()
    
    
    /**
     * This variant carries a PrivateString instead of a plain String. Its overrides behave like
     * those of SecretStorageKey.
     */
    data class Custom(
        
        val v1: PrivateString) : GlobalAccountDataEventType()  {
        // Display, equality and hashing are delegated to the Rust side, as for every variant
        public override fun toString(): kotlin.String {
            return FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_display(FfiConverterTypeGlobalAccountDataEventType.lower(this),_status)
}
            )
        }
        public override fun equals(other: kotlin.Any?): Boolean {
            if (other !is GlobalAccountDataEventType) {
                return false
            }
            return FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_eq_eq(FfiConverterTypeGlobalAccountDataEventType.lower(this),FfiConverterTypeGlobalAccountDataEventType.lower(other),_status)
}
            )
        }
        public override fun hashCode(): kotlin.Int {
            // The hash is truncated to 32 bits in the same way as in SecretStorageKey.
            return FfiConverterULong.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_hash(FfiConverterTypeGlobalAccountDataEventType.lower(this),_status)
}
            ).toInt()
        }
        companion object
    }
    
    

    
    
    /**
     * The empty companion lets extension functions attach to GlobalAccountDataEventType itself.
     */
    companion object {}
        
    

    /**
     * Only SecretStorageKey and Custom hold a value to release. For the eleven singleton branches
     * the call is a no-op, so calling destroy on them has no effect.
     */
    override fun destroy() {
        when(this) {
            
                is Direct -> {
                     
                }
                
                is IgnoredUserList -> {
                     
                }
                
                is IdentityServer -> {
                     
                }
                
                is ImagePackRooms -> {
                     
                }
                
                is InvitePermissionConfig -> {
                     
                }
                
                is MediaPreviewConfig -> {
                     
                }
                
                is UnstableMediaPreviewConfig -> {
                     
                }
                
                is PushRules -> {
                     
                }
                
                is RecentEmoji -> {
                     
                }
                
                is SecretStorageDefaultKey -> {
                     
                }
                
                is SecretStorageKey -> {
                    // The carried string is handed to Disposable.destroy, and the variant object
                    // itself is not changed.
                    Disposable.destroy(this.v1)
                }
                
                is KeyBackup -> {
                     
                }
                
                is Custom -> {
                    Disposable.destroy(this.v1)
                }
                
            
        }
    }
    /**
     * This is the display text for the singleton variants, taken from the native display function.
     */
    public override fun toString(): kotlin.String {
        return FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_display(FfiConverterTypeGlobalAccountDataEventType.lower(this),_status)
}
        )
    }
    /**
     * The two data variants override this with identical code, so comparisons across variants give
     * the same result whichever side they start from.
     */
    public override fun equals(other: kotlin.Any?): Boolean {
        if (other !is GlobalAccountDataEventType) {
            return false
        }
        return FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_eq_eq(FfiConverterTypeGlobalAccountDataEventType.lower(this),FfiConverterTypeGlobalAccountDataEventType.lower(other),_status)
}
        )
    }
    
    /**
     * The 64-bit native hash is cut to an Int, as in the data variants.
     */
    public override fun hashCode(): kotlin.Int {
        return FfiConverterULong.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_hash(FfiConverterTypeGlobalAccountDataEventType.lower(this),_status)
}
        ).toInt()
    }
    

    
}
