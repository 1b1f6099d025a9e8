package reviewcore

/** The in-app review handle that the application hands InAppReviewManager when it starts. */
interface ReviewHandle
