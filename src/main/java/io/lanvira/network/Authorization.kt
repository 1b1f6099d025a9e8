package io.lanvira.network

/** An access-token credential of a request: [AuthCredential.Authorization] under its short name. */
typealias Authorization = AuthCredential.Authorization
