/*
 * Shows a token's info page. Arguments give the symbol, contract symbol and spot flag, initViews
 * finds the views, and initData starts the first load through the refresh layout. Each view model
 * state is mapped to a TokenInfoPageState and rendered. A success binds the model into the header,
 * either the ATH/ATL block or the market-status block, stat rows built in code, and link buttons.
 * hasLoaded decides whether an error replaces the page or only shows a toast, and every link goes
 * through openUrl.
 */
package com.landaza.marketdetail.tokeninfo

import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.velnenor.android.uikit.R.color
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.marketdetail.R
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.locator.ImplementationResolver
import app.locator.ProgressDialogs

class TokenInfoFragment : BaseAppFragment() {

    private val tag = "TokenInfoFragment"
    /**
     * viewModels() creates the model lazily on first access and scopes it to this fragment, so it
     * survives view recreation and keeps its last state.
     */
    val viewModel by viewModels<TokenInfoViewModel>()

    @JvmField
    var symbol: String = ""
    @JvmField
    var contractSymbol: String = ""
    /**
     * Chooses the spot or non-spot variant; it is passed to every load and to
     * TokenInfoPageState.from.
     */
    var isSpot: Boolean = false
    /**
     * Set on the first Success and not reset in this class; afterwards Loading no longer forces
     * autoRefresh, and errors keep the old content and show only a toast.
     */
    var hasLoaded = false

    /**
     * Every view reference is nullable and used through safe calls, so an id the layout lacks only
     * skips that part of the page.
     */
    var refreshLayout: BNCRefreshLayout? = null
    var svContent: View? = null
    var tvEmpty: TextView? = null
    var ivLogo: ImageView? = null
    var tvName: TextView? = null
    var tvRank: TextView? = null
    var ivDiscord: ImageView? = null
    var ivTelegram: ImageView? = null
    var ivTwitter: ImageView? = null
    var tvSubtitle: TextView? = null
    var tvDescription: TextView? = null
    var tvShowMore: TextView? = null
    var headerDivider: View? = null
    var layoutAthAtl: View? = null
    var tvAthLabel: TextView? = null
    var tvAthValue: TextView? = null
    var tvAthDate: TextView? = null
    var tvAtlLabel: TextView? = null
    var tvAtlValue: TextView? = null
    var tvAtlDate: TextView? = null
    var statsContainer: ViewGroup? = null
    var linksContainer: ViewGroup? = null
    var tvDisclaimer: TextView? = null

    override fun getLayoutId(): Int = R.layout.marketdetail_fragment_token_info

    override fun getLogName(): String {
        return tag
    }

    override fun subscribeLiveData() {
        // Each emitted state is turned into a page state with the current isSpot, so the value of
        // isSpot at that moment picks the variant.
        viewModel.state.observe(this) { state -> renderState(TokenInfoPageState.from(state, isSpot)) }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Missing arguments become empty strings and false, and these are passed to load
        // unchanged.
        symbol = arguments?.getString("bundle_symbol").orEmpty()
        contractSymbol = arguments?.getString("extra_contract_symbol").orEmpty()
        isSpot = arguments?.getBoolean("extra_is_spot") ?: false

        refreshLayout = view.findViewById(R.id.refreshLayout)
        svContent = view.findViewById(R.id.svContent)
        tvEmpty = view.findViewById(R.id.tvEmpty)
        ivLogo = view.findViewById(R.id.ivLogo)
        tvName = view.findViewById(R.id.tvName)
        tvRank = view.findViewById(R.id.tvRank)
        ivDiscord = view.findViewById(R.id.ivDiscord)
        ivTelegram = view.findViewById(R.id.ivTelegram)
        ivTwitter = view.findViewById(R.id.ivTwitter)
        tvSubtitle = view.findViewById(R.id.tvSubtitle)
        tvDescription = view.findViewById(R.id.tvDescription)
        tvShowMore = view.findViewById(R.id.tvShowMore)
        headerDivider = view.findViewById(R.id.headerDivider)
        layoutAthAtl = view.findViewById(R.id.layoutAthAtl)
        tvAthLabel = view.findViewById(R.id.tvAthLabel)
        tvAthValue = view.findViewById(R.id.tvAthValue)
        tvAthDate = view.findViewById(R.id.tvAthDate)
        tvAtlLabel = view.findViewById(R.id.tvAtlLabel)
        tvAtlValue = view.findViewById(R.id.tvAtlValue)
        tvAtlDate = view.findViewById(R.id.tvAtlDate)
        statsContainer = view.findViewById(R.id.statsContainer)
        linksContainer = view.findViewById(R.id.linksContainer)
        tvDisclaimer = view.findViewById(R.id.tvDisclaimer)

        // Show more lifts the line limit and hides itself; bindData resets both on every bind.
        tvShowMore?.setOnClickListener {
            tvDescription?.maxLines = Int.MAX_VALUE
            tvShowMore?.isVisible = false
        }

        // Load more is disabled, so pull-to-refresh is the only gesture, and each refresh reloads
        // with the same three arguments.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener(OnRefreshListener {
            viewModel.load(symbol, contractSymbol, isSpot)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        val layout = refreshLayout
        // With a refresh layout present, load is not called here; only the refresh listener calls
        // it. post defers autoRefresh until the current pass on the view's queue has finished.
        if (layout != null) {
            layout.post { layout.autoRefresh() }
            return
        }
        // Without a refresh layout the first load starts directly and no spinner is shown.
        viewModel.load(symbol, contractSymbol, isSpot)
    }

    private fun renderState(state: TokenInfoPageState) {
        // Both Success and Error call finishRefresh, so the spinner stops however a load ends;
        // Idle changes nothing.
        when (state) {
            is TokenInfoPageState.Idle -> Unit
            is TokenInfoPageState.Loading -> {
                if (!hasLoaded) {
                    refreshLayout?.autoRefresh()
                }
            }
            is TokenInfoPageState.Success -> {
                refreshLayout?.finishRefresh()
                hasLoaded = true
                tvEmpty?.isVisible = false
                bindData(state.model)
            }
            is TokenInfoPageState.Error -> {
                refreshLayout?.finishRefresh()
                if (!hasLoaded) {
                    // A blank message falls back to the generic failure string, or to an empty
                    // string when the fragment has no context.
                    tvEmpty?.text = state.message.ifBlank {
                        context?.getString(R.string.marketdetail_common_failed).orEmpty()
                    }
                    tvEmpty?.isVisible = true
                    svContent?.isVisible = false
                } else {
                    // After a success the existing content stays on screen and the error appears
                    // only as a short toast.
                    context?.let { Toast.makeText(it, state.message, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }

    /**
     * Rebinds every section from one model; the stat and link containers are cleared first, so
     * repeated refreshes replace rows rather than adding to them.
     */
    private fun bindData(model: TokenInfoDataModel) {
        svContent?.isVisible = true

        // Logo
        ivLogo?.let {
            // The placeholder drawable shows until Glide delivers the image for model.logoUrl.
            Glide.with(it.context).load(model.logoUrl)
                .placeholder(R.drawable.marketdetail_bg_token_icon_placeholder)
                .into(it)
        }

        // Name
        tvName?.text = model.displayName

        // Rank
        if (model.rank.isNotBlank()) {
            // A blank rank hides the view instead of showing empty text.
            tvRank?.text = model.rank
            tvRank?.isVisible = true
        } else {
            tvRank?.isVisible = false
        }

        // Social icons
        bindSocialIcon(ivDiscord, model.discordUrl, "Discord")
        // Each icon is hidden when its URL is null or blank; the title is passed on to openUrl.
        bindSocialIcon(ivTelegram, model.telegramUrl, "Telegram")
        bindSocialIcon(ivTwitter, model.twitterUrl, "Twitter")

        // Subtitle
        tvSubtitle?.text = SpannableString.valueOf(model.subtitle)

        // A non-blank description is always shown in full, so Show more stays hidden; a blank one
        // hides both views.
        if (model.descplan.isNotBlank()) {
            tvDescription?.text = model.descplan
            tvDescription?.maxLines = Int.MAX_VALUE
            tvDescription?.isVisible = true
            tvShowMore?.isVisible = false
        } else {
            tvDescription?.isVisible = false
            tvShowMore?.isVisible = false
        }

        // ATH / ATL
        if (model.isSpot) {
            // The cast requires layoutAthAtl to be a LinearLayout or null; any other view type
            // throws ClassCastException. In the spot variant the ATH and ATL slots are reused for
            // market status and launchpool, and everything is left-aligned.
            val layout = layoutAthAtl as LinearLayout?
            layout?.gravity = Gravity.START
            tvAthLabel?.gravity = Gravity.START
            tvAthValue?.gravity = Gravity.START
            tvAthDate?.gravity = Gravity.START
            tvAtlLabel?.gravity = Gravity.START
            tvAtlValue?.gravity = Gravity.START
            tvAtlDate?.gravity = Gravity.START
            tvAthLabel?.text = "Market Status:\n"
            // Only OPEN gets the first color; every other status, and a null one, gets the second.
            val statusColor = if (model.marketStatus == TokenMarketStatus.OPEN) 0xFF2EBD85.toInt() else 0xFFFFCC54.toInt()
            // A null marketStatus leaves only the newline, so the value line is blank.
            val statusValueTxt = "${model.marketStatus?.name.orEmpty()}\n"
            val statusValue = SpannableString(statusValueTxt)
            // The span covers the whole text, including the trailing newline.
            statusValue.setSpan(ForegroundColorSpan(statusColor), 0, statusValue.length, 0)

            tvAthValue?.text = TextUtils.concat(statusValue)

            // A fixed two-line note follows the status date after a blank line and is tinted as
            // one span.
            val availability = SpannableString("Available for 24/7 trading\nOne day after spot listing")
            availability.setSpan(ForegroundColorSpan(0xFF848E9C.toInt()), 0, availability.length, 0)
            tvAthDate?.text = TextUtils.concat(
                SpannableString("${model.marketStatusDate}\n\n"),
                availability
            )
            tvAtlLabel?.text = "Launchpool:\n"
            tvAtlValue?.text = model.launchpool
            // Cleared so that no date from an earlier bind stays under the launchpool value.
            tvAtlDate?.text = ""
            layoutAthAtl?.isVisible = true
        } else {
            // The non-spot variant centres every ATH/ATL view, and the same cast rule applies.
            val layout = layoutAthAtl as LinearLayout?
            layout?.gravity = android.view.Gravity.CENTER_HORIZONTAL
            tvAthLabel?.gravity = android.view.Gravity.CENTER_HORIZONTAL
            tvAthValue?.gravity = android.view.Gravity.CENTER_HORIZONTAL
            tvAthDate?.gravity = android.view.Gravity.CENTER_HORIZONTAL
            tvAtlLabel?.gravity = android.view.Gravity.CENTER_HORIZONTAL
            tvAtlValue?.gravity = android.view.Gravity.CENTER_HORIZONTAL
            tvAtlDate?.gravity = android.view.Gravity.CENTER_HORIZONTAL
            // The block appears when either side has text; a blank side then shows only its label
            // and date.
            if (model.athText.isNotBlank() || model.atlText.isNotBlank()) {
                tvAthLabel?.text = "ATH\n"
                tvAthValue?.text = model.athText
                tvAthDate?.text = model.athDate
                tvAtlLabel?.text = "ATL\n"
                tvAtlValue?.text = model.atlText
                tvAtlDate?.text = model.atlDate
                layoutAthAtl?.isVisible = true
            } else {
                layoutAthAtl?.isVisible = false
            }
        }

        // Info card (stat rows)
        val stats = statsContainer
        if (stats != null) {
            // Rows are rebuilt from scratch on every bind, and buildStatRow skips blank values, so
            // a row appears only for a non-blank value.
            stats.removeAllViews()
            // The token name row comes first and is the only one with isTokenName set, which turns
            // on contract highlighting.
            buildStatRow(stats, model, label = getString(R.string.marketdetail_token_info_connect_endpoint), value = model.tokenName, isTokenName = true)

            if (model.isSpot) {
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_total_supply), model.totalSupply)
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_maximum_supply), model.maxSupply)
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_circulating_supply), model.circulatingSupply)
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_market_cap), model.marketCap)
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_fdv), model.fdv)
                // Only the last call in each branch passes isLast, so every other row that is
                // added is followed by a divider.
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_deposit), model.deposit, isLast = true)
            } else {
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_perpetual_status), model.perpetualStatus)
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_trading_hours), model.tradingHours)
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_calc_for_trading), model.calcForTrading)
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_minimum_tick_size), model.minimumTickSize)
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_minimum_quantity), model.minimumQuantity)
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_pre_market_time), model.preMarketTime)
                buildStatRow(stats, model, getString(R.string.marketdetail_token_info_pre_market_quantity), model.preMarketQuantity, isLast = true)
            }
        }

        // Links
        val links = linksContainer
        if (links != null) {
            links.removeAllViews()
            // addLinkButton skips any button whose URL is null or blank; the contract button is
            // labelled with the token name.
            addLinkButton(links, R.drawable.marketdetail_ic_contract_link, model.tokenName, model.contractUrl)
            addLinkButton(links, R.drawable.marketdetail_ic_resource_link, getString(R.string.marketdetail_token_info_resource_link), model.resourceUrl)
            addLinkButton(links, R.drawable.marketdetail_ic_resource_link, getString(R.string.marketdetail_token_info_page_link), model.pageUrl)
        }

        // Disclaimer
        tvDisclaimer?.text = model.disclaimer
    }

    /**
     * A null view is ignored. Otherwise visibility follows the URL, and the click listener
     * captures this URL and title for openUrl.
     */
    fun bindSocialIcon(view: ImageView?, url: String?, title: String?) {
        if (view == null) return
        if (url.isNullOrBlank()) {
            view.isVisible = false
            return
        }
        view.isVisible = true
        view.setOnClickListener {
            openUrl(url, title)
        }
    }

    /**
     * Appends one row in which label and value share the width equally (width 0, weight 1 each),
     * plus a divider unless isLast; a blank value adds nothing at all.
     */
    private fun buildStatRow(
        container: ViewGroup,
        model: TokenInfoDataModel,
        label: String,
        value: String,
        isLast: Boolean = false,
        isTokenName: Boolean = false
    ) {
        if (value.isBlank()) return
        val ctx = container.context
        // density converts dp to pixels: at density 3.0 the 14 dp padding is 42 px and the divider
        // is 3 px; toInt truncates, so at 1.5 the 1 dp divider is 1 px.
        val dp = resources.displayMetrics.density

        val row = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding((14 * dp).toInt(), (8 * dp).toInt(), (14 * dp).toInt(), (8 * dp).toInt())
        }

        val tvLabel = TextView(ctx).apply {
            text = label
            setTextColor(0xFF848E9C.toInt())
            textSize = 12f
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
        }
        row.addView(tvLabel)

        val tvValue = TextView(ctx).apply {
            setTextColor(0xFFEAECEF.toInt())
            textSize = 12f
            setTypeface(null, android.graphics.Typeface.BOLD)
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                gravity = android.view.Gravity.END
            }
            textAlignment = View.TEXT_ALIGNMENT_VIEW_END

            // Every row shows its plain value; the token name row with contracts replaces it with
            // highlighted text below.
            text = value
            // For each contract, the first occurrence of "chain: " in value is found, and the span
            // runs from that tag to the end of the address, so value must hold the address right
            // after the tag. Example: value "A: abcdefghijklmnop" with chain "A" gives start 0,
            // contractStart 3 and contractEnd 19. If contractEnd passes value's length, setSpan
            // throws.
            if (isTokenName && model.tokenContracts.isNotEmpty()) {
                val spannable = SpannableString(value)
                val blueColor = 0xFF2EA6FC.toInt()
                for (contract in model.tokenContracts) {
                    val tag = "${contract.chain}: "
                    val start = value.indexOf(tag)
                    if (start >= 0) {
                        val contractStart = start + tag.length
                        val contractEnd = contractStart + contract.address.length
                        spannable.setSpan(
                            ForegroundColorSpan(blueColor),
                            start,
                            contractEnd,
                            0
                        )
                        val contractLen = contract.address.length
                        // Addresses longer than 12 characters are drawn as the first 6, then
                        // "...", then the last 4, so a 42-character address shows 13 characters;
                        // the text and its clickable range stay complete.
                        if (contractLen > 12) {
                            val shortText = "${contract.address.take(6)}...${contract.address.takeLast(4)}"
                            spannable.setSpan(
                                object : android.text.style.ReplacementSpan() {
                                    // Reports the width of the short text so the line reserves
                                    // only that much room.
                                    override fun getSize(
                                        paint: android.graphics.Paint,
                                        text: CharSequence?,
                                        start: Int,
                                        end: Int,
                                        fm: android.graphics.Paint.FontMetricsInt?
                                    ): Int = paint.measureText(shortText).toInt()

                                    override fun draw(
                                        canvas: android.graphics.Canvas,
                                        text: CharSequence?,
                                        start: Int,
                                        end: Int,
                                        x: Float,
                                        top: Int,
                                        y: Int,
                                        bottom: Int,
                                        paint: android.graphics.Paint
                                    ) {
                                        // Draws the short text at baseline y and ignores the
                                        // replaced range passed in.
                                        canvas.drawText(
                                            shortText,
                                            x,
                                            y.toFloat(),
                                            paint
                                        )
                                    }
                                },
                                contractStart,
                                contractEnd,
                                0
                            )
                        }
                        // Make contract address clickable
                        spannable.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // The address itself is used as both the URL and the title.
                                    openUrl(contract.address, contract.address)
                                }

                                // Keeps the clickable range in blueColor and removes the default
                                // link underline.
                                override fun updateDrawState(ds: android.text.TextPaint) {
                                    ds.color = blueColor
                                    ds.isUnderlineText = false
                                }
                            },
                            start,
                            contractEnd,
                            0
                        )
                    }
                }
                text = spannable
                // LinkMovementMethod routes taps to the ClickableSpan; without it onClick never
                // fires.
                linksClickable = true
                movementMethod = android.text.method.LinkMovementMethod.getInstance()
            }
        }
        row.addView(tvValue)
        container.addView(row)

        if (!isLast) {
            // A 1 dp line that separates this row from the next.
            val divider = View(ctx).apply {
                setBackgroundColor(0xFF2B3139.toInt())
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (1 * dp).toInt()
                )
            }
            container.addView(divider)
        }
    }

    /**
     * Adds one inflated link button, or nothing when the URL is null or blank; tapping the button
     * opens the URL with the label as title.
     */
    fun addLinkButton(container: ViewGroup, iconRes: Int, label: String, url: String?) {
        if (url.isNullOrBlank()) return
        val ctx = container.context
        val dp = resources.displayMetrics.density
        val drawable = iconRes
        val btn = LayoutInflater.from(ctx)
            .inflate(R.layout.marketdetail_item_token_link, container, false) as TextView
        btn.text = label
        // iconRes is a drawable resource id placed at the start; 0 leaves the other sides empty.
        btn.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        btn.setOnClickListener {
            openUrl(url, label)
        }
        // Margins are set only when the params support them; otherwise the button keeps its
        // inflated params.
        val layoutParams = btn.layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutParams != null) {
            layoutParams.marginEnd = (4 * dp).toInt()
            layoutParams.bottomMargin = (8 * dp).toInt()
            btn.layoutParams = layoutParams
        }
        container.addView(btn)
    }

    fun openUrl(url: String, title: String?) {
        // Nothing happens when attachedContext is null.
        val ctx = attachedContext ?: return

        // Links on the app's own site go through the in-app handler instead of a custom tab
        val host = Uri.parse(url).host
        // Matching ignores case and accepts the exact domain or any subdomain. A host that ends in
        // the same letters without the dot does not match, and a URL without a host never matches.
        val isOwnSite = host != null && (host.equals("exchange.example", ignoreCase = true) || host.endsWith(".exchange.example", ignoreCase = true))
        if (isOwnSite) {
            // If no web view navigator resolves, the link is dropped and not opened in a tab.
            ImplementationResolver.resolve(ctx)?.let {
                ProgressDialogs.ProgressDialogDefaults.showWithDefaultSubtitle(it, ctx, url, title, 0)
            }
            return
        }

        // Pick the tab color scheme from the luminance of the page background
        val backgroundColor = ctx.getColor(color.color_bg1)
        // Luminance ranges from 0 to 1, and below 0.5 picks the dark scheme, so a pure black
        // background (0) gets dark and pure white (1) gets light.
        val backgroundScheme = if (ColorUtils.calculateLuminance(backgroundColor) < 0.5) {
            CustomTabsIntent.COLOR_SCHEME_DARK
        } else {
            CustomTabsIntent.COLOR_SCHEME_LIGHT
        }
        // OR-ing with 0xFF000000 forces full alpha, so a half-transparent background color becomes
        // opaque with the same RGB for the toolbar and navigation bar.
        val statusBarColor = backgroundColor or 0xFF000000.toInt()

        // runCatching swallows any failure here, such as no activity handling the intent, and the
        // tap then does nothing.
        runCatching {
            val customTabsIntent = CustomTabsIntent.Builder().apply {
                setShowTitle(true)
                setColorScheme(backgroundScheme)

                val toolbarColors = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(statusBarColor)
                    .setNavigationBarColor(statusBarColor)
                    .build()
                setDefaultColorSchemeParams(toolbarColors)
            }.build()

            customTabsIntent.intent.apply {
                data = Uri.parse(url)
                // The URL is set as the intent data right before the activity starts.
                ctx.startActivity(this, customTabsIntent.startAnimationBundle)
            }
        }
    }
}
