/*
 * Holds one mutable PairingInterface reference that stays unset until a caller assigns it.
 */
package com.valtatix.sign.engine.use_case.calls;

import com.valtatix.android.pairing.client.PairingInterface;

public final class PairingHolder {
    public PairingInterface pairing;
}
