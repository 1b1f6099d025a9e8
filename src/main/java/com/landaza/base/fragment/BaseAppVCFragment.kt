package com.landaza.base.fragment

/**
 * [BaseAppFragment] for screens whose views are built in code by the subclass (such as
 * [BaseLazyInitFragment]); it adds nothing to the app fragment's life cycle.
 */
abstract class BaseAppVCFragment : BaseAppFragment()
