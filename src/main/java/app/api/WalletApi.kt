package app.api

/**
 * The wallet service that ComponentProvider hands out (getWalletProvider); its callers only pass
 * it on, so it holds no request of its own yet.
 */
class WalletApi
