package com.landaza.data.beans

import java.util.Comparator
import java.util.concurrent.ConcurrentSkipListMap
import comparison.compareDoubles

/*升序MutableMap*/
class DepthAscendingMap() :
    ConcurrentSkipListMap<String, String>(Comparator { o1: String, o2: String ->
        compareDoubles(o1.toDouble(), o2.toDouble())
    }) {
}
