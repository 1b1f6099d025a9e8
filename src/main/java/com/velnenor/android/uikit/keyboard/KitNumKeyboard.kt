/*
 * Declares the keys of a numeric keypad as enum constants, each carrying its display text: digits,
 * a "." separator and "del".
 */
package com.velnenor.android.uikit.keyboard

class KitNumKeyboard {

    enum class KitKeyEvent(val showValue: String) {
        KitKeyEvent_1("1"),
        KitKeyEvent_2("2"),
        KitKeyEvent_3("3"),
        KitKeyEvent_4("4"),

        KitKeyEvent_5("5"),
        KitKeyEvent_6("6"),
        KitKeyEvent_7("7"),
        KitKeyEvent_8("8"),
        KitKeyEvent_9("9"),

        KitKeyEvent_SEP("."),
        KitKeyEvent_0("0"),
        KitKeyEvent_DEL("del");
    }


}
