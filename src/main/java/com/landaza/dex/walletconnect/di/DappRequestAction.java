/*
 * Wraps two unrelated deferred actions in one two-argument Kotlin function, and the kind field set
 * by the constructor picks which one runs. The seven-string constructor sets kind 0. With kind 0,
 * invoke builds a transaction JSON from the stored strings and passes it to
 * DappDelegate.sendTransaction together with the two callbacks it receives. The constructor taking
 * a share UI state sets kind 1. With kind 1, invoke draws the poster content on the composer it
 * receives as its first argument. The Object fields are shared by both kinds and are cast back
 * only when invoked, so each field must still hold the type its constructor stored.
 */
package com.landaza.dex.walletconnect.di;

import android.graphics.Bitmap;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import com.landaza.dex.walletconnect.v2.dapp.DappDelegate;
import com.landaza.dex.walletconnect.v2.dapp.TransactionJsonBuilder;
import com.landaza.grid.perp.share.PerpGridShareOptions;
import com.landaza.grid.perp.share.PerpGridShareUiState;
import com.landaza.grid.perp.share.ShareCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DappRequestAction implements Function2 {
    /**
     * Fixed at construction; 0 selects the transaction send and any other value selects the
     * poster.
     */
    public final int kind;
    public final Object wallet;
    public final Object options;
    public final String chainName;
    public final Object image;
    public final Object modifier;

    public DappRequestAction(PerpGridShareUiState wallet, PerpGridShareOptions options, String chainName, Bitmap bitmap, j_2 modifier, int i) {
        this.kind = 1;
        this.wallet = wallet;
        this.options = options;
        this.chainName = chainName;
        this.image = bitmap;
        this.modifier = modifier;
    }

    public DappRequestAction(String chainName, String wallet, String options, String str, String str2, String image, String modifier) {
        this.kind = 0;
        this.chainName = chainName;
        this.wallet = wallet;
        this.options = options;
        this.image = image;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 falls to the poster branch. The arguments must match the kind: two
        // Function1 callbacks for kind 0, and a composer first for kind 1, where the second
        // argument is ignored.
        switch (this.kind) {
            case 0:
                return sendTransaction((Function1) obj, (Function1) obj2);
            default:
                return showPoster((k_2) obj);
        }
    }

    private final Unit sendTransaction(Function1 onSuccess, Function1 onError) {
        String wallet = (String) this.wallet;
        String options = (String) this.options;
        String image = (String) this.image;
        String modifier = (String) this.modifier;
        // The order into buildTransactionJson is chainName, wallet, options, image, an empty
        // string, then modifier. Swapping constructor arguments therefore moves a string into a
        // different JSON slot.
        DappDelegate.sendTransaction(null, TransactionJsonBuilder.buildTransactionJson(this.chainName, wallet, options, image, "", modifier), onSuccess, onError);
        return Unit.INSTANCE;
    }

    private final Unit showPoster(k_2 composer) {
        PerpGridShareUiState uiState = (PerpGridShareUiState) this.wallet;
        PerpGridShareOptions options = (PerpGridShareOptions) this.options;
        Bitmap bitmap = (Bitmap) this.image;
        j_2 modifier = (j_2) this.modifier;
        // The composer from invoke is passed straight through; b_2.p(1) fills the final int
        // argument of PosterContent.
        ShareCardKt.PosterContent(uiState, options, this.chainName, bitmap, modifier, composer, com.google.firebase.b_2.p(1));
        return Unit.INSTANCE;
    }
}
