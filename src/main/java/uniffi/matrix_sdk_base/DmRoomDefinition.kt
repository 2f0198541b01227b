package uniffi.matrix_sdk_base

/**
 * What makes a room a direct chat: the m.direct account data, or having two members.
 */
enum class DmRoomDefinition {
    MATRIX_SPEC,
    TWO_MEMBERS;

    companion object
}
