package listener

/** Told when the experiment flow values held by Themis change. */
fun interface FlowListener {
    fun onChanged()
}

/** Told when the feature gates held by Themis change. */
fun interface FeatureGateListener {
    fun onChanged()
}
