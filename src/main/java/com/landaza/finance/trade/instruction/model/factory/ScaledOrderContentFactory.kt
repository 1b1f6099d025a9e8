/*
 * Supplies scaled-order content for a template instruction guide: one fixed main text, plus an
 * illustration and a sub text chosen from the mutable strategy and subMode fields. Neither
 * per-side builder uses its side argument, so buy and sell get identical content. Both fields are
 * read at each call, so a change shows on the next build. subMode only affects the image, and only
 * for Increasing and Decreasing.
 */
package com.landaza.finance.trade.instruction.model.factory

import android.content.Context
import com.landaza.common.R
import com.landaza.finance.trade.instruction.model.InstructionPage
import com.landaza.finance.trade.instruction.model.TradeSide
import app.instruction.twap.TemplateInstructionGuide

class ScaledOrderContentFactory :
    TemplateInstructionGuide() {

    enum class Strategy {
        Equal,
        Increasing,
        Decreasing,
        Random
    }

    enum class SubMode {
        ConstantDifference,
        ConstantRatio
    }

    /**
     * Fixed false whatever the strategy.
     */
    override fun showsSideHint(): Boolean {
        return false
    }

    override fun createMainItems(context: Context): List<InstructionPage.StyledText> {
        // A single unstyled piece, appended as plain text.
        return listOf(
            InstructionPage.StyledText(
                context.getString(R.string.futures_instruction_scaled_order_main_content),
                null
            )
        )
    }

    override fun createIllustration(
        context: Context,
        side: TradeSide
    ): InstructionPage.IllustrationInfo {
        // For example, Increasing with ConstantRatio gives guide_image_scaled_increasing_ratio,
        // while Equal and Random pick one image whatever subMode is.
        val drawableResId = when (strategy) {
            Strategy.Equal -> {
                com.landaza.finance.R.drawable.guide_image_scaled_equal
            }

            Strategy.Increasing -> {
                when (subMode) {
                    SubMode.ConstantDifference -> com.landaza.finance.R.drawable.guide_image_scaled_increasing_different
                    SubMode.ConstantRatio -> com.landaza.finance.R.drawable.guide_image_scaled_increasing_ratio
                }
            }

            Strategy.Decreasing -> {
                when (subMode) {
                    SubMode.ConstantDifference -> {
                        com.landaza.finance.R.drawable.guide_image_scaled_decreasing_different
                    }

                    SubMode.ConstantRatio -> {
                        com.landaza.finance.R.drawable.guide_image_scaled_decreasing_ratio
                    }
                }
            }

            Strategy.Random -> {
                com.landaza.finance.R.drawable.guide_image_scaled_random
            }
        }
        // Only the image is set, with no labels.
        return InstructionPage.IllustrationInfo(
            context.getDrawable(drawableResId),
            emptyList()
        )
    }

    override fun createSubItems(
        context: Context,
        side: TradeSide
    ): List<InstructionPage.StyledText> {
        // Chosen by strategy alone, so the text stays the same when subMode changes.
        val subIntronResId = when (strategy) {
            Strategy.Equal -> {
                R.string.scaled_order_distribution_equal_desc
            }

            Strategy.Increasing -> {
                R.string.scaled_order_distribution_increasing_desc
            }

            Strategy.Decreasing -> {
                R.string.scaled_order_distribution_decreasing_desc
            }

            Strategy.Random -> {
                R.string.scaled_order_distribution_random_desc
            }
        }
        return listOf(InstructionPage.StyledText(context.getString(subIntronResId), null))
    }

    /**
     * The defaults give the equal-distribution image and text until they are changed.
     */
    var strategy: Strategy = Strategy.Equal
    var subMode: SubMode = SubMode.ConstantDifference
}
