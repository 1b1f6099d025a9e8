package messaging

/** The messenger ActionThunk's kind-14 constructor takes (app/actions/ActionThunk.kt); its uses call no member. */
interface UiMessenger
