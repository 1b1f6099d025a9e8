/*
 * A Function0 callback that takes its pair's first and second values as strings, saves them as a
 * certificate through its CertVerifyHandler, then clears that handler's pending certificate. Kind
 * 0 passes false as the third argument to saveCertificate, and every other kind passes true.
 * Either way it returns Unit.
 */
package com.landaza.launcher.startup.init.net;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairCallbackAction implements Function0 {
    public final int kind;
    public final CertVerifyHandler owner;
    public final Pair pair;

    public PairCallbackAction(CertVerifyHandler certVerifyHandler, Pair pair, int kind) {
        this.kind = kind;
        this.owner = certVerifyHandler;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Pair pair = this.pair;
        CertVerifyHandler handler = this.owner;
        switch (this.kind) {
            // The two branches differ only in the boolean passed to saveCertificate. In both, the
            // pending certificate is cleared after saving, so a save that throws leaves it set.
            case 0: {
                String first = (String) pair.getFirst();
                String second = (String) pair.getSecond();
                handler.saveCertificate(first, second, false);
                handler.setPendingCertificate(null);
                return unit;
            }
            default: {
                String first = (String) pair.getFirst();
                String second = (String) pair.getSecond();
                handler.saveCertificate(first, second, true);
                handler.setPendingCertificate(null);
                return unit;
            }
        }
    }
}
