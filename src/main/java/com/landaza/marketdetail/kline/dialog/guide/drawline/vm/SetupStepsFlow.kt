/*
 * Combines every step flow of the guide into one Flow<Unit>; each emission writes the step list
 * and the current step into the view model.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.vm

import com.landaza.marketdetail.kline.dialog.guide.drawline.DrawlineGuideDialogFragment
import app.ui3.GuideData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class SetupStepsFlow(
  val flows: Array<out Flow<GuideData?>>,
  val model: DrawlineGuideViewModel,
  val guideFor: DrawlineGuideDialogFragment.GuideFor?,
) : Flow<Unit> {

  override suspend fun collect(collector: FlowCollector<Unit>) {
    return combine(*flows) { steps ->

      model.stepsState.value = steps.toList()

      val current = model.currentStepState.value
      when (current) {
        // On the first emission the first step becomes current, even if it is null.
        null -> model.currentStepState.value = steps[0]

        else -> {
          val javaClass = current.javaClass
          // For SubSteps this keeps the position of the current step's class in stepClasses, or 0
          // if it is absent. Example: a current Content step gives index 2, so steps[2], rebuilt
          // from new rects, replaces it. A null there makes the next emission restart at steps[0].
          val restrictToLast =
            when (guideFor) {
              DrawlineGuideDialogFragment.GuideFor.SubSteps ->
                model.stepClasses.indexOf(javaClass).coerceAtLeast(0)

              else -> 0
            }
          model.currentStepState.value = steps.getOrNull(restrictToLast)
        }

      }
      Unit
    }.collect(collector)
  }
}
