package io.lanvira.wallet.webview

import kotlinx.serialization.KSerializer

// The Java response classes carry their generated serializers on Companion; these objects hand them
// to the Kotlin serialization plugin with their element type, for the properties that hold them.
internal object DelegateWalletsResponseDataSerializer :
    KSerializer<DelegateWalletsResponseData> by DelegateWalletsResponseData.Companion.serializer()

internal object UserSignerSignResponseDataSerializer :
    KSerializer<UserSignerSignResponseData> by UserSignerSignResponseData.Companion.serializer()
