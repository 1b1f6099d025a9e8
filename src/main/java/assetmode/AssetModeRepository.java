package assetmode;

/**
 * The asset mode's repository, as the app's supplier (SwitchSupplier1 kind 4) builds it. Its users
 * call no member on it.
 */
public final class AssetModeRepository {
}
