/*
 * Renders a deposit-asset picker. AssetList owns the search query, filters the caller's assets by
 * name and hands each match to AssetItem, which lays out CoinLogo, the name and DepositApyBadge in
 * one clickable row. SearchBar holds no text state of its own: it shows the query it is given and
 * reports edits back through onQueryChange, so AssetList's state is the single source of the text.
 * The caller owns the selection: AssetList reports taps through onAssetSelect and highlights a row
 * when its name equals selectedAsset's name.
 */
@file:JvmName("DepositAssetComposablesKt")

package com.landaza.dexasset.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import app.coin.CoinIconMapper
import app.icons.CloseIcons
import app.icons.SearchIcon
import theme.LocalColorsProvider
import theme.LocalTypographyProvider

import com.landaza.common.R
import com.landaza.compose.components.common.EmptyState
import com.landaza.dexasset.deposit.model.DexDepositAsset

@Composable
fun DepositApyBadge(asset: DexDepositAsset) {
    // An asset with a null name gets no badge, and the early return emits nothing, so the row
    // simply has no badge.
    val name = asset.name ?: return
    // Only these assets carry an APY label
    val displayText = when {
        // Matching ignores case, so "asbnb" also takes this branch; a null apy is formatted into
        // the string as "--".
        name.equals("ASBNB", ignoreCase = true) -> {
            stringResource(R.string.dex_asset_asBNB_apy, asset.apy ?: "--")
        }

        name.equals("USDF", ignoreCase = true) -> {
            stringResource(R.string.dex_asset_usdf_apy, asset.apy ?: "--")
        }

        else -> return
    }

    // The clip gives the rounded corners, since the background itself uses RectangleShape. The
    // fill is the primary color at 15% alpha, while the text below uses the same color fully
    // opaque.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(
                color = LocalColorsProvider.current.primaryColors.main.copy(alpha = 0.15f),
                shape = RectangleShape
            )
            .padding(horizontal = 4.dp, vertical = 2.dp)
    ) {
        Text(
            text = displayText,
            color = LocalColorsProvider.current.primaryColors.main,
            style = LocalTypographyProvider.current.caption2,
        )
    }
}

@Composable
fun SearchBar(query: String, onQueryChange: (String) -> Unit) {
    // This remembered source is shared with the BasicTextField below, so focus changes in the
    // field drive the border color. Without remember, each recomposition would create a new source
    // and lose the focus state.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .height(32.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                color = LocalColorsProvider.current.backgroundColors.input,
                shape = RectangleShape
            )
            .border(
                width = 1.dp,
                color = if (isFocused) LocalColorsProvider.current.primaryColors.main
                else Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = SearchIcon.getSearchIcon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalColorsProvider.current.textColors.hint,
        )

        // weight(1f) gives the field whatever width is left after the two 16.dp icons and the 4.dp
        // gaps. The hint Text and the field share this Box, so the hint sits under the empty field
        // and disappears as soon as one character is typed.
        Box(modifier = Modifier.weight(1f)) {
            if (query.isEmpty()) {
                Text(
                    text = stringResource(R.string.search_crypto),
                    color = LocalColorsProvider.current.textColors.hint,
                    style = LocalTypographyProvider.current.body2
                )
            }
            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = LocalTypographyProvider.current.body2.copy(
                    color = LocalColorsProvider.current.textColors.primary
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                singleLine = true,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(LocalColorsProvider.current.primaryColors.main)
            )
        }

        // The clear icon appears only for non-empty text. Tapping it sends an empty string through
        // the same callback as typing, so the caller resets its own state.
        if (query.length > 0) {
            Icon(
                imageVector = CloseIcons.getClose(),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable { onQueryChange("") },
                tint = LocalColorsProvider.current.textColors.hint
            )
        }
    }
}

@Composable
fun AssetList(
    assets: List<DexDepositAsset>,
    selectedAsset: DexDepositAsset?,
    onAssetSelect: (DexDepositAsset) -> Unit
) {
    // The query is held here rather than by the caller, so it starts empty again whenever
    // AssetList re-enters composition.
    var searchQuery by remember { mutableStateOf("") }
    // This is recomputed only when the asset list or the query changes. An empty query returns the
    // list unchanged; otherwise names are matched as substrings ignoring case. For example, "bn"
    // keeps "ASBNB" and drops "USDF". Assets with null names never match a non-empty query.
    val filteredAssets = remember(assets, searchQuery) {
        if (searchQuery.isEmpty()) assets
        else assets.filter { asset ->
            asset.name?.contains(searchQuery, ignoreCase = true) == true
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(
            color = LocalColorsProvider.current.backgroundColors.page,
            shape = RectangleShape
        )
    ) {
        SelectCryptoHeader()

        SearchBar(
            query = searchQuery,
            onQueryChange = { searchQuery = it }
        )

        // When nothing passes the filter, or assets is empty, EmptyState fills the same weighted
        // space the list would, so the header and search bar stay where they are.
        if (filteredAssets.isEmpty()) {
            EmptyState(
                modifier = Modifier.fillMaxWidth().weight(1f).background(
                    color = LocalColorsProvider.current.backgroundColors.page,
                    shape = RectangleShape
                )
            )
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f).background(
                    color = LocalColorsProvider.current.backgroundColors.page,
                    shape = RectangleShape
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                // Selection is matched by name rather than by object identity, so every row whose
                // name equals selectedAsset's name is highlighted.
                items(filteredAssets) { item ->
                    AssetItem(
                        asset = item,
                        selected = selectedAsset?.name == item.name
                    ) {
                        // The whole asset is passed back, not just its name, so the caller can
                        // store it as the next selectedAsset.
                        onAssetSelect(item)
                    }
                }
            }
        }
    }
}

@Composable
fun SelectCryptoHeader() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.select_crypto),
            color = LocalColorsProvider.current.textColors.primary,
            textAlign = TextAlign.Center,
            style = LocalTypographyProvider.current.subtitle4,
        )
    }
}

@Composable
fun CoinLogo(asset: DexDepositAsset) {
    val assetName = asset.name
    // The bundled icon is resolved on every call, even when a remote logo exists, because it
    // doubles as the placeholder and error image for the download. A null name is looked up as an
    // empty string.
    val localIcon = painterResource(
        CoinIconMapper.getCoinIconRes(assetName ?: "")
    )
    val coinLogo = asset.coinLogo
    // A null or empty coinLogo skips the network load entirely and shows the bundled icon
    // directly.
    val painter = if (!coinLogo.isNullOrEmpty()) {
        rememberAsyncImagePainter(
            model = asset.coinLogo,
            placeholder = localIcon,
            error = localIcon,
        )
    } else {
        localIcon
    }

    // The image is drawn at 24.dp and clipped to a circle whatever the shape of the source image,
    // and it carries no content description.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape),
    )
}

@Composable
fun AssetItem(
    asset: DexDepositAsset,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Modifier order matters here. The clip comes before background, so the selection highlight is
    // rounded. clickable comes before padding, so the whole 56.dp row, including its 16.dp inset,
    // is the touch target, with its ripple clipped to the 12.dp corners.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(12.dp))
            .background(
                color = if (selected) LocalColorsProvider.current.backgroundColors.selected
                else Color.Transparent,
                shape = RectangleShape
            ).clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        CoinLogo(asset)
        // A null name renders as empty text, and DepositApyBadge then also draws nothing for that
        // asset.
        Text(
            text = asset.name ?: "",
            color = LocalColorsProvider.current.textColors.primary,
            style = LocalTypographyProvider.current.subtitle5,
        )
        // The badge follows the name inside the 8.dp spacing and shows only for the two asset
        // names DepositApyBadge recognizes; for every other asset it adds nothing to the row.
        DepositApyBadge(asset)
    }
}
