package com.landaza.data.beans

/** A spot open order: the finance module's bean, under the name the trade SDK callbacks import. */
typealias OpenOrder = com.landaza.finance.bean.OpenOrder
