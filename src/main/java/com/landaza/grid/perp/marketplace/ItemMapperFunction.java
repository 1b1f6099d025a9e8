package com.landaza.grid.perp.marketplace;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import markup.Markup;
import markup.Style;
import markup.Styles;

/**
 * classId decides both input and result. Branch 0 takes an index and returns the mapped item;
 * other values take a Markup.Builder.Scope and return Unit.
 */
public final class ItemMapperFunction implements Function1 {
    // 0 maps an index to its list item, any other value writes the captured strings into a markup scope
    public final int classId;
    public final Object first;
    public final Object second;

    public ItemMapperFunction(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                int index = ((Number) obj).intValue();
                // first must be a two-argument function taking the index and the element. An index outside
                // second throws.
                return ((kotlin.jvm.functions.Function2<Object, Object, Object>) this.first).invoke(index, ((List) this.second).get(index));
            default:
                String openUrl = (String) this.first;
                String str = (String) this.second;
                Markup.Builder.Scope withAnnotation = (Markup.Builder.Scope) obj;
                Style style = Styles.DEFAULT;
                // The same openUrl opens and ends the annotation, so str with its three styles
                // sits between them.
                withAnnotation.add(openUrl, new Style[]{style});
                withAnnotation.add(str, new Style[]{style, style, style});
                withAnnotation.end(openUrl, new Style[]{style});
                return Unit.INSTANCE;
        }
    }
}
