package com.valtatix.sign.client;

import com.valtatix.android.pairing.client.PairingProtocol;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 expects a Throwable. Any other kind expects a com.valtatix.sign.client.Sign.Model.d_2 and forwards its a() value
 * to the wrapped function.
 */
public final class a_2 implements Function1 {
    // Selects which callback body invoke runs.
    public final int a;
    public final Function1 b;

    public a_2(Function1 function, int kind) {
        a = kind;
        b = function;
    }

    @Override
    public final Object invoke(Object o) {
        switch (a) {
            case 0:
                return PairingProtocol.k(b, (Throwable) o);
            default:
                {
                    Throwable e = ((com.valtatix.sign.client.Sign.Model.d_2) o).a();
                    b.invoke(e);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The WalletConnect sign client's Init under its R8 name (the client is a stand-in, see
     * stubs/com/valtatix): the core client it runs on.
     */
    public static final class k_2 {
        public final com.valtatix.android.CoreClient a;

        public k_2(com.valtatix.android.CoreClient a) {
            this.a = a;
        }
    }

    /**
     * A sign client result under its R8 name, handed to {@link SignInterface#f} by the connect
     * route's callback (ConnectDispatchFunction kind 1); the callers read nothing off it.
     */
    public static final class g_2 {
    }

    /** A second sign client result under its R8 name, handed to {@link SignInterface#c} (SdkCallbackDispatcher kind 7). */
    public static final class i_2 {
    }

    /** A third sign client result under its R8 name, handed to {@link SignInterface#g} (dao.SwitchFunction1 kind 2). */
    public static final class p_2 {
    }

    /** A fourth sign client result under its R8 name, handed to {@link SignInterface#b} (dao.g0_2 kind 2). */
    public static final class q_2 {
    }
}
