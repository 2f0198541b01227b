package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomUpdateJoinRules6 {
    // The call returns nothing, so there is no result to convert.
    object LambdaClass : Lambda<Unit>(1), (Unit) -> Unit {
        /**
         * Discards the Unit argument; arity 1 matches its single parameter.
         */
        override fun invoke(it: Unit) {
        }
    }

    val lambda = LambdaClass
}
