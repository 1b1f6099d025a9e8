/*
 * Draws a platform switch. TabRow lays out one Tab per PlatformTab entry inside a fixed-size
 * rounded background and marks the entry equal to the passed tab as selected. It keeps no
 * selection state of its own and reports clicks through onSelect. TabRow also hands the measured
 * TabPosition list to TabIndicator, which indexes that list with tab.value, so each entry's value
 * must equal its position in entries. TabItem picks the text color from the selection and passes
 * it to both TabContent and the label.
 */
@file:JvmName("PlatformTabComposables")

package app.ui.tabs

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.d2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.u1_2
import androidx.compose.foundation.layout.width
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.valtatix.appkit.ui.components.internal.commons.g0_2
import com.valtatix.appkit.ui.components.internal.commons.q_2
import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab
import theme.AppThemeLocals

@Composable
fun TabIndicator(titleWidthList: List<TabPosition>, tab: PlatformTab) {
    // The transition target is the selected tab's integer value, so comparing initialState with
    // targetState tells whether the selection moved to a higher or a lower index.
    val transition = updateTransition(tab.value, "")

    // The two edges use swapped stiffness so the indicator stretches towards the new tab.
    val x = transition.animateDp(
        transitionSpec = {
            if (initialState < targetState) {
                // Moving to a higher index, the left edge follows slowly at stiffness 50 while the
                // right edge moves at 1000, so the pill first stretches right and then shrinks
                // onto the new tab.
                spring(
                    dampingRatio = 1f,
                    stiffness = 50f
                )
            } else {
                // Moving back to a lower index, the left edge gets the fast spring instead, so the
                // pill stretches left first.
                spring(
                    dampingRatio = 1f,
                    stiffness = 1000f
                )
            }
                     },
        label = ""
    ) { label ->
        titleWidthList[label].left
    }

    // Despite its name, this animates the target tab's right edge; the drawn width is computed
    // below as right minus left.
    val width = transition.animateDp(
        transitionSpec = {
            if (initialState < targetState) {
                spring(
                    dampingRatio = 1f,
                    stiffness = 1000f
                )
            } else {
                spring(
                    dampingRatio = 1f,
                    stiffness = 50f
                )
            }
        },
        label = ""
    ) { label -> titleWidthList[label].right }

    // Width is the animated right edge minus the animated left edge; for example, a left edge of
    // 105.dp and a right edge of 210.dp give a 105.dp pill. zIndex 1 draws the pill above its
    // sibling content.
    Box(
        modifier = d2.f(
            SizeKt.q(u1_2.c(Modifier, x.value.value, 0f, 2), d_2.a_2.g, 2)
                .width(width.value - x.value),
            3f
        )
            .then(SizeKt.c)
            .background(AppThemeLocals.localColors.current.tabBackground, v.i_2.a(50))
            .border(
                1.dp,
                SolidColor(AppThemeLocals.localColors.current.tabBackground),
                v.i_2.a(50)
            )
            .zIndex(1f)
    )
}

@Composable
fun TabItem(tab: PlatformTab, selected: Boolean) {
    // The selected tab uses the primary text color and the others use the secondary one, and the
    // same color drives both icon and label.
    val itemColor = if (selected) {
        AppThemeLocals.localColors.current.text.primary
    } else {
        AppThemeLocals.localColors.current.text.secondary
    }

    Row(
        modifier = Modifier
            .fillMaxWidth(1f),
        horizontalArrangement = f_2.d,
        verticalAlignment = d_2.a_2.k
    ) {
        // The color is passed as its packed Long value rather than as a Color object.
        TabContent(tab, itemColor.packed)
        g0_2.a(4.dp)
        Text(
            text = tab.label,
            modifier = SizeKt.p(Modifier, 3),
            style = AppThemeLocals.localTheme.current.tabLabel.copy(
                color = itemColor,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
fun TabContent(
    tab: PlatformTab,
    language: Long
) {
    // Each platform maps to its own composable, which receives the packed color through the
    // parameter named language.
    when (tab) {
        PlatformTab.MOBILE -> q_2.k(language)
        PlatformTab.WEB -> q_2.p(language)
    }
}

@Composable
fun TabRow(tab: PlatformTab, onSelect: (tab: PlatformTab) -> Unit) {
    // The same corner value is used for all four corners of the background shape.
    val corner = v.g_2()
    // This inner call resolves to Material's TabRow by its parameter list, not to this function.
    // Its own background is transparent and its divider is empty, so only the rounded background
    // and the custom indicator show.
    TabRow(
        selectedTabIndex = tab.value,
        modifier = Modifier
            .width(210.dp)
            .height(32.dp)
            .background(
                color = AppThemeLocals.localColors.current.tabBackground,
                shape = v.h_2(corner, corner, corner, corner)
            ),
        backgroundColor = Color.Transparent,
        contentColor = AppThemeLocals.localColors.current.text.secondary,
        indicator = {
            TabIndicator(
                titleWidthList = it,
                tab = tab
            )
        },
        divider = {},
    ) {
        // Tabs follow enum declaration order. Clicking reports that entry even when it is already
        // selected.
        PlatformTab.entries.forEach { transparentTab ->
            Tab(
                selected = transparentTab == tab,
                onClick = { onSelect(transparentTab) },
                interactionSource = remember { MutableInteractionSource() },
                content = { TabItem(transparentTab, transparentTab == tab) }
            )
        }
    }
}
