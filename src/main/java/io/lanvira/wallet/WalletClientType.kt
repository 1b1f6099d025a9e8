/*
 * Lists wallet client kinds, each paired with a raw identifier string that toString returns in
 * place of the constant name. Printing or interpolating a value therefore yields the raw form, for
 * example MewWallet gives "mew_wallet", while name still gives "MewWallet".
 */
package io.lanvira.wallet

/**
 * rawValue is private, so toString is the only way to read it, and no lookup from a raw string
 * back to a constant exists here.
 */
enum class WalletClientType(private val rawValue: String) {
    Other("other"),
    Lanvira("lanvira"),
    CoinbaseWallet("coinbase_wallet"),
    Metamask("metamask"),
    Trust("trust"),
    Safe("safe"),
    Rainbow("rainbow"),
    Uniswap("uniswap"),
    Zerion("zerion"),
    Argent("argent"),
    Spot("spot"),
    Omni("omni"),
    Cryptocom("cryptocom"),
    Blockchain("blockchain"),
    Safepal("safepal"),
    Bitkeep("bitkeep"),
    Zengo("zengo"),
    /**
     * Unlike the other raw values, this one keeps a capital letter: "oneInch".
     */
    OneInch("oneInch"),
    Binance("binance"),
    Exodus("exodus"),
    MewWallet("mew_wallet"),
    Alphawallet("alphawallet"),
    KeyringPro("keyring_pro"),
    Mathwallet("mathwallet"),
    Unstoppable("unstoppable"),
    Obvious("obvious"),
    Ambire("ambire"),
    InternetMoneyWallet("internet_money_wallet"),
    Coin98("coin98"),
    AbcWallet("abc_wallet"),
    ArculusWallet("arculus_wallet"),
    Haha("haha"),
    ClingWallet("cling_wallet"),
    Broearn("broearn"),
    Copiosa("copiosa"),
    BurritoWallet("burrito_wallet"),
    EnjinWallet("enjin_wallet"),
    PlasmaWallet("plasma_wallet"),
    Avacus("avacus"),
    Bee("bee"),
    Pitaka("pitaka"),
    Pltwallet("pltwallet"),
    Minerva("minerva"),
    Kryptogo("kryptogo"),
    Prema("prema"),
    Slingshot("slingshot"),
    Kriptonio("kriptonio"),
    Timeless("timeless"),
    Secux("secux"),
    Bitizen("bitizen"),
    Blocto("blocto"),
    Safemoon("safemoon");

    override fun toString(): String = rawValue
}
