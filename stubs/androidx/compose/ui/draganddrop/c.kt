// Stand-in for Compose ui (draganddrop): `c` is the R8 name of DragAndDropEvent, which on Android wraps the
// platform's DragEvent ([a]). The stand-in takes no drag and drop, so nothing builds one.
package androidx.compose.ui.draganddrop

class c(@JvmField val a: android.view.DragEvent)
