package callbacks

/** A parent screen that its child tells when the child's first data refresh has completed. */
interface RefreshCallback
