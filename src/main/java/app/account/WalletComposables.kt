/*
 * Renders a tappable list of wallet sessions in Compose and holds no state of its own. WalletList
 * draws a title, then one WalletItem per session. An item counts as selected when the session's
 * chainId equals the connectedAccount string, and a tap hands that session to onSelectWallet.
 * WalletItem turns the selected flag into a highlighted background and a trailing check icon, so
 * what is shown as selected depends only on what the caller passes in.
 */
package app.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icons.CheckCircle
import app.theme.LocalAsteroidColorScheme
import app.theme.LocalAsteroidTypography
import com.landaza.blockchain.R
import com.landaza.dex.walletconnect.v2.WalletConnectSession

@Composable
fun WalletItem(
  walletSession: WalletConnectSession,
  isSelected: Boolean,
  onClick: () -> Unit,
) {
  // Modifier order matters: clip comes before background so the highlight gets rounded corners,
  // and clickable comes before padding so the padded area is also tappable.
  Row(
      modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(12.dp))
          .background(
              color = if (isSelected) LocalAsteroidColorScheme.current.bg.selected else Color.Transparent
          )
          .clickable { onClick() }
          .padding(16.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    Image(
        painter = painterResource(walletSession.icon ?: R.drawable.dexwallet_ic_other_coin),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape),
    )

    // spacedBy(8.dp) also applies around this spacer, so the image and the name end up 8 + 4 + 8 =
    // 20dp apart.
    Spacer(modifier = Modifier.width(4.dp))

    Text(
        text = walletSession.name,
        style = LocalAsteroidTypography.current.heading16Bold,
        color = LocalAsteroidColorScheme.current.text.primary,
        modifier = Modifier.weight(1f),
    )

    // When the item is not selected, the row has no trailing element at all rather than a hidden
    // one.
    if (isSelected) {
      Icon(
          imageVector = CheckCircle,
          contentDescription = null,
          tint = LocalAsteroidColorScheme.current.icon.selected,
          modifier = Modifier.size(24.dp),
      )
    }
  }
}

@Composable
fun WalletList(
  title: String,
  walletList: List<WalletConnectSession>,
  connectedAccount: String,
  onSelectWallet: (WalletConnectSession) -> Unit
) {
  Column(
      modifier = Modifier
          .fillMaxWidth()
          .background(color = LocalAsteroidColorScheme.current.bg.level1)
  ) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
      Text(
          text = title,
          style = LocalAsteroidTypography.current.title18Bold,
          color = LocalAsteroidColorScheme.current.text.primary
      )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)
    ) {
      // Every session is composed eagerly in a plain Column. Several items can show as selected if
      // they share a chainId, and none will if nothing matches.
      walletList.forEach { wallet ->
        val isSelected = wallet.chainId == connectedAccount
        WalletItem(
            walletSession = wallet,
            isSelected = isSelected,
            onClick = {
              onSelectWallet(wallet)
            }
        )
      }
    }
  }
}
