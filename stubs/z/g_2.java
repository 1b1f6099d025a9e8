// Stand-in for Compose foundation's TextFieldDecorator under its R8 name: draws the field's decoration around the
// inner text field it is handed.
package z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface g_2 {
    void a(ComposableLambdaImpl innerTextField, Composer composer, int changed);
}
