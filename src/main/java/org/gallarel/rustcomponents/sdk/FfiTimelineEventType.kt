/*
 * Wraps a timeline event type that is either a message-like or a state event type, and hands
 * equality and hashing to the Rust library. Each equals or hashCode call lowers the value or
 * values with FfiConverterTypeFfiTimelineEventType and makes one native call with a fresh
 * UniffiRustCallStatus. It then checks that status and lifts the returned Boolean or ULong. No
 * Kotlin-side fields take part in comparison, so results follow the Rust definition, and each
 * comparison costs a conversion plus a native call.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.ruma_events.MessageLikeEventType
import uniffi.ruma_events.StateEventType

sealed class FfiTimelineEventType {
    
    /**
     * Overrides equals and hashCode itself because a data class would otherwise generate
     * field-based versions that replace the Rust-backed ones inherited from the sealed parent.
     */
    data class MessageLike(val `value`: MessageLikeEventType) : FfiTimelineEventType() {

        override operator fun equals(other: Any?): Boolean {
            
            // Null and non-FfiTimelineEventType values return false here without a native call,
            // while a State argument still goes to Rust for comparison.
            if (other !is FfiTimelineEventType) {
                return false
            }
            
            // Equality is decided on the Rust side
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_ffitimelineeventtype_uniffi_trait_eq_eq(
                FfiConverterTypeFfiTimelineEventType.lower(this),
                FfiConverterTypeFfiTimelineEventType.lower(other),
                status
            )
            // The status is checked before the result is lifted, so a failed native call does not
            // yield a Boolean.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return FfiConverterBoolean.lift(result)
            
        }

        override fun hashCode(): Int {
            
            // Hash is computed on the Rust side
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_ffitimelineeventtype_uniffi_trait_hash(
                FfiConverterTypeFfiTimelineEventType.lower(this),
                status
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            // toInt keeps only the low 32 bits of the native 64-bit hash, so 0x1_0000_0005 becomes
            // 5 and distinct native hashes may coincide.
            return FfiConverterULong.lift(result).toInt()
            
        }

        companion object
    }
    
    /**
     * Carries a state event type, and its equality and hashing follow the same native path as
     * MessageLike, for the same data-class reason.
     */
    data class State(val `value`: StateEventType) : FfiTimelineEventType() {

        override operator fun equals(other: Any?): Boolean {
            
            if (other !is FfiTimelineEventType) {
                return false
            }
            
            // Equality is decided on the Rust side
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_ffitimelineeventtype_uniffi_trait_eq_eq(
                FfiConverterTypeFfiTimelineEventType.lower(this),
                FfiConverterTypeFfiTimelineEventType.lower(other),
                status
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return FfiConverterBoolean.lift(result)
            
        }

        override fun hashCode(): Int {
            
            // Hash is computed on the Rust side
            val status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_ffitimelineeventtype_uniffi_trait_hash(
                FfiConverterTypeFfiTimelineEventType.lower(this),
                status
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            return FfiConverterULong.lift(result).toInt()
            
        }

        companion object
    }
    
    

    override operator fun equals(other: Any?): Boolean {
        
        if (other !is FfiTimelineEventType) {
            return false
        }
        
        // Equality is decided on the Rust side
        val status = UniffiRustCallStatus()
        val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_ffitimelineeventtype_uniffi_trait_eq_eq(
            FfiConverterTypeFfiTimelineEventType.lower(this),
            FfiConverterTypeFfiTimelineEventType.lower(other),
            status
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return FfiConverterBoolean.lift(result)
        
    }

    override fun hashCode(): Int {
        
        // Hash is computed on the Rust side
        val status = UniffiRustCallStatus()
        val result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_ffitimelineeventtype_uniffi_trait_hash(
            FfiConverterTypeFfiTimelineEventType.lower(this),
            status
        )
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return FfiConverterULong.lift(result).toInt()
        
    }

    
}
