/*
 * Compose UI for the notification and announcement screens. AnnouncementPage builds a chip row
 * over a horizontal pager of announcement categories and keeps the selected chip index and the
 * pager page in step through effects. NotificationScreen collects per-category unread counts,
 * wraps them in a MutableState holder and passes them, the view model and the back callback to
 * NotificationCenterContent2 inside AsterTheme. NotificationListPage draws one tab from the view
 * model's per-tab state flow and loads on first show, on pull to refresh and when the list can no
 * longer scroll forward. The tab row, tab item, item views and ConfirmBar are the building blocks
 * for those screens.
 */
package com.landaza.notification

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.landaza.base.R as BaseR
import com.landaza.base.manager.LoginManager
import com.landaza.common.R
import com.landaza.compose.components.common.AsterChipTabs
import com.landaza.compose.components.common.EmptyState
import com.landaza.compose.components.common.LoadingView
import com.landaza.data.beans.AnnouncementCategory
import com.landaza.notification.announcement.AnnouncementListPager
import com.landaza.ui.components.pullrefresh.PullRefreshLayout
import com.landaza.ui.components.pullrefresh.rememberPullRefreshState
import com.landaza.util.AppConfig
import icons.AlertOrder
import icons.AlertRisk
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.Headers
import session.DexSessionStateHolder
import theme.AsterTheme
import theme.colorsLocal
import theme.typographyLocal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Composable
fun AnnouncementPage() {
    val userIdAndToken = LoginManager.userIdAndToken
    // Collected with lifecycle awareness, so a login or logout recomposes this page and rebuilds
    // allTabs with a different size.
    val sessionState by DexSessionStateHolder.state.collectAsStateWithLifecycle()

    // Each entry pairs a string resource id with its category. The null category stands for the
    // all tab and always sits at index 0. The list holds five entries when logged out and six when
    // logged in.
    val allTabs = buildList<Pair<Int, AnnouncementCategory?>> {
        add(R.string._all to null)
        add(R.string.account_activity_title to AnnouncementCategory.ACTIVITY)
        add(R.string.announcement_tag_new_listing to AnnouncementCategory.NEW_LISTING)
        add(R.string.announcement_tag_delistings to AnnouncementCategory.DELISTING)
        add(R.string.announcement_tag_updates to AnnouncementCategory.UPDATES)
        // The direct message tab is only offered to logged-in users
        if (sessionState.isLoggedIn) add(R.string.announcement_tag_direct_message to AnnouncementCategory.DIRECT_MESSAGE)
    }
    // tabNames and tabCategories share indices with allTabs, so chip index i and pager page i
    // always refer to the same category.
    val tabNames = allTabs.map { stringResource(it.first) }
    val tabCategories = allTabs.map { it.second }
    // Selected chip index, handed to AsterChipTabs as its tabState. The chip row and the pager
    // effect below both write it.
    val selectedSubTab = remember { mutableIntStateOf(0) }
    // pageCount is a lambda, so the pager reads the current tab count on each recomposition, for
    // example dropping from 6 to 5 pages after logout.
    val subPagerState = rememberPagerState(pageCount = { tabCategories.size })

    // Runs when the tab count changes. If the selection points past the last tab, it is pulled
    // back: index 5 with the direct message tab gone and size 5 becomes 4, the new last index.
    LaunchedEffect(tabCategories.size) {
        if (selectedSubTab.intValue >= tabCategories.size) {
            selectedSubTab.intValue = tabCategories.size - 1
        }
    }

    // Copies the pager's current page into the chip selection after a swipe, so the highlighted
    // chip matches the visible page.
    LaunchedEffect(subPagerState.currentPage) {
        selectedSubTab.intValue = subPagerState.currentPage
    }

    // Follow the chip selection with the pager
    LaunchedEffect(subPagerState) {
        // snapshotFlow emits each new selection. The comparison with currentPage skips the scroll
        // when a swipe has already set the selection to the page being shown.
        snapshotFlow { selectedSubTab.intValue }.collect { index ->
            if (index != subPagerState.currentPage) {
                subPagerState.animateScrollToPage(index)
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        AsterChipTabs(
            items = tabNames,
            tabState = selectedSubTab
        )

        // The bounds check skips any page index not below the current tab count, which can happen
        // while the count shrinks.
        HorizontalPager(state = subPagerState) { page ->
            if (page < tabCategories.size) {
                // Each page shows the announcement list for its category; page 0 passes null for
                // the all tab.
                AnnouncementListPager(category = tabCategories[page])
            }
        }
    }
}

/**
 * Full-width bordered row with an add-alert icon and a label. A tap builds
 * NotificationActionLambda with the context and 0 and invokes it at once. The top padding comes
 * before the clip, so it lies outside the border and tap area. The inner 12 dp padding comes after
 * clickable, so it is part of the tap area. The ripple is clipped to the 12 dp corners.
 */
@Composable
internal fun PriceAlertManageEntry(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, colorsLocal.current.lineColors.border, RoundedCornerShape(12.dp))
            .clickable { NotificationActionLambda(context, 0).invoke() }
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(BaseR.drawable.icon_base_alert_plus),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colorsLocal.current.textColors.secondary
        )
        Text(
            text = stringResource(R.string.price_alert_manage_entry),
            color = colorsLocal.current.textColors.secondary,
            style = typographyLocal.current.labelMedium
        )
    }
}

/**
 * Entry point. It takes the view model from the nearest ViewModelStoreOwner and the category
 * unread counts from UnreadCountStore, both observed with lifecycle awareness. onBack may be null.
 */
@Composable
fun NotificationScreen(onBack: (() -> Unit)?) {
    val model = viewModel<NotificationListViewModel>()
    val unreadCounts by UnreadCountStore.categoryUnreadCountsFlow.collectAsStateWithLifecycle()
    AsterTheme(isCapital = false) {
        // The content reads the counts through a MutableState holder, kept in step with the flow.
        val countsHolder = remember { mutableStateOf(unreadCounts) }
        // Assigned on every recomposition of this scope. The holder keeps the same identity across
        // recompositions but always carries the latest collected counts.
        countsHolder.value = unreadCounts
        // NotificationCenterContent2 is built from the holder, the back callback and the model.
        // The result is then invoked directly with the current composer and 0.
        NotificationCenterContent2(countsHolder, onBack, model).invoke(currentComposer, 0)
    }
}

/**
 * Centred caption in the tertiary text colour, with 18 dp above and 4 dp below, spanning the full
 * width.
 */
@Composable
internal fun NotificationSectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.dp, bottom = 4.dp),
        color = colorsLocal.current.textColors.tertiary,
        textAlign = TextAlign.Center,
        style = typographyLocal.current.caption
    )
}

/**
 * Chooses a 20 dp icon from item.iconType: a tinted risk icon, a remote coin image over a circular
 * placeholder, or a default order icon. The when handles these three types with no else branch.
 */
@Composable
fun NotificationItemIcon(item: NotificationItem) {
    val iconSize = 20.dp
    Box(modifier = Modifier.size(iconSize), contentAlignment = Alignment.Center) {
        when (item.iconType) {
            NotificationIconType.RISK_WARNING -> {
                Icon(
                    imageVector = AlertRisk,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = colorsLocal.current.primaryColors.main
                )
            }
            NotificationIconType.COIN -> {
                val url = item.iconUrl
                // Logs the coin icon URL only in debug builds.
                if (AppConfig.isDebug) {
                    Log.d("NotificationItemView", "Loading coin icon: $url")
                }
                Box(
                    modifier = Modifier
                        .size(iconSize)
                        .background(colorsLocal.current.backgroundColors.placeholder, CircleShape)
                ) {
                    // Every coin image request carries a referer header. The map is copied into an
                    // OkHttp Headers builder one pair at a time before the request is built with
                    // the item's URL.
                    val header = mapOf("referer" to "https://www.exchange.example/")
                    val headersBuilder = Headers.Builder()
                    for ((name, value) in header) {
                        headersBuilder.add(name, value)
                    }
                    val build = ImageRequest.Builder(LocalContext.current)
                        .headers(headersBuilder.build())
                        .data(url)
                        .build()
                    // rememberAsyncImagePainter loads the request asynchronously. Until the image
                    // draws, only the placeholder-coloured circle of the surrounding Box shows.
                    Image(
                        painter = rememberAsyncImagePainter(build),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize)
                    )
                }
            }
            NotificationIconType.DEFAULT -> {
                Icon(
                    imageVector = AlertOrder,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = colorsLocal.current.textColors.tertiary
                )
            }
        }
    }
}

/**
 * Card row in three parts: a 20 dp leading strip with the unread dot and type icon, a weighted
 * column with the title and optional description, and the time at the end. The whole card is
 * clickable, with its ripple clipped to 12 dp corners.
 */
@Composable
fun NotificationItemView(item: NotificationItem, onClick: () -> Unit) {
    val cornerRadius = 12.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius))
            .background(colorsLocal.current.backgroundColors.card)
            .clickable(onClick = onClick)
            .padding(start = 8.dp, top = 16.dp, end = 12.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier.height(20.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Read items get a 6 dp spacer the same width as the dot, so icons and titles line up
            // whether or not an item is read.
            if (!item.isRead) {
                Box(
                    Modifier
                        .size(6.dp)
                        .background(colorsLocal.current.primaryColors.main, CircleShape)
                )
            } else {
                Spacer(modifier = Modifier.width(6.dp))
            }
            // NEWS items show no type icon, only the dot or the spacer.
            if (item.tab != NotificationTab.NEWS) {
                NotificationItemIcon(item)
            }
        }
        // weight(1f) gives the text column all width left after the leading strip and the time, so
        // the time stays at the end of the row.
        Column(modifier = Modifier.weight(1.0f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = item.title,
                color = colorsLocal.current.textColors.primary,
                overflow = TextOverflow.Ellipsis,
                style = typographyLocal.current.bodyMedium
            )
            // The description is drawn only when it is neither null nor empty, so items without
            // one show just the title.
            if (!item.description.isNullOrEmpty()) {
                Text(
                    text = item.description,
                    color = colorsLocal.current.textColors.tertiary,
                    overflow = TextOverflow.Ellipsis,
                    style = typographyLocal.current.caption
                )
            }
        }
        // A time of 0 shows an empty string. Any other value shows only hour and minute in 24-hour
        // form in the default locale, for example 14:05, with no date.
        val time = item.time
        Text(
            text = if (time == 0L) "" else {
                Calendar.getInstance()
                Calendar.getInstance().setTimeInMillis(time)
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))
            },
            color = colorsLocal.current.textColors.tertiary,
            style = typographyLocal.current.caption
        )
    }
}

/**
 * Draws one tab's list. tabStates must hold a flow for tab, or the !! throws. The flow is read as
 * a StateFlow and collected with lifecycle awareness.
 */
@Composable
fun NotificationListPage(tab: NotificationTab, viewModel: NotificationListViewModel) {
    val stateFlow = viewModel.tabStates.get(tab)!!
    val state by stateFlow.asStateFlow().collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Loads when the page first enters composition and again whenever tab changes.
    LaunchedEffect(tab) {
        viewModel.loadNotifications(tab)
    }

    // The refresh state is created with false. A pull calls loadNotifications for the same tab,
    // and the indicator slot shows a CircularProgressIndicator.
    val refreshState = rememberPullRefreshState(false)
    PullRefreshLayout(
        refreshState,
        { viewModel.loadNotifications(tab) },
        indicator = { CircularProgressIndicator() }
    ) {
        val uiState = state
        // Checks run in this order. Existing items always win, so a refresh or page load keeps the
        // list visible. The full-screen loader appears only with no items. The empty state appears
        // only when nothing is loading or refreshing.
        if (uiState.items.isNotEmpty()) {
            val listState = rememberLazyListState()
            // Reading canScrollForward here makes it the effect key, so the effect restarts each
            // time it flips, for example from true to false when the last item becomes fully
            // visible.
            val canScrollForward = listState.canScrollForward
            // Request the next page once the end of the list is reached
            LaunchedEffect(canScrollForward) {
                // Both conditions are checked again inside the effect; the isLoading check
                // prevents a second loadMore while a load is in flight. A list too short to scroll
                // has canScrollForward false from the start, so loadMore runs once then as well.
                if (!listState.canScrollForward && !state.isLoading) {
                    viewModel.loadMore(tab)
                }
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Items are keyed by position because no key is given. A click passes the context
                // and the item to the view model.
                items(state.items) { item ->
                    NotificationItemView(item = item) {
                        viewModel.onItemClick(context, item)
                    }
                }
            }
        } else if (uiState.isLoading) {
            LoadingView(Modifier.fillMaxSize())
        } else if (!uiState.isRefreshing) {
            // Only the price alert tab keeps its manage entry above the empty state. Every other
            // tab shows the bare empty state.
            if (tab == NotificationTab.PRICE_ALERT) {
                Column(modifier = Modifier.fillMaxSize()) {
                    PriceAlertManageEntry(modifier = Modifier.padding(horizontal = 16.dp))
                    EmptyState(
                        modifier = Modifier.fillMaxSize(),
                        title = stringResource(R.string.empty_no_data)
                    )
                }
            } else {
                EmptyState(
                    modifier = Modifier.fillMaxSize(),
                    title = stringResource(R.string.empty_no_data)
                )
            }
        }
    }
}

/**
 * 44 dp clickable box with a label and an optional badge. When selected, it uses the primary text
 * colour, the strong body style and an underline.
 */
@Composable
fun NotificationTabItem(
    badgeCount: Int, modifier: Modifier, text: String, onClick: () -> Unit, selected: Boolean
) {
    val indicatorColor = colorsLocal.current.primaryColors.main
    // Underline under the selected tab
    val indicatorModifier = if (selected) {
        Modifier.drawBehind {
            val strokeWidth = 2.dp.toPx()
            // The line is centred on its stroke, so y sits half a stroke above the bottom. At
            // density 3, 2 dp is 6 px, giving y = height - 3, and the whole stroke stays inside
            // the box.
            val y = size.height - strokeWidth / 2
            drawLine(indicatorColor, Offset(0f, y), Offset(size.width, y), strokeWidth)
        }
    } else {
        Modifier
    }
    // The caller's modifier is applied first, so NotificationTabRow's onGloballyPositioned
    // measures the whole 44 dp item.
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .height(44.dp)
            .then(indicatorModifier),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = if (selected) colorsLocal.current.textColors.primary else colorsLocal.current.textColors.tertiary,
                style = if (selected) typographyLocal.current.bodyStrong else typographyLocal.current.bodyRegular
            )
            // A badge appears only for positive counts, at 30% alpha on unselected tabs. Counts
            // above 99 show as 99+: 150 gives 99+ and 99 gives 99. The badge text uses the card
            // background colour against the primary pill.
            if (badgeCount > 0) {
                Box(
                    modifier = Modifier
                        .alpha(if (selected) 1.0f else 0.3f)
                        .background(colorsLocal.current.primaryColors.main, RoundedCornerShape(28.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = if (badgeCount > 99) "99+" else badgeCount.toString(),
                        color = colorsLocal.current.backgroundColors.card,
                        style = typographyLocal.current.micro.copy(fontWeight = FontWeight.Bold, lineHeight = 12.sp)
                    )
                }
            }
        }
    }
}

/**
 * tabs and tabTypes are read by the same index, so tabTypes must be at least as long as tabs or
 * the badge lookup throws. A tab missing from badges counts as 0.
 */
@Composable
fun NotificationTabRow(
    tabs: List<String>,
    selectedIndex: Int,
    badges: Map<NotificationTab, Int>,
    tabTypes: List<NotificationTab>,
    onSelect: (Int) -> Unit
) {
    val scrollState = rememberScrollState()
    val density = LocalDensity.current

    // Width in px of each tab by index, filled by onGloballyPositioned after layout. It is empty
    // before the first layout, and any missing width counts as 0.
    val tabWidths = remember { mutableStateMapOf<Int, Int>() }

    // Scroll the row so that the selected tab sits in the middle of the viewport
    LaunchedEffect(selectedIndex) {
        var widthBefore = 0
        // Sums the measured widths of every tab to the left of the selection.
        tabWidths.entries.filter { it.key < selectedIndex }.forEach { widthBefore += it.value }
        // Adds the 16 dp start padding and one 28 dp gap per preceding tab; index 2 gives 16 + 56
        // = 72 dp.
        val paddingPx = with(density) { (28.dp * selectedIndex + 16.dp).roundToPx() }
        val currentTabWidth = tabWidths[selectedIndex] ?: 0

        // The selected tab's centre minus half the viewport. Example at density 3 with index 2:
        // widths before sum to 220 px, padding 216 px, current width 80, viewport 600, so the
        // target is 40 + 436 - 300 = 176.
        val targetScrollPosition = currentTabWidth / 2 + (widthBefore + paddingPx) - scrollState.viewportSize / 2
        // Clamped to the scrollable range, so tabs near either end scroll only as far as the row
        // allows; a negative target for the first tab becomes 0.
        val clampedScroll = targetScrollPosition.coerceIn(0, scrollState.maxValue)

        // animateScrollBy takes a delta, so the current offset is subtracted from the target.
        scrollState.animateScrollBy((clampedScroll - scrollState.value).toFloat())
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // The padding follows horizontalScroll, so the 16 dp margins are part of the scrolled
        // content, which is why the offset sum above includes them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(28.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            tabs.forEachIndexed { index, title ->
                val badgeCount = badges[tabTypes[index]] ?: 0
                NotificationTabItem(
                    badgeCount = badgeCount,
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        tabWidths[index] = coordinates.size.width
                    },
                    text = title,
                    onClick = { onSelect(index) },
                    selected = selectedIndex == index
                )
            }
        }
        // One dp divider under the whole tab row, outside the scrolling content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colorsLocal.current.lineColors.divider)
        )
    }
}

/**
 * 56 dp top bar. The title is centred across the full width, independent of the buttons. The back
 * button sits at the start, and at the end an optional mark-all-read button comes before settings.
 * All three icons have null content descriptions.
 */
@Composable
internal fun ConfirmBar(
    text: String, showMarkAllRead: Boolean, onClose: () -> Unit, onSettings: () -> Unit, onMarkAllRead: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        val style = typographyLocal.current.headline
        val color = colorsLocal.current.textColors.primary
        Text(text = text, modifier = Modifier.align(Alignment.Center), color = color, style = style)
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.CenterStart),
            content = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        )
        Row(modifier = Modifier.align(Alignment.CenterEnd)) {
            if (showMarkAllRead) {
                IconButton(
                    onClick = onMarkAllRead,
                    content = { Icon(Icons.Filled.Done, null) }
                )
            }
            IconButton(
                onClick = onSettings,
                content = { Icon(Icons.Filled.Settings, null) }
            )
        }
    }
}
