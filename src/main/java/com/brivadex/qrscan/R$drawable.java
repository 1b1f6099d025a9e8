package com.brivadex.qrscan;

/**
 * Drawable resource ids for the scan screens. Fields assigned in the static block are final too,
 * so every value is fixed once the class loads.
 */
public final class R$drawable {
    public static final int launcher_img_qrcode_error;
    public static final int launcher_img_qrcode_upgrade;
    public static final int launcher_img_suspicious_activity = 0x7f080451;
    public static final int launcher_ic_qrcode_scan_cor_leftdown = 0x7f08044a;
    public static final int launcher_ic_qrcode_scan_cor_leftup = 0x7f08044b;
    public static final int launcher_ic_qrcode_scan_cor_rightdown = 0x7f08044c;
    public static final int launcher_ic_qrcode_scan_cor_rightup = 0x7f08044d;
    public static final int launcher_support_scan_photo = 0x7f080459;
    public static final int launcher_support_scan_pay = 0x7f080458;

    static {
        launcher_img_qrcode_error = 0x7f08044f;
        launcher_img_qrcode_upgrade = 0x7f080450;
    }
}
