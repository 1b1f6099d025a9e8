/*
 * Builds a feedback form screen in Compose. FeedbackContent reads the text, contact, topic list,
 * selected topic and image states from the view model and creates local flags for the text-limit
 * error, the email error and submit enablement. It passes all of them, with the callbacks and
 * context, to FeedbackScreenContent, which it invokes with the scaffold padding. AttachmentList
 * picks images through the system content picker and lists their display names. TopicPicker shows
 * the current topic and forwards taps to its caller. updateValidationState derives the error flags
 * and the submit flag from the text and email states.
 */
@file:JvmName("FeedbackScreenKt")

package com.landaza.settings

import functions.TriFunction
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velnenor.android.uikit.R as UikitR
import com.landaza.common.R as CommonR
import com.landaza.finance.R as FinanceR
import com.landaza.settings.viewmodel.FeedbackViewModel
import kotlin.text.Regex
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppTypography

@Composable
fun FeedbackContent(
    viewModel: FeedbackViewModel,
    onBack: () -> Unit,
    topicSelector: TriFunction<List<Pair<String, String>>, String, @JvmSuppressWildcards(suppress = false) (Pair<String, String>) -> Unit, Unit>,
   onSubmit: TriFunction<String, String, String, Unit>
) {
    // remember keeps the first state object read from the view model across recompositions, so the
    // form edits that same object.
    val feedbackTextState = remember { viewModel.content }
    val textLimitErrorState = remember { mutableStateOf(false) }
    val emailState = remember { viewModel.contactText }
    val emailErrorState = remember { mutableStateOf(false) }
    // Submit starts disabled and only becomes enabled when updateValidationState sets it.
    val isSubmitButtonEnabledState = remember { mutableStateOf(false) }
    val topicsState = remember { viewModel.extras }
    val emailRegex = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}")
    // These are read on every composition instead of being wrapped in remember.
    val topicState = viewModel.selectedExtra
    val attachmentsState = viewModel.imageUris
    val context = LocalContext.current
    AppTheme(false) {
        Scaffold(
            modifier = Modifier.statusBarsPadding(),
            backgroundColor = LocalAppColors.current.background.page
        ) { padding ->
            // The form is the Scaffold's content lambda itself, handed the padding and composer.
            FeedbackScreenContent(
                topicState,
                topicSelector,
                emailRegex,
                attachmentsState,
                onBack,
                topicsState,
                feedbackTextState,
                textLimitErrorState,
                emailState,
                emailErrorState,
                isSubmitButtonEnabledState,
                context,
                onSubmit
            ).invoke(padding, currentComposer, 0)
        }
    }
}

@Composable
fun AttachmentList(
    items: List<Uri>,
    onAdd: (Uri) -> Unit,
    onRemove: (Uri) -> Unit,
    modifier: Modifier = Modifier
) {
    val ctx = LocalContext.current
    // The picker may return an empty list when nothing is chosen. Each picked Uri is passed to
    // onAdd in turn.
    val getMultiple = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { list ->
        list.forEach(onAdd)
    }
    Column(modifier.fillMaxWidth()) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { getMultiple.launch("image/*") },
            shape = RoundedCornerShape(12.dp),
            color = LocalAppColors.current.background.card,
            border = BorderStroke(1.dp, colorResource(UikitR.color.color_line))
        ) {
            Box(modifier = Modifier.fillMaxSize())
        }
        Spacer(Modifier.height(8.dp))
        Column {
            // At most the first five attachments are listed
            val images = items.take(5)
            // Items beyond the fifth stay in the list, but they are neither shown nor removable
            // here.
            images.forEachIndexed { index, uri ->
                val name = remember(uri) {
                    val displayName = try {
                        // A null cursor yields null, and use closes the cursor. If the
                        // DISPLAY_NAME column is absent, getColumnIndex gives -1. An empty cursor
                        // makes moveToFirst false. Both cases give null.
                        ctx.contentResolver.query(uri, null, null, null, null)?.use { c ->
                            val idx = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            if (idx >= 0 && c.moveToFirst()) c.getString(idx) else null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // Without a display name, the row shows the full Uri string.
                    displayName ?: uri.toString()
                }
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = LocalAppColors.current.background.card
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { onRemove(uri) },
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(text = name)
                    }
                }
                // The spacer goes only between rows, so three images get two gaps.
                if (index != images.lastIndex) {
                    Spacer(Modifier.height(10.dp))
                }
            }
        }
    }
}

@Composable
fun TopicPicker(
    modifier: Modifier = Modifier,
    title: String?,
    topics: List<Pair<String, String>>,
    selected: Pair<String, String>?,
    onSelect: (Pair<String, String>) -> Unit,
    onClick: () -> Unit
) {
    // A null title falls back to the localized "select topic" string.
    val s = title ?: stringResource(CommonR.string.feedback_select_topic)
    Column(verticalArrangement = Arrangement.Top) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "*",
                color = LocalAppColors.current.text.required,
                style = LocalAppTypography.current.body
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = s,
                color = LocalAppColors.current.text.secondary,
                style = LocalAppTypography.current.body
            )
        }
        Spacer(Modifier.height(8.dp))
        // The caller's modifier applies to this field box, not to the whole column with its label.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(LocalAppColors.current.background.input, RoundedCornerShape(12.dp))
                .clickable { onClick() }
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The second element of the selected pair is the text shown. With no selection, a
            // placeholder appears in the secondary color.
            Text(
                text = selected?.second ?: stringResource(CommonR.string.feedback_topic),
                color = if (selected == null) LocalAppColors.current.text.secondary else LocalAppColors.current.text.primary,
                style = LocalAppTypography.current.body
            )
            Icon(painter = painterResource(FinanceR.drawable.finance_ic_trade_new_arrow), contentDescription = stringResource(CommonR.string.feedback_select_topic), modifier = Modifier
                .align(Alignment.CenterEnd))
        }
    }
}

fun updateValidationState(
    feedbackText: MutableState<String>,
    textLimitError: MutableState<Boolean>,
    email: MutableState<String>,
    emailError: MutableState<Boolean>,
    isSubmitButtonEnabled: MutableState<Boolean>,
    emailRegex: Regex
) {
    // The limit is exclusive: 300 characters is fine and 301 sets the error.
    textLimitError.value = feedbackText.value.length > 300
    // An empty email is never an error, so the contact field is optional. A non-empty value must
    // match the regex.
    emailError.value = email.value.isNotEmpty() && !emailRegex.matches(email.value)
    // Submit needs non-empty text and neither error. For example, 10 characters with an empty
    // email enables it, while 301 characters or an email of "x@y" disables it.
    isSubmitButtonEnabled.value = !textLimitError.value && !emailError.value && feedbackText.value.isNotEmpty()
}
