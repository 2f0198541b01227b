package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

 /**
  * Tags 1 to 5 are field-less variants that take only the 4-byte tag; tag 6 is Custom, which also
  * carries one string.
  */
 object FfiConverterTypeRuleKind: FfiConverterRustBuffer<RuleKind>{
    override fun read(buf: ByteBuffer): RuleKind {
        // This numbering is shared with write, so renumbering one side without the other misreads
        // every rule kind.
        return when(buf.getInt()) {
            1 -> RuleKind.Override
            2 -> RuleKind.Underride
            3 -> RuleKind.Sender
            4 -> RuleKind.Room
            5 -> RuleKind.Content
            6 -> RuleKind.Custom(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each unit variant needs exactly 4 bytes; only Custom adds the size of its string.
     */
    override fun allocationSize(value: RuleKind) = when(value) {
        is RuleKind.Override -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is RuleKind.Underride -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is RuleKind.Sender -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is RuleKind.Room -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is RuleKind.Content -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is RuleKind.Custom -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.value)
            )
        }
    }

    override fun write(value: RuleKind, buf: ByteBuffer) {
        when(value) {
            is RuleKind.Override -> {
                buf.putInt(1)
                Unit
            }
            is RuleKind.Underride -> {
                buf.putInt(2)
                Unit
            }
            is RuleKind.Sender -> {
                buf.putInt(3)
                Unit
            }
            is RuleKind.Room -> {
                buf.putInt(4)
                Unit
            }
            is RuleKind.Content -> {
                buf.putInt(5)
                Unit
            }
            is RuleKind.Custom -> {
                // Custom is the only variant that writes a payload after its tag, and read
                // consumes that string only for tag 6.
                buf.putInt(6)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }
    }


}
