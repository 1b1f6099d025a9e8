package helper

import android.app.Activity

/** The funds page's helper as FutureFundsFragment builds it: it holds the page's activity. */
class PageHelper(val activity: Activity)
