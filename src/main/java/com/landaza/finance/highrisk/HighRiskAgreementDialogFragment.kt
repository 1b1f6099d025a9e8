/*
 * Shows a card-style dialog with two two-option questions and an agreement checkbox, and enables
 * one bound text view only when the view model reports a flag set. onCreate loads the icons and
 * builds the spanned texts, onCreateView looks up every child view and wraps them in the two
 * bindings, and onViewCreated wires clicks and observers. Each answer choice is an AnswerRow whose
 * icons depend on comparing viewModel.flags with flagsLiveData at the row's index. Both binding
 * fields are filled in onCreateView and dereferenced with !! in onViewCreated, so they rely on
 * that lifecycle order.
 */
package com.landaza.finance.highrisk

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.landaza.finance.R
import com.landaza.finance.viewmodel.CheckStateViewModel
import app.ui.binding2.CardItemBinding
import app.ui.binding2.HighRiskIncludeBinding
import com.landaza.base.R as BaseR
import com.landaza.common.R as CommonR

/**
 * 高风险协议弹窗：两道选择题的作答与协议确认。
 */
class HighRiskAgreementDialogFragment : DialogFragment() {

    /**
     * Assigned only in onCreateView; its imageView, contentText and titleText members are the
     * views wired in onViewCreated.
     */
    var binding: CardItemBinding? = null
    private var includeBinding: HighRiskIncludeBinding? = null

    val viewModel: CheckStateViewModel by viewModels()

    /**
     * All four icons stay null if there is no context in onCreate or if loadDrawableOrNull fails,
     * and setImageDrawable(null) then shows no image.
     */
    private var rightAnswerIcon: Drawable? = null
    private var wrongAnswerIcon: Drawable? = null
    var checkerDefaultIcon: Drawable? = null
    var checkerSelectedIcon: Drawable? = null

    private var contentText: SpannableStringBuilder? = null
    private var agreeText: SpannableStringBuilder? = null

    /**
     * Written by AnswerRow.setChecked; slots 0 and 1 belong to question 1 and slots 2 and 3 to
     * question 2.
     */
    private val answerStates: Array<Boolean> = arrayOf(false, false, false, false)

    /**
     * One selectable choice: its checker, label and result views share one click listener, and
     * index selects both the flag pair compared and the answerStates slot.
     */
    inner class AnswerRow(
        val index: Int,
        val checkerView: AppCompatImageView?,
        val textView: AppCompatTextView?,
        val answerView: AppCompatImageView?,
    ) {
        fun bindClickListener(listener: View.OnClickListener) {
            listOf(checkerView, textView, answerView).forEach { it?.setOnClickListener(listener) }
        }

        fun setChecked(checked: Boolean) {
            // Checked rows get the selected checker plus a right or wrong mark; unchecked rows get
            // the default checker and no mark.
            val (checkerIcon, answerIcon) = if (checked) {
                // Right only when flagsLiveData holds a value and its element at index equals
                // viewModel.flags[index]. With no live value the let yields null and the == true
                // check gives false, so a checked row shows the wrong icon.
                val isRight = viewModel.flagsLiveData.value?.let { flags ->
                    viewModel.flags[index] == flags.getOrNull(index)
                } == true
                val icon = if (isRight) rightAnswerIcon else wrongAnswerIcon
                checkerSelectedIcon to icon
            } else {
                checkerDefaultIcon to null
            }
            // Both views are non-null here because onCreateView's lookups throw before a binding
            // with a missing view can be built.
            checkerView!!.setImageDrawable(checkerIcon)
            answerView!!.setImageDrawable(answerIcon)
            answerStates[index] = checked
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A transparent window background leaves only the CardView root visible behind the dialog
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // Night mode is on only when the masked uiMode equals UI_MODE_NIGHT_YES; a null
            // configuration compares as false and counts as light mode.
            val isDarkMode = (context?.resources?.configuration?.uiMode
                ?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
            // In dark mode the default checker is tinted; the selected, right and wrong icons keep
            // their own colors in both modes.
            checkerDefaultIcon = loadDrawableOrNull(it, R.drawable.ic_high_risk_dialog_checker_default)?.apply {
                if (isDarkMode) {
                    setTint(Color.parseColor("#4F5867"))
                }
            }
            checkerSelectedIcon = loadDrawableOrNull(it, BaseR.drawable.base_ic_risk_dialog_check_selected)
            rightAnswerIcon = loadDrawableOrNull(it, R.drawable.ic_high_risk_dialog_answer_right)
            wrongAnswerIcon = loadDrawableOrNull(it, R.drawable.ic_high_risk_dialog_answer_wrong)
        }

        // The whole agreement name carries AgreementLinkSpan, and this one spanned string is
        // inserted into both texts below.
        val nameSpannableString = SpannableString(
            context?.getString(CommonR.string.high_risk_alert_dialog_agreement_name)
        ).apply {
            setSpan(AgreementLinkSpan(this@HighRiskAgreementDialogFragment), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The template is split on "%@" into at most four pieces, and the name goes between pieces
        // 0 and 1. For "Read %@ now" this yields "Read " + name + " now"; a template without "%@"
        // gives one piece, so the name ends up at the end.
        contentText = context?.getString(CommonR.string.high_risk_alert_dialog_content_new)?.split("%@", limit = 4)?.let {
            SpannableStringBuilder().apply {
                it.getOrNull(0)?.let { str -> append(str) }
                append(nameSpannableString)
                it.getOrNull(1)?.let { str -> append(str) }
            }
        }
        agreeText = context?.getString(CommonR.string.high_risk_alert_dialog_agree_new)?.split("%@", limit = 4)?.let {
            SpannableStringBuilder().apply {
                it.getOrNull(0)?.let { str -> append(str) }
                append("《")
                append(nameSpannableString)
                append("》")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 查找必需的子视图，缺失时抛出带资源名的异常
        fun <T : View> View.requireChild(id: Int): T {
            // The cast is unchecked, so a view of another type surfaces as a ClassCastException
            // where the result is used, not here.
            @Suppress("UNCHECKED_CAST")
            return (t1_2.u(id, this) as T?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
        }

        val view = inflater.inflate(R.layout.dialog_fragment_high_risk_agreement, container, false)
        // The result is discarded; the call only makes inflation fail with the named exception if
        // this view is missing, like the three lookups in the include below.
        view.requireChild<AppCompatTextView>(R.id.appCompatTextView4)
        // The layout root must be a CardView, otherwise this cast throws.
        val cardView = view as CardView
        val imageViewAgreement = view.requireChild<AppCompatImageView>(R.id.imageViewAgreement)
        val includeView = view.requireChild<View>(R.id.include_layout_high_risk)
        includeView.requireChild<AppCompatTextView>(R.id.appCompatTextView11)
        includeView.requireChild<AppCompatTextView>(R.id.appCompatTextView7)
        includeView.requireChild<AppCompatTextView>(R.id.appCompatTextView8)
        val imageViewAnswer1A = includeView.requireChild<AppCompatImageView>(R.id.imageViewAnswer1A)
        val imageViewAnswer1B = includeView.requireChild<AppCompatImageView>(R.id.imageViewAnswer1B)
        val imageViewAnswer2A = includeView.requireChild<AppCompatImageView>(R.id.imageViewAnswer2A)
        val imageViewAnswer2B = includeView.requireChild<AppCompatImageView>(R.id.imageViewAnswer2B)
        val imageViewChecker1A = includeView.requireChild<AppCompatImageView>(R.id.imageViewChecker1A)
        val imageViewChecker1B = includeView.requireChild<AppCompatImageView>(R.id.imageViewChecker1B)
        val imageViewChecker2A = includeView.requireChild<AppCompatImageView>(R.id.imageViewChecker2A)
        val imageViewChecker2B = includeView.requireChild<AppCompatImageView>(R.id.imageViewChecker2B)
        // The included layout's root must be a ConstraintLayout because HighRiskIncludeBinding
        // takes it as its first argument.
        val includeRoot = includeView as ConstraintLayout
        val textViewAnswer1A = includeView.requireChild<AppCompatTextView>(R.id.textViewAnswer1A)
        val textViewAnswer1B = includeView.requireChild<AppCompatTextView>(R.id.textViewAnswer1B)
        val textViewAnswer2A = includeView.requireChild<AppCompatTextView>(R.id.textViewAnswer2A)
        val textViewAnswer2B = includeView.requireChild<AppCompatTextView>(R.id.textViewAnswer2B)
        val textViewContent = includeView.requireChild<AppCompatTextView>(R.id.textViewContent)
        val include = HighRiskIncludeBinding(
            includeRoot,
            imageViewAnswer1A, imageViewAnswer1B, imageViewAnswer2A, imageViewAnswer2B,
            imageViewChecker1A, imageViewChecker1B, imageViewChecker2A, imageViewChecker2B,
            textViewAnswer1A, textViewAnswer1B, textViewAnswer2A, textViewAnswer2B,
            textViewContent
        )
        val nestedScrollView2 = view.requireChild<NestedScrollView>(R.id.nestedScrollView2)
        val textViewAgreement = view.requireChild<AppCompatTextView>(R.id.textViewAgreement)
        val textViewConfirm = view.requireChild<AppCompatTextView>(R.id.textViewConfirm)
        // Arguments are passed by position in the binding's constructor order, so reordering them
        // would attach views to the wrong binding members.
        binding = CardItemBinding(cardView, imageViewAgreement, include, nestedScrollView2, textViewAgreement, textViewConfirm)
        includeBinding = include
        return cardView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        includeBinding!!.run {
            // Rows 0 and 1 are question 1 (A, B) and rows 2 and 3 are question 2; the listeners
            // below rely on those index pairs.
            arrayOf(
                AnswerRow(0, imageViewChecker1A, textViewAnswer1A, imageViewAnswer1A),
                AnswerRow(1, imageViewChecker1B, textViewAnswer1B, imageViewAnswer1B),
                AnswerRow(2, imageViewChecker2A, textViewAnswer2A, imageViewAnswer2A),
                AnswerRow(3, imageViewChecker2B, textViewAnswer2B, imageViewAnswer2B)
            ).run {
                // 同一题的 A、B 选项互斥
                this[0].bindClickListener {
                    // The clicked row is checked before its sibling is cleared; together these
                    // keep at most one choice checked per question.
                    this[0].setChecked(true)
                    this[1].setChecked(false)
                }
                this[1].bindClickListener {
                    this[1].setChecked(true)
                    this[0].setChecked(false)
                }
                this[2].bindClickListener {
                    this[2].setChecked(true)
                    this[3].setChecked(false)
                }
                this[3].bindClickListener {
                    this[3].setChecked(true)
                    this[2].setChecked(false)
                }
            }
        }

        // The agreement image mirrors flagLiveData: the selected checker only for true, and the
        // default icon for false or null.
        viewModel.flagLiveData.observe(viewLifecycleOwner) {
            binding!!.imageView.setImageDrawable(if (it == true) checkerSelectedIcon else checkerDefaultIcon)
        }
        // Tapping the image calls viewModel.setFlag, and the resulting flagLiveData update redraws
        // it through the observer above.
        listOf(
            binding!!.imageView
        ).map {
            it?.setOnClickListener {
                viewModel.setFlag()
            }
        }
        // Enabled only when anyFlagLiveData is true; a null value leaves the view disabled.
        viewModel.anyFlagLiveData.observe(viewLifecycleOwner) {
            binding!!.contentText.isEnabled = it == true
        }
        // Confirm signs the agreement (OnClickDispatcher kind 1); the dialog closes, state loss
        // allowed, once the server accepts it, and stays open on an error.
        binding!!.contentText.setOnClickListener(app.click.OnClickDispatcher(this, 1))
        // LinkMovementMethod passes taps on clickable spans to those spans; without it the
        // AgreementLinkSpan on the name would not receive them.
        binding!!.titleText.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = this@HighRiskAgreementDialogFragment.agreeText
        }
        includeBinding!!.textViewContent.run {
            movementMethod = LinkMovementMethod.getInstance()
            text = this@HighRiskAgreementDialogFragment.contentText
        }
    }

    companion object {

        /**
         * runCatching turns any exception from getDrawable, such as a missing resource, into null,
         * so callers must handle a null icon.
         */
        fun loadDrawableOrNull(context: Context, @DrawableRes id: Int) =
            runCatching {
                context.getDrawable(id)
            }.getOrNull()
    }
}
