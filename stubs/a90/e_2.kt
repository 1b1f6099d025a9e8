// Stand-in for the R8 name of Kotlin's Function14 that the decompiled code calls (a 14-column row mapper);
// the decompiled Kotlin names it without type arguments, so its parameters are Any?.
package a90

interface e_2 : Function14<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
