// Stand-in for MPAndroidChart: the legend (drawn as one line of data set labels).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
