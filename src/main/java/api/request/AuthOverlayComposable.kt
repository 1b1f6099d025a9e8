package api.request

/**
 * What LazyHolder.lazyInstance builds on first read (FactoryLambda kind 2). Its one reader,
 * PmAssetViewModel.loadPmAssets, only forces the lazy and reads no member, so it declares none.
 */
class AuthOverlayComposable
