package io.lanvira.auth.mfa

/** The error handler RealMfaSms and RealMfaSmsEnrollment are optionally given (they call nothing on it). */
interface LanviraErrorHandler
