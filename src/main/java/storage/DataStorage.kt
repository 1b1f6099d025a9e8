package storage

/** A data block's storage under the name the blocks give it: the same class as [c7.DataCache]. */
typealias DataStorage<T> = c7.DataCache<T>
