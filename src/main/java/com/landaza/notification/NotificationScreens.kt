@file:JvmName("NotificationScreens")

package com.landaza.notification

import androidx.compose.runtime.Composable

/** The news detail screen under the name the Java lambdas call: [NewsDetailScreen]. */
@Composable
fun DetailScreen(id: String, popBackStack: (() -> Unit)?) = NewsDetailScreen(id, popBackStack)

/** One message's title, time and body under the name the Java lambdas call: [MessageItem]. */
@Composable
fun NotificationItem(message: NotificationMessagePo) = MessageItem(message)
