package sign

/** What com/landaza/dex/walletconnect/di/WalletServiceModule.java provides and app/di3/ChildComponent.java hands out. */
class SignRequestFactory
