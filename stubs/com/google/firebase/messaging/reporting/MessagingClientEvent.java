// Stand-in for Firebase Cloud Messaging's client event (Firebase is not served here): the value
// that messaging/events/ClientEventWrapper holds and hands on; nothing reads a member of it.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEvent {
}
