package app.selector;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watcher that trims typed text to a decimal number with at most decimalPlaces digits after the
 * point. While enabled is false it leaves all edits alone.
 */
public class DecimalInputWatcher implements TextWatcher {
    public EditText editText = null;
    public int decimalPlaces;
    public boolean enabled = true;

    public DecimalInputWatcher(EditText et, int decimalPlaces) {
        if (et == null) {
            throw new RuntimeException("editText can not be null");
        }
        this.editText = et;
        // A negative count is stored as 0, the same as in setDecimalPlaces.
        if (decimalPlaces < 0) {
            this.decimalPlaces = 0;
        } else {
            this.decimalPlaces = decimalPlaces;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * A watcher of [et] whose decimal places its owner sets afterwards (setDecimalPlaces or the
     * field), as the close-profit amount field's ROI/PnL switch does.
     */
    public DecimalInputWatcher(EditText et) {
        this(et, 0);
    }

    /**
     * A watcher not yet tied to a field: it trims the text of whatever field it is added to, and
     * caps the length only once editText is set.
     */
    public DecimalInputWatcher(int decimalPlaces) {
        this.decimalPlaces = Math.max(decimalPlaces, 0);
    }

    public void setDecimalPlaces(int decimalPlaces) {
        if (decimalPlaces < 0) {
            this.decimalPlaces = 0;
        } else {
            this.decimalPlaces = decimalPlaces;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!enabled) {
            return;
        }
        try {
            String temp = s.toString();
            // This sets a 100-character limit on every change and replaces any filters set on the
            // field before.
            if (editText != null) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            }
            // 如果小数位数限制为0，则不显示小数点
            if (decimalPlaces == 0 && temp.contains(".")) {
                // With no decimal places allowed, the point and everything after it are removed:
                // "12.5" becomes "12".
                s.replace(
                        temp.indexOf("."),
                        temp.length(),
                        ""
                );
            }
            // 小数点后不能超过指定的小数个数
            if (temp.contains(".") && temp.length() - 1 - temp.indexOf(".") > decimalPlaces) {
                // Keep up to the point plus decimalPlaces digits: "3.14159" with 2 keeps 1 + 2 + 1
                // = 4 chars, giving "3.14".
                temp = temp.substring(
                        0,
                        temp.indexOf(".") + decimalPlaces + 1
                );
                s.replace(
                        0,
                        s.length(),
                        temp.trim()
                );
            }
            // 如果首位输入是小数点，默认补个零
            if (temp.trim().equals(".")) {
                // A lone "." becomes "0.".
                temp = "0" + temp;
                s.replace(0, s.length(), temp.trim());
            }
            // 如果首位输入0，第二位为数字，小数点除外
            if (temp.startsWith("0") && temp.trim().length() > 1 && !temp.substring(1, 2)
                    .equals(".")) {
                // A leading zero followed by anything but a point collapses the whole text to "0":
                // "05" becomes "0".
                s.replace(
                        0,
                        s.length(),
                        "0"
                );
            }
            onInputValid(s.toString());
        } catch (Exception e) {
            // Errors are printed and swallowed, so they never reach the code that changed the
            // text.
            e.printStackTrace();
        }
    }

    /** Runs after each edit once the text is trimmed to a valid decimal; owners that react to the input override it. */
    public void onInputValid(String sanitized) {
    }
}
