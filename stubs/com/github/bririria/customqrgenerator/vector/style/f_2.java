// Stand-in for the QR generator library's vector shape modifier under the short name the code uses:
// a(size, neighbors) gives the path of one QR element of the given size.
package com.github.bririria.customqrgenerator.vector.style;

import android.graphics.Path;

import com.github.bririria.customqrgenerator.style.c;

public interface f_2 {
    Path a(float size, c neighbors);
}
