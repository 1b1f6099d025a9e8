/*
 * Renders a market search page with a text field on top and, below it, either the saved search
 * history (when the trimmed query is empty) or a sectioned list of futures, spot and shield pairs
 * that match the query. MarketsSearchScreen owns the query text and a historyVersion counter. It
 * collects pair lists and favorites from MarketFlows and filters them in remembered blocks keyed
 * on the query and the module. It then hands the results and callbacks to SearchInputField,
 * SearchHistory and MarketSectionList. Stored history is re-read only when historyVersion changes
 * or the screen re-enters composition, so anything that alters the stored history must bump that
 * counter afterward.
 */
package com.landaza.market.activities.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.landaza.common.R
import com.landaza.compose.components.market.MarketListViewKt
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.market.api.bean.MarketEntry
import com.landaza.util.ServiceAliasResolver
import com.landaza.util.factory.GsonFactory
import app.market.favorite2.FavoriteManager
import app.icons.CloseIcons
import app.icons.SearchIcon
import icons.clearHistoryIconCache
import app.market.view.MarketItemMapper
import app.market.data.MarketFlows
import app.settings2.StorageManager
import app.market.history.HistoryMarketItem
import app.market.history.HistoryMarketItemList
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.themeColors
import theme.themeTypography

/**
 * Module flags decide which result sections can appear, and searchText only seeds the first query.
 * When showLoading is true the page background colour is added on top of the given modifier;
 * otherwise the modifier is used as passed.
 */
@Composable
fun MarketsSearchScreen(
    module: MarketEntry,
    searchText: String,
    onSpotItemClick: (MarketPair) -> Unit,
    onFuturesItemClick: (FutureMarketPair) -> Unit,
    onShieldItemClick: (ShieldMarketPair) -> Unit,
    onMarketItemClick: (MarketItemViewData) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.statusBars),
    showLoading: Boolean = true,
) {
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    // Survives configuration changes, and a later change to searchText does not reset it because
    // searchText is not a key of rememberSaveable.
    var query by rememberSaveable { mutableStateOf(searchText) }
    // The state object is kept separately from the delegated var below so the same holder can be
    // passed to DispatchingFunction0 in the clear-history callback.
    val historyVersionState = remember { mutableIntStateOf(0) }
    var historyVersion by historyVersionState

    // Search history is reloaded whenever historyVersion changes
    val searchHistory = remember(historyVersion) {
        // The history is stored as a JSON string under this key. An empty string means no history
        // and skips parsing.
        val json = StorageManager.getInstance().kvStore.getString("searchMarketsHistory", "")
        if (json.length > 0) {
            try {
                // Any parse exception yields an empty list, so a malformed stored value shows no
                // history instead of crashing the screen.
                GsonFactory.getGson().fromJson<ArrayList<HistoryMarketItem>>(
                    json, HistoryMarketItemList().type
                )
            } catch (_: Exception) { ArrayList<HistoryMarketItem>() }
        } else ArrayList<HistoryMarketItem>()
    }

    // Each flow is collected with lifecycle awareness, and any new emission recomputes the
    // remembered filters that use it as a key.
    val spotPairs by MarketFlows.spotPairs.collectAsStateWithLifecycle()
    val futurePairsForFilter by MarketFlows.futurePairs.collectAsStateWithLifecycle()
    val shieldPairsForFilter by MarketFlows.shieldPairs.collectAsStateWithLifecycle()
    val pairsMapValue by MarketFlows.futureBracketMapState.collectAsStateWithLifecycle()
    val favoriteItems by MarketFlows.favoriteItems.collectAsStateWithLifecycle()

    // The text is only trimmed, not lowercased; case is ignored later by startsWith(ignoreCase =
    // true). For example, " Btc " becomes "Btc", which matches a symbol starting with "BTC".
    val queryLower = query.trim()

    // Futures match on symbol, base asset, alias or any of their tags
    val filteredFuturesItems = remember(queryLower, futurePairsForFilter, pairsMapValue, favoriteItems, module) {
        // No futures results are shown on a spot market detail screen. Tags are checked with a
        // prefix match, so a pair tagged "Layer1" matches the query "lay" even when its symbol
        // does not.
        if (queryLower.isEmpty() || module.isSpotMarketDetail) emptyList()
        else futurePairsForFilter
            .filter { pair ->
                (pair.symbol.startsWith(queryLower, ignoreCase = true)
                    || pair.baseAsset.startsWith(queryLower, ignoreCase = true)
                    || ServiceAliasResolver.matchesServiceName(pair.symbol, queryLower))
                || (pair.exchangeInfo?.tags ?: emptyList()).filterNotNull()
                    .any { it.startsWith(queryLower, ignoreCase = true) }
            }
            .map { fp ->
                val isFav = FavoriteManager.isFavorite(fp.symbol, "perp")
                // The favourite flag comes from FavoriteManager under the "perp" kind rather than
                // from favoriteItems. favoriteItems is still a remember key, so a favourites
                // change recomputes every mapped item.
                MarketItemMapper.toFuturesItem(context, fp, isFav, pairsMapValue)
            }
    }

    val filteredSpotItems = remember(queryLower, spotPairs, module) {
        // Spot results are hidden on futures detail and perp grid trading screens. Unlike futures,
        // spot pairs are not matched on tags, and favourites are not a key here.
        if (queryLower.isEmpty() || module.isFuturesMarketDetail || module.isPerpGridTrading) emptyList()
        else spotPairs
            .filter { pair ->
                pair.symbol.startsWith(queryLower, ignoreCase = true)
                || pair.baseAsset.startsWith(queryLower, ignoreCase = true)
                || ServiceAliasResolver.matchesServiceName(pair.symbol, queryLower)
            }
            .map { pair ->
                MarketItemMapper.toSpotItem(context, pair, null)
            }
    }

    val filteredShieldItems = remember(queryLower, shieldPairsForFilter, module) {
        // Because && binds tighter than ||, this reads as "empty query, or neither trading nor
        // home", so shield results appear only on trading or home screens. The matching rule is
        // the same prefix rule used for spot.
        if (queryLower.isEmpty() || !module.isTrading && !module.isHome) emptyList()
        else shieldPairsForFilter.values
            .filter { pair ->
                pair.symbol.startsWith(queryLower, ignoreCase = true)
                || pair.baseAsset.startsWith(queryLower, ignoreCase = true)
                || ServiceAliasResolver.matchesServiceName(pair.symbol, queryLower)
            }
            .map { pair -> MarketItemMapper.toShieldItem(pair) }
    }

    // Keying on Unit runs this once after the first composition, when the text field carrying
    // focusRequester is already attached, so the field opens focused.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    AppTheme(false) {
        // The theme is entered with false, and all colours below are read from it.
        Column(
            modifier = if (showLoading) modifier.background(LocalAppColors.current.background.page) else modifier,
        ) {
            // onSearchSubmit is what the clear icon in the field calls, and it empties the query,
            // which swaps the results back to the history view.
            SearchInputField(
                query = query,
                focusRequester = focusRequester,
                onQueryChange = { query = it },
                onSearchSubmit = { query = "" },
                onCancel = onBack,
            )

            // An input of only whitespace also counts as empty here, so it shows history rather
            // than an empty result list.
            if (queryLower.isEmpty()) {
                // Tapping a history chip fills the query with its base asset and triggers
                // filtering. A null base asset gives "", which keeps the history view.
                SearchHistory(
                    history = searchHistory,
                    onItemClick = { item -> query = item.baseAsset ?: "" },
                    // Clears the stored history, then bumps historyVersion so it is re-read.
                    onClearHistory = { DispatchingFunction0(historyVersionState, 5).invoke() },
                )
            } else {
                // The first commit's sectioned list (Java composable): its three trailing
                // callbacks are filled from its own defaults.
                MarketListViewKt.MarketSectionList(
                    filteredFuturesItems,
                    filteredSpotItems,
                    filteredShieldItems,
                    { pair, _ ->
                        when (pair) {
                            is ShieldMarketPair -> onShieldItemClick(pair)
                            is FutureMarketPair -> onFuturesItemClick(pair)
                            is MarketPair -> onSpotItemClick(pair)
                        }
                        // The when takes the first matching branch, so the shield and futures
                        // checks run before the general MarketPair one. A pair of none of these
                        // types still bumps historyVersion, which forces the history to be re-read
                        // the next time it is shown.
                        historyVersion++
                    },
                    null,
                    onMarketItemClick,
                    null,
                    null,
                    currentComposer,
                    0,
                )
            }
        }
    }
}

/**
 * A stateless input row: the caller owns the query and reacts to each callback, and this
 * composable keeps only its own focus flag.
 */
@Composable
fun SearchInputField(
    query: String,
    focusRequester: FocusRequester,
    onQueryChange: (String) -> Unit,
    onSearchSubmit: () -> Unit,
    onCancel: () -> Unit,
) {
    // Updated by onFocusChanged on the text field, and read to choose the border colour on each
    // recomposition.
    var isFocused by remember { mutableStateOf(false) }
    // Can be null when no software keyboard controller is available, hence the safe call in the
    // search action.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Border of the input box: highlighted while focused
    val textColor = if (isFocused) LocalAppColors.current.brand.primary
                    else LocalAppColors.current.background.fill

    // The outer row is 54dp tall and holds the input box, then an 8dp gap, then the Cancel text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the input box all the width left after the Cancel text is measured.
        Row(
            modifier = Modifier
                .weight(1f)
                .height(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(themeColors().background.fill)
                .border(1.dp, textColor, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = SearchIcon.getSearchIcon(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = themeColors().text.secondary,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder is drawn in the same Box beneath the text field, and only while
                // the query is empty, so it disappears on the first typed character.
                if (query.isEmpty()) {
                    Text(
                        text = stringResource(R.string.search_asset_input_hint),
                        color = themeColors().text.placeholder,
                        style = themeTypography().body,
                    )
                }
                // The IME shows a search key whose action only hides the keyboard. It neither
                // changes the query nor calls any callback, since filtering already follows each
                // keystroke through onQueryChange.
                BasicTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .onFocusChanged { isFocused = it.isFocused },
                    textStyle = themeTypography().body.copy(color = themeColors().text.primary),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
                    singleLine = true,
                    cursorBrush = SolidColor(themeColors().brand.primary),
                )
            }
            // The clear icon and its spacer appear only when there is text to clear.
            if (query.length > 0) {
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    imageVector = CloseIcons.getClose(),
                    contentDescription = "Clear",
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { onSearchSubmit() },
                    tint = themeColors().text.secondary,
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))

        // The padding is applied after clickable, so it enlarges the visible text box but not the
        // area outside it.
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier
                .clickable { onCancel() }
                .padding(vertical = 4.dp),
            color = themeColors().text.primary,
            style = themeTypography().body,
        )
    }
}

/**
 * Draws a header with a clear icon, then the history entries as wrapping chips, in list order.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchHistory(
    history: List<HistoryMarketItem>,
    onItemClick: (HistoryMarketItem) -> Unit,
    onClearHistory: () -> Unit,
) {
    // With no history nothing is drawn at all, including the clear icon, so the area under the
    // field stays blank.
    if (history.isEmpty()) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.search_history),
                color = LocalAppColors.current.text.secondary,
                style = LocalAppTypography.current.caption,
            )
            // Trash-can icon, built once and cached
            val clearHistoryIcon = clearHistoryIconCache ?: ImageVector.Builder(
                name = "RClear",
                defaultWidth = 20.dp,
                defaultHeight = 20.dp,
                viewportWidth = 20f,
                viewportHeight = 20f,
            ).apply {
                // The first three paths are thin vertical bars inside the can body, drawn in a
                // fixed grey.
                path(fill = SolidColor(Color(0xFF838384))) {
                    moveTo(7.5f, 14.583f)
                    horizontalLineTo(6.667f)
                    verticalLineTo(7.083f)
                    horizontalLineTo(7.5f)
                    verticalLineTo(14.583f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF838384))) {
                    moveTo(10.417f, 14.583f)
                    horizontalLineTo(9.583f)
                    verticalLineTo(7.083f)
                    horizontalLineTo(10.417f)
                    verticalLineTo(14.583f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF838384))) {
                    moveTo(13.333f, 14.583f)
                    horizontalLineTo(12.5f)
                    verticalLineTo(7.083f)
                    horizontalLineTo(13.333f)
                    verticalLineTo(14.583f)
                    close()
                }
                // Even-odd filling turns the inner rectangle and the lid slot into holes, so the
                // outer shape renders as an outline.
                path(
                    fill = SolidColor(Color(0xFF838384)),
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    moveTo(13.472f, 4.167f)
                    horizontalLineTo(16.667f)
                    verticalLineTo(5.0f)
                    horizontalLineTo(15.833f)
                    verticalLineTo(17.5f)
                    horizontalLineTo(4.167f)
                    verticalLineTo(5.0f)
                    horizontalLineTo(3.333f)
                    verticalLineTo(4.167f)
                    horizontalLineTo(6.528f)
                    lineTo(7.917f, 2.5f)
                    horizontalLineTo(12.083f)
                    lineTo(13.472f, 4.167f)
                    close()
                    moveTo(5.0f, 16.667f)
                    horizontalLineTo(15.0f)
                    verticalLineTo(5.0f)
                    horizontalLineTo(5.0f)
                    verticalLineTo(16.667f)
                    close()
                    moveTo(7.613f, 4.167f)
                    horizontalLineTo(12.387f)
                    lineTo(11.693f, 3.333f)
                    horizontalLineTo(8.307f)
                    lineTo(7.613f, 4.167f)
                    close()
                }
            }.build().also { clearHistoryIconCache = it }
            // The tint replaces the grey baked into the paths, so the icon follows the theme's
            // secondary text colour.
            Icon(
                imageVector = clearHistoryIcon,
                contentDescription = "Clear search history",
                modifier = Modifier
                    .size(20.dp)
                    .clickable { onClearHistory() },
                tint = LocalAppColors.current.text.secondary,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Chips wrap onto new lines when a row runs out of width, with 8dp spacing in both
        // directions.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Entries are shown in the order they were stored, and nothing here removes
            // duplicates.
            for (item in history) {
                Box(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 28.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(LocalAppColors.current.background.fill)
                        .clickable { onItemClick(item) }
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null base asset gives a chip with an empty label that is still clickable.
                    Text(
                        text = item.baseAsset ?: "",
                        color = LocalAppColors.current.text.primary,
                        style = LocalAppTypography.current.caption,
                    )
                }
            }
        }
    }
}
