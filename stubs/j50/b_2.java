// Stand-in for Hilt's GeneratedComponentManager under its R8 name `j50.b_2`: an object that owns a
// generated dependency component, a0() being generatedComponent(). The same role as
// components.ComponentOwner, which every b_2 also is.
package j50;

import components.ComponentOwner;

public interface b_2 extends ComponentOwner {
    Object a0();

    @Override
    default Object generatedComponent() {
        return a0();
    }
}
