// Stand-in for the QR generator library's highlighting kind under its R8 name: a type only, with the
// default kind (b_2) that the app's QrHighlighting starts from; nothing is drawn from it.
package com.github.bririria.customqrgenerator;

public class a_2 {
    public static final a_2 b_2 = new a_2();
}
