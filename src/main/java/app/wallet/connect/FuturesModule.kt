package app.wallet.connect

/** The module FuturesProvidersModule.provideFutureGateway takes (app/depth/FuturesProvidersModule.java); its use calls no member. */
interface FuturesModule
