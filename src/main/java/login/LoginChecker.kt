package login

/** Whether a user is logged in, under the name these callers import: the same object as [account.LoginChecker]. */
typealias LoginChecker = account.LoginChecker
