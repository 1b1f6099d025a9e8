// Stand-in for Compose foundation's context-menu builder scope (androidx.compose.foundation.text.contextmenu.builder),
// under the package the decompiled code imports it from: the stand-in builds no menu, so the scope has no members.
package menu

/** The scope a context menu's items are added in; serves androidx/compose/foundation/text/t1_2.kt's kind 1. */
interface ContextMenuBuilderScope
