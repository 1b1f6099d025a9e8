// Stand-in for a WalletConnect core model under its R8 name `l20.d_2` (the relay is not rebuilt): the
// pairing engine's stand-in takes it and reads nothing of it.
package l20;

public class d_2 {
}
