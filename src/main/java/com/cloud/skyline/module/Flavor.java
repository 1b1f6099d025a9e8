package com.cloud.skyline.module;

import android.graphics.Color;

/** The colours a K-line view draws with: its grid lines, axis labels and candles. */
public class Flavor {
    public int gridLineColor = Color.parseColor("#2B3139");
    public int axisTextColor = Color.parseColor("#848E9C");
    public int candleColor = Color.parseColor("#0ECB81");
}
