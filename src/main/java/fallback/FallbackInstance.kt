package fallback

/** The instance that app/wallet/types/SwitchFactory.java provides for an index outside 0 to 10. */
class FallbackInstance
