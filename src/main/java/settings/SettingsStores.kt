package settings

// The app's settings store under the names these callers import: each is the same class as
// app.settings2.StorageManager (getInstance() gives the one shared store).

typealias AppSettings = app.settings2.StorageManager

typealias ColorSettings = app.settings2.StorageManager

typealias TradeSettings = app.settings2.StorageManager

typealias UserSettings = app.settings2.StorageManager
