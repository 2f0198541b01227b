package org.gallarel.rustcomponents.sdk

/**
 * The comparison of the room_member_count push condition: ==, <, >, >=, <=.
 */
enum class ComparisonOperator {
    EQ,
    LT,
    GT,
    GE,
    LE;

    companion object
}
