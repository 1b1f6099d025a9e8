// Stand-in for Sentry Android's CPU info reader under the short name the code uses: c is the shared
// instance, and a() lists each core's maximum frequency in MHz from sysfs (read once, then kept).
package io.sentry.android.core.internal.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public static final f_2 c = new f_2();

    private final List<Integer> frequencies = new ArrayList<>();

    private f_2() {
    }

    public synchronized List<Integer> a() {
        if (!frequencies.isEmpty()) {
            return frequencies;
        }
        File[] cpus = new File("/sys/devices/system/cpu").listFiles();
        if (cpus == null) {
            return frequencies;
        }
        for (File cpu : cpus) {
            if (!cpu.getName().matches("cpu[0-9]+")) {
                continue;
            }
            File maxFreq = new File(cpu, "cpufreq/cpuinfo_max_freq");
            if (!maxFreq.canRead()) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new FileReader(maxFreq))) {
                String line = reader.readLine();
                if (line != null) {
                    // sysfs gives kHz.
                    frequencies.add((int) (Long.parseLong(line.trim()) / 1000));
                }
            } catch (IOException | NumberFormatException e) {
                // A core whose frequency cannot be read is left out.
            }
        }
        return frequencies;
    }
}
