// Stand-in for Compose foundation's TextFieldDecorator under its R8 name: draws the field's decoration around the
// inner text field it is handed.
package z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface g_2 {
    void a(ComposableLambdaImpl innerTextField, Composer composer, int changed);

    /** `a_2`: the default decorator (DefaultTextFieldDecorator), which draws the inner text field alone. */
    final class a_2 implements g_2 {
        public static final a_2 a = new a_2();

        private a_2() {
        }

        @Override
        public void a(ComposableLambdaImpl innerTextField, Composer composer, int changed) {
            innerTextField.invoke(composer, changed & 14);
        }
    }
}
