// Stand-in for kotlin-reflect's Name under the short name the code uses (text/g3_2 kind 4 looks members up by it):
// it carries the served kotlin.reflect.jvm.internal.impl.name.Name, which is final.
package kotlin.reflect.jvm.internal.impl.name;

public final class f_2 {
    public final Name a;

    public f_2(Name name) {
        this.a = name;
    }
}
