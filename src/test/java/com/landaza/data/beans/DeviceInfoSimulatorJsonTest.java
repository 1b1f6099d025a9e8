package com.landaza.data.beans;

import static org.junit.Assert.assertTrue;

import com.landaza.util.factory.GsonFactory;

import org.junit.Test;

/** The device-info header's JSON (written by the @Expose-only Gson) carries the emulator flag it is given. */
public class DeviceInfoSimulatorJsonTest {
    @Test
    public void simulatorFlagIsWritten() {
        DeviceInfo info = new DeviceInfo();
        info.setJudgeRoot(1);
        info.setIsSimulator(true);
        String json = GsonFactory.getStringGson().toJson(info);
        assertTrue(json, json.contains("\"judge_root\":1"));
        assertTrue(json, json.contains("\"isSimulator\":true"));
    }
}
