package app.vm

import com.landaza.util.model.BaseViewModel

/**
 * A plain BaseViewModel; its Boolean loading state is BaseViewModel's own `loading`.
 */
class LoadingViewModel : BaseViewModel()
