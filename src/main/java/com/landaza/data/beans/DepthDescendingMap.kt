package com.landaza.data.beans

import java.util.Comparator
import java.util.concurrent.ConcurrentSkipListMap
import comparison.compareDoubles

/*降序MutableMap*/
class DepthDescendingMap() :
    ConcurrentSkipListMap<String, String>(Comparator { o1: String, o2: String ->
        compareDoubles(o2.toDouble(), o1.toDouble())
    }) {
}
