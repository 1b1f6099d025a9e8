package itembinding

import android.widget.TextView

/** A label row's view; serves androidx/compose/foundation/b_2.kt's kind 22 (its label's end icon and click). */
class LabelItemBinding(val label: TextView)
