/*
 * Holds twenty-two String properties (titles, tips, button labels and rating prompts, judging by
 * their keys) as one immutable value that Android can pass between components through Parcelable.
 */
package com.landaza.data.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sc.a_2
import sc.c

/**
 * Parcelize builds the Parcel writing and reading from the primary constructor, so only properties
 * declared here cross a Parcel. Every one is non-null and defaults to an empty string, so a record
 * made with no arguments holds blanks, not nulls. Equality compares all twenty-two values.
 */
@Parcelize
data class ChatLanguage(
    @a_2
    @c("chatType")
    val chatType: String = "",
    @a_2
    @c("chatContent")
    val chatContent: String = "",
    @a_2
    @c("welcomeMsg")
    val welcomeMsg: String = "",
    @a_2
    @c("countDownTip")
    val countDownTip: String = "",
    @a_2
    @c("timeoutTip")
    val timeoutTip: String = "",
    @a_2
    @c("backTipTitle")
    val backTipTitle: String = "",
    @a_2
    @c("backTipContent")
    val backTipContent: String = "",
    @a_2
    @c("backTipPositive")
    val backTipPositive: String = "",
    @a_2
    @c("backTipNegative")
    val backTipNegative: String = "",
    @a_2
    @c("rateKey")
    val rateKey: String = "",
    @a_2
    @c("chatTitle")
    val chatTitle: String = "",
    @a_2
    @c("emailTip")
    val emailTip: String = "",
    @a_2
    @c("languageSelectTip")
    val languageSelectTip: String = "",
    @a_2
    @c("departmentSelectTip")
    val departmentSelectTip: String = "",
    @a_2
    @c("nextBtnTip")
    val nextBtnTip: String = "",
    @a_2
    @c("inputTip")
    val inputTip: String = "",
    @a_2
    @c("verifyEmailTip")
    val verifyEmailTip: String = "",
    @a_2
    @c("verifyLanguageTip")
    val verifyLanguageTip: String = "",
    @a_2
    @c("verifyDepartmentTip")
    val verifyDepartmentTip: String = "",
    @a_2
    @c("rateTipTitle")
    val rateTipTitle: String = "",
    @a_2
    @c("rateTipPositive")
    val rateTipPositive: String = "",
    @a_2
    @c("rateTipNegative")
    val rateTipNegative: String = ""
) : Parcelable
