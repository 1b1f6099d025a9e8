/*
 * Renders either one asset row or one section pill, depending on kind. value and content are
 * stored with general types and cast per branch: kind 0 needs a DexDepositAsset and a Function0,
 * and any other kind needs a String and a ComposableLambdaImpl. selected is passed unchanged to
 * both callees. Each branch uses its own constant flag value with b_2.p.
 */
package com.landaza.dexasset.deposit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.firebase.b_2;
import com.landaza.dexasset.deposit.model.DexDepositAsset;

import app.swap.TokenComponents;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DepositSectionRenderer implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean selected;
    public final Function content;

    public DepositSectionRenderer(Object value, boolean selected, Function content, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only kind 0 builds an AssetItem. Any other kind builds the pill, so a mismatched value
        // or content fails at the casts.
        switch (kind) {
            case 0:
                {
                    DexDepositAsset asset = (DexDepositAsset) this.value;
                    Function0 onAssetItemClick = (Function0) this.content;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // The constant 1 goes through b_2.p for AssetItem.
                    int flags = b_2.p(1);
                    DepositAssetComposablesKt.AssetItem(asset, selected, onAssetItemClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String sectionTitle = (String) this.value;
                    ComposableLambdaImpl sectionContent = (ComposableLambdaImpl) this.content;
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    // The pill uses the constant 385 through b_2.p instead.
                    int flags = b_2.p(385);
                    TokenComponents.pill(sectionTitle, selected, sectionContent, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
