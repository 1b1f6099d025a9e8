// Stand-in for Hilt's ActivityComponentManager under its R8 name `i50.a_2`: the component of one
// activity (managers.ComponentManager, without Hilt in the build) and its view-model extras holder.
package i50;

import android.app.Activity;

import managers.ComponentManager;

public class a_2 extends ComponentManager {
    private final f_2 holder = new f_2();

    public a_2(Activity activity) {
        super(activity);
    }

    /** generatedComponent() */
    public Object a0() {
        return generatedComponent();
    }

    /** The activity's extras holder (one per manager). */
    public f_2 b() {
        return holder;
    }
}
