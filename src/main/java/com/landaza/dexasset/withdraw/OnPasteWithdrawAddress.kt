/*
 * Pastes the text of the first clipboard item as the recipient. If the clipboard, clip or text is
 * missing, or the text is empty, the recipient is left as it was.
 */
package com.landaza.dexasset.withdraw

import android.content.ClipboardManager

internal fun DexWithdrawActivity.onPasteWithdrawAddress() {
  val clipboard = getSystemService(ClipboardManager::class.java)
  val text = clipboard?.primaryClip?.getItemAt(0)?.text?.toString().orEmpty()
  if (text.isNotEmpty()) onRecipientChanged(text)
}
