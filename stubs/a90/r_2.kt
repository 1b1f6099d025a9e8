// Stand-in for the R8 name of Kotlin's Function7 that the decompiled code calls (a 7-column row mapper);
// the decompiled Kotlin names it without type arguments, so its parameters are Any?.
package a90

interface r_2 : Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
