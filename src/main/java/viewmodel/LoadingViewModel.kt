package viewmodel

/** LoadingViewModel under the name these callers import: the same type as [app.vm.LoadingViewModel]. */
typealias LoadingViewModel = app.vm.LoadingViewModel
