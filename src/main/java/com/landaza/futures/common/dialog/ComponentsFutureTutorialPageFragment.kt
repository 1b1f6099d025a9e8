package com.landaza.futures.common.dialog

import androidx.fragment.app.Fragment

/**
 * The futures tutorial page that the tutorial dialogs' quit label opens by its class name
 * (BaseFutureTutorialExamDialogFragment.openTargetFragment); the callers use nothing else of it.
 */
class ComponentsFutureTutorialPageFragment : Fragment()
