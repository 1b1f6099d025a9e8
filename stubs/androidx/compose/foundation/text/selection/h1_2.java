// Stand-in for Compose (androidx.compose.foundation.text.selection): `h1_2` is the R8 name of a file facade whose
// nested `c` holds the switch table over Handle that the app's copies read: each handle's ordinal maps to its
// case (1 cursor, 2 selection start, 3 selection end).
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.Handle;

public final class h1_2 {
    private h1_2() {
    }

    public static final class c {
        public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle = new int[Handle.values().length];

        static {
            $SwitchMap$androidx$compose$foundation$text$Handle[Handle.Cursor.ordinal()] = 1;
            $SwitchMap$androidx$compose$foundation$text$Handle[Handle.SelectionStart.ordinal()] = 2;
            $SwitchMap$androidx$compose$foundation$text$Handle[Handle.SelectionEnd.ordinal()] = 3;
        }

        private c() {
        }
    }
}
