package app.json

/** The balance adapter DispatchFunction kind 5 hands into its captured Ref; nothing else reads it. */
class BalanceAdapter
