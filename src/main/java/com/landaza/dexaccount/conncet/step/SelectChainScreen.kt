/*
 * Shows the chain picker for a DEX account connection and sends the user's choice to the view
 * model. SelectChainScreen builds the enabled chain list once and splits it into EVM and SOL
 * groups. Both groups render as ChainOptionItem rows, and the selected chain id lives in local
 * Compose state. The button passes the full list and that id to viewModel.onContinue. The screen
 * leaves through its onContinue callback when stepState moves away from SelectChain.
 */
package com.landaza.dexaccount.conncet.step

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landaza.common.R
import com.landaza.dex.walletconnect.ChainType
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dexaccount.account.viewmodel.ConnectStep
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.dexaccount.conncet.vo.SelectChainPo
import com.landaza.ui.components.BackButton
import com.landaza.ui.components.button.PrimaryButton
import com.landaza.util.AppConfig
import app.chain.ChainMapper
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * Always shows the title; the subtitle line, 4dp below it, appears only when subtitle is non-null.
 */
@Composable
fun ChainTitleText(title: String, subtitle: String?) {
    Column(verticalArrangement = Arrangement.spacedBy(space = 4.dp), modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            color = LocalAppColors.current.textColors.primary,
            style = LocalAppTypography.current.title1,
        )
        // A null subtitle emits nothing, but an empty string still emits an empty Text.
        subtitle?.let {
            Text(
                text = it,
                color = LocalAppColors.current.textColors.secondary,
                style = LocalAppTypography.current.body2,
            )
        }
    }
}

@Composable
fun ChainOptionItem(chain: SelectChainPo, selected: Boolean, onSelect: () -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    val background = LocalAppColors.current.backgroundColors.card
    // Only the selected row gets the 1dp primary-colour border; a border modifier draws without
    // changing the row's size, so selecting a row does not shift the layout.
    val borderModifier = if (selected) {
        Modifier.border(1.dp, LocalAppColors.current.primaryColors.main, shape)
    } else {
        Modifier
    }
    // Clip comes before background so the card fill follows the 12dp rounded corners, and the
    // border then uses the same shape.
    val modifier = Modifier.fillMaxWidth().clip(shape).background(background).then(borderModifier)
    // Clickable is applied before padding, so the whole padded card is the tap target, not just
    // the icon and text.
    Row(
        modifier = modifier.clickable(onClick = onSelect).padding(horizontal = 15.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Image(
            painter = painterResource(chain.icon),
            contentDescription = chain.name,
            modifier = Modifier.size(24.dp),
        )
        Text(
            text = chain.name,
            color = LocalAppColors.current.textColors.primary,
            style = LocalAppTypography.current.body1,
        )
    }
}

@Composable
fun SelectChainScreen(viewModel: DexAccountViewModel, onBack: () -> Unit, onContinue: () -> Unit) {
    // Stays null until the LiveData has emitted a value.
    val step by viewModel.stepState.observeAsState()
    // Keyless remember computes the list once while the screen stays composed, so a later change
    // to AppConfig.debugEnabled does not refresh it.
    val chains = remember {
        // Debug-only chains are listed only when debugging is enabled.
        WalletConnectChains.chainsById
            .filter { it.enabled && (!it.debugOnly || AppConfig.debugEnabled) }
            .map(ChainMapper::toSelectChainPo)
    }
    // Rows are grouped by namespace; a chain whose namespace is neither EVM nor SOL stays in
    // chains but gets no row.
    val evmChains = remember(chains) { chains.filter { it.namespace == ChainType.EVM.namespace } }
    val solChains = remember(chains) { chains.filter { it.namespace == ChainType.SOL.namespace } }
    // Defaults to the first chain in the unfiltered list, or null when the list is empty; that
    // null reaches viewModel.onContinue unchanged.
    var selectedChainId by remember { mutableStateOf(chains.firstOrNull()?.chainId) }

    // Re-runs on each step change; a null step also counts as not SelectChain, so onContinue fires
    // right away if stepState has no value yet.
    LaunchedEffect(step) {
        if (step !is ConnectStep.SelectChain) {
            onContinue()
        }
    }

    Scaffold(
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                BackButton(onClick = onBack)
            }
        },
    ) { paddings ->
        Column(modifier = Modifier.fillMaxSize().padding(paddings)) {
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
            ) {
                // EVM rows are listed before SOL rows regardless of their order in chains.
                evmChains.forEach { chain ->
                    item {
                        ChainOptionItem(
                            chain = chain,
                            selected = selectedChainId == chain.chainId,
                            onSelect = { selectedChainId = chain.chainId },
                        )
                    }
                }
                solChains.forEach { chain ->
                    item {
                        ChainOptionItem(
                            chain = chain,
                            selected = selectedChainId == chain.chainId,
                            onSelect = { selectedChainId = chain.chainId },
                        )
                    }
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 48.dp),
            ) {
                // The button only notifies the view model; navigation happens through the
                // LaunchedEffect above once the view model moves the step past SelectChain.
                PrimaryButton(
                    text = stringResource(R.string.dex_connect),
                    onClick = { viewModel.onContinue(chains, selectedChainId) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
