package picker

import java.text.DateFormat

/** The date-time wheels' shared text form, under the name these callers read it by: see [PickerListener]. */
object TimeWheel {
    @JvmField
    val dateFormat: DateFormat = PickerListener.DATE_FORMAT
}
