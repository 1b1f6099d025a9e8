// Stand-in for Compose foundation-layout: Arrangement under its short name (static values and the
// nested arrangement types). Nothing is laid out.
package androidx.compose.foundation.layout;

public interface f_2 {
    AnyArrangement a = new ArrangementValue("Start", 0f);
    AnyArrangement b = new ArrangementValue("Top", 0f);
    AnyArrangement c = new ArrangementValue("End", 0f);
    AnyArrangement d = new ArrangementValue("Center", 0f);
    AnyArrangement e = new ArrangementValue("SpaceEvenly", 0f);
    AnyArrangement f = new ArrangementValue("SpaceBetween", 0f);

    /** spacedBy(space) */
    static AnyArrangement g(float space) {
        return new ArrangementValue("SpacedBy", space);
    }

    /** spacedBy(space, alignment) */
    static AnyArrangement h(float space, Object alignment) {
        return new ArrangementValue("SpacedAligned", space);
    }

    interface j extends f_2 {}
    interface k extends f_2 {}
    interface g extends f_2 {}
    interface i_2 extends f_2 {}
    /** Arrangement.Horizontal; a() is its spacing (Dp value). */
    interface e_2 extends f_2 {
        float a();
    }

    /** Arrangement.Vertical; a() is its spacing (Dp value). */
    interface l_2 extends f_2 {
        float a();
    }
}
