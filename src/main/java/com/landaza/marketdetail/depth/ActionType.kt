package com.landaza.marketdetail.depth

/** The bus action that KDepthFragment.onViewCreated sets when it subscribes to the depth stream. */
enum class ActionType {
    ActionSubscribe
}
