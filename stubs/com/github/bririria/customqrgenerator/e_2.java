// Stand-in for the QR generator library's options under its R8 name: a type only; the app's copy of
// the generator (QrCodeGeneratorImpl) takes it and reads nothing from it.
package com.github.bririria.customqrgenerator;

public final class e_2 {
}
