/*
 * Carries one device description as thirty-two fields: thirty strings, an int root flag and a
 * boolean simulator flag. They map to JSON keys through Gson's SerializedName and pass between
 * Android components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so adding, removing or moving a field means changing both together.
 * Most accessors use getAbc and setAbc names whose suffix does not always match the field they
 * touch, so the less obvious pairings are noted on the getters.
 */
package com.landaza.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON keys fall into groups: plain names for the general device values, and names starting
 * with a_ for the Android block and the location and install fields, then judge_root and
 * isSimulator. Every field carries Expose, which only has an effect when the Gson instance is
 * built to exclude fields without it.
 */
public class DeviceInfo implements Parcelable {
    /**
     * 设备相关信息
     */
    @Expose
    @SerializedName("screen_resolution")
    private String screenResolution;
    @Expose
    @SerializedName("system_version")
    private String systemVersion;
    @Expose
    @SerializedName("brand_model")
    private String brandModel;
    @Expose
    @SerializedName("system_lang")
    private String systemLang;
    @Expose
    @SerializedName("timezone")
    private String timezone;
    @Expose
    @SerializedName("device_id")
    private String deviceId;
    @Expose
    @SerializedName("device_name")
    private String deviceName;

    /**
     * 安卓设备相关信息
     */
    @Expose
    @SerializedName("a_device_version_id")
    private String deviceVersionId;
    @Expose
    @SerializedName("a_device_login_name")
    private String deviceLoginName;
    @Expose
    @SerializedName("a_build_time")
    private String buildTime;
    @Expose
    @SerializedName("a_host")
    private String host;
    @Expose
    @SerializedName("a_brand")
    private String brand;
    @Expose
    @SerializedName("a_user")
    private String user;
    @Expose
    @SerializedName("a_sdk")
    private String sdk;
    @Expose
    @SerializedName("a_product")
    private String product;
    @Expose
    @SerializedName("a_fingerprint")
    private String fingerprint;
    @Expose
    @SerializedName("a_display")
    private String display;
    @Expose
    @SerializedName("a_bootloader")
    private String bootloader;
    @Expose
    @SerializedName("a_cpu_abi")
    private String cpuAbi;
    @Expose
    @SerializedName("a_serial_info")
    private String serialInfo;
    @Expose
    @SerializedName("a_screenWidth")
    private String screenWidth;
    @Expose
    @SerializedName("a_screenHeight")
    private String screenHeight;
    @Expose
    @SerializedName("a_mac_address")
    private String macAddress;
    @Expose
    @SerializedName("a_get_line_number")
    private String lineNumber;
    @Expose
    @SerializedName("a_sim_serial_number")
    private String simSerialNumber;
    @Expose
    @SerializedName("a_imei")
    private String imei;
    @Expose
    @SerializedName("a_ram_size ")
    private String ramSize;
    @Expose
    @SerializedName("a_rom_size")
    private String romSize;

    /**
     * locationCity and installTime are declared apart from the Android block but still use a_
     * keys. They come right after romSize in the constructor arguments and in the Parcel order.
     */
    @Expose
    @SerializedName("a_location_city")
    private String locationCity;
    @Expose
    @SerializedName("a_app_install_date")
    private String installTime;

    /**
     * An int rather than a boolean, passed through the Parcel with writeInt and readInt unchanged,
     * so any value set here survives the round trip as it is.
     */
    @Expose
    @SerializedName("judge_root")
    private int judgeRoot;

    /**
     * In a Parcel this becomes the int 1 for true and 0 for false.
     */
    @Expose
    @SerializedName("isSimulator")
    private boolean isSimulator;

    /**
     * Leaves every string null, judgeRoot at 0 and isSimulator false. Gson uses this no-argument
     * constructor, so fields missing from the JSON keep these defaults.
     */
    public DeviceInfo() {

    }

    /**
     * The arguments follow the field declaration order, which is also the Parcel order. With
     * thirty adjacent String parameters the compiler cannot catch two values given in the wrong
     * position.
     */
    public DeviceInfo(String screenResolution, String systemVersion, String brandModel, String systemLang, String timezone, String deviceId, String deviceName, String deviceVersionId, String deviceLoginName, String buildTime, String host, String brand, String user, String sdk, String product, String fingerprint, String display, String bootloader, String cpuAbi, String serialInfo, String screenWidth, String screenHeight, String macAddress, String lineNumber, String simSerialNumber, String imei, String ramSize, String romSize, String locationCity, String installTime, int judgeRoot, boolean isSimulator) {
        this.screenResolution = screenResolution;
        this.systemVersion = systemVersion;
        this.brandModel = brandModel;
        this.systemLang = systemLang;
        this.timezone = timezone;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceVersionId = deviceVersionId;
        this.deviceLoginName = deviceLoginName;
        this.buildTime = buildTime;
        this.host = host;
        this.brand = brand;
        this.user = user;
        this.sdk = sdk;
        this.product = product;
        this.fingerprint = fingerprint;
        this.display = display;
        this.bootloader = bootloader;
        this.cpuAbi = cpuAbi;
        this.serialInfo = serialInfo;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.macAddress = macAddress;
        this.lineNumber = lineNumber;
        this.simSerialNumber = simSerialNumber;
        this.imei = imei;
        this.ramSize = ramSize;
        this.romSize = romSize;
        this.locationCity = locationCity;
        this.installTime = installTime;
        this.judgeRoot = judgeRoot;
        this.isSimulator = isSimulator;
    }

    /**
     * Reads in the same sequence writeToParcel writes: thirty strings, then judgeRoot as an int,
     * then the simulator flag. One swapped line here would shift values between fields.
     */
    public DeviceInfo(Parcel in) {
        screenResolution = in.readString();
        systemVersion = in.readString();
        brandModel = in.readString();
        systemLang = in.readString();
        timezone = in.readString();
        deviceId = in.readString();
        deviceName = in.readString();
        deviceVersionId = in.readString();
        deviceLoginName = in.readString();
        buildTime = in.readString();
        host = in.readString();
        brand = in.readString();
        user = in.readString();
        sdk = in.readString();
        product = in.readString();
        fingerprint = in.readString();
        display = in.readString();
        bootloader = in.readString();
        cpuAbi = in.readString();
        serialInfo = in.readString();
        screenWidth = in.readString();
        screenHeight = in.readString();
        macAddress = in.readString();
        lineNumber = in.readString();
        simSerialNumber = in.readString();
        imei = in.readString();
        ramSize = in.readString();
        romSize = in.readString();
        locationCity = in.readString();
        installTime = in.readString();
        judgeRoot = in.readInt();
        // Any int other than 1 reads as false; writeToParcel only ever writes 1 or 0.
        isSimulator = in.readInt() == 1;
    }

    /**
     * Used by Parcel and Bundle reads to rebuild instances through the Parcel constructor.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    /**
     * Static accessor that returns the same CREATOR instance as the public field.
     */
    public static Parcelable.Creator<DeviceInfo> getCREATOR() {
        return CREATOR;
    }

    public String getAbcDeviceId() {
        return deviceId;
    }

    public String getAbcbootLoader() {
        return this.bootloader;
    }

    public String getAbcbrand() {
        return this.brand;
    }

    /**
     * Returns locationCity, the a_location_city value.
     */
    public String getAbccity() {
        return this.locationCity;
    }

    public String getAbccpuAbi() {
        return this.cpuAbi;
    }

    /**
     * Returns deviceLoginName, the a_device_login_name value, not deviceName, which
     * getAbcdeviceName returns.
     */
    public String getAbcdevice() {
        return this.deviceLoginName;
    }

    public String getAbcdeviceName() {
        return this.deviceName;
    }

    public String getAbcdisplay() {
        return this.display;
    }

    /**
     * Returns fingerprint, the a_fingerprint value.
     */
    public String getAbcfinger() {
        return this.fingerprint;
    }

    public String getAbchost() {
        return this.host;
    }

    /**
     * Returns deviceVersionId, the a_device_version_id value, not deviceId, which getAbcDeviceId
     * returns.
     */
    public String getAbcid() {
        return this.deviceVersionId;
    }

    public String getAbcimei() {
        return this.imei;
    }

    /**
     * Returns romSize, the a_rom_size value; the RAM counterpart is getAbcram.
     */
    public String getAbcinternalMemory() {
        return this.romSize;
    }

    /**
     * Returns macAddress, the a_mac_address value.
     */
    public String getAbcnetMac() {
        return this.macAddress;
    }

    /**
     * Returns lineNumber, the value sent under a_get_line_number.
     */
    public String getAbcphoneNumber() {
        return this.lineNumber;
    }

    public String getAbcproduct() {
        return this.product;
    }

    public String getAbcram() {
        return this.ramSize;
    }

    public String getAbcscreenHeight() {
        return this.screenHeight;
    }

    public String getAbcscreenWidth() {
        return screenWidth;
    }

    public String getAbcsdk() {
        return this.sdk;
    }

    /**
     * Returns serialInfo, the a_serial_info value, not simSerialNumber, which
     * getAbcsimSerialNumber returns.
     */
    public String getAbcserial() {
        return this.serialInfo;
    }

    public String getAbcsimSerialNumber() {
        return this.simSerialNumber;
    }

    /**
     * Returns buildTime, the a_build_time value, not installTime, which getInstallTime returns.
     */
    public String getAbctime() {
        return this.buildTime;
    }

    public String getAbcuser() {
        return this.user;
    }

    public String getBrandModel() {
        return this.brandModel;
    }

    public String getInstallTime() {
        return this.installTime;
    }

    /**
     * Named getIsSimulator rather than isSimulator. It returns the primitive value, which is false
     * when never set or when the key is absent from the JSON.
     */
    public boolean getIsSimulator() {
        return this.isSimulator;
    }

    /**
     * Returns 0 when never set or when judge_root is absent from the JSON.
     */
    public int getJudgeRoot() {
        return this.judgeRoot;
    }

    public String getScreenResolution() {
        return this.screenResolution;
    }

    public String getSystemLang() {
        return this.systemLang;
    }

    public String getSystemVersion() {
        return this.systemVersion;
    }

    public String getTimezone() {
        return this.timezone;
    }

    /**
     * Each setAbc setter writes the same field its getAbc counterpart reads. For example, setAbcid
     * sets deviceVersionId, setAbctime sets buildTime and setAbcinternalMemory sets romSize.
     */
    public void setAbcDeviceId(String data) {
        this.deviceId = data;
    }

    public void setAbcbootLoader(String data) {
        this.bootloader = data;
    }

    public void setAbcbrand(String data) {
        this.brand = data;
    }

    public void setAbccity(String data) {
        this.locationCity = data;
    }

    public void setAbccpuAbi(String data) {
        this.cpuAbi = data;
    }

    public void setAbcdevice(String data) {
        this.deviceLoginName = data;
    }

    public void setAbcdeviceName(String data) {
        this.deviceName = data;
    }

    public void setAbcdisplay(String data) {
        this.display = data;
    }

    public void setAbcfinger(String data) {
        this.fingerprint = data;
    }

    public void setAbchost(String data) {
        this.host = data;
    }

    public void setAbcid(String data) {
        this.deviceVersionId = data;
    }

    public void setAbcimei(String data) {
        this.imei = data;
    }

    public void setAbcinternalMemory(String data) {
        this.romSize = data;
    }

    public void setAbcnetMac(String data) {
        this.macAddress = data;
    }

    public void setAbcphoneNumber(String data) {
        this.lineNumber = data;
    }

    public void setAbcproduct(String data) {
        this.product = data;
    }

    public void setAbcram(String data) {
        this.ramSize = data;
    }

    public void setAbcscreenHeight(String data) {
        this.screenHeight = data;
    }

    public void setAbcscreenWidth(String data) {
        this.screenWidth = data;
    }

    public void setAbcsdk(String data) {
        this.sdk = data;
    }

    public void setAbcserial(String data) {
        this.serialInfo = data;
    }

    public void setAbcsimSerialNumber(String data) {
        this.simSerialNumber = data;
    }

    public void setAbctime(String data) {
        this.buildTime = data;
    }

    public void setAbcuser(String data) {
        this.user = data;
    }

    public void setBrandModel(String data) {
        this.brandModel = data;
    }

    public void setInstallTime(String data) {
        this.installTime = data;
    }

    public void setIsSimulator(boolean data) {
        this.isSimulator = data;
    }

    public void setJudgeRoot(int data) {
        this.judgeRoot = data;
    }

    public void setScreenResolution(String data) {
        this.screenResolution = data;
    }

    public void setSystemLang(String data) {
        this.systemLang = data;
    }

    public void setSystemVersion(String data) {
        this.systemVersion = data;
    }

    public void setTimezone(String data) {
        this.timezone = data;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here defines the Parcel layout that DeviceInfo(Parcel) reads back. writeString
        // accepts null and readString then returns null, so unset strings come back as null.
        parcel.writeString(screenResolution);
        parcel.writeString(systemVersion);
        parcel.writeString(brandModel);
        parcel.writeString(systemLang);
        parcel.writeString(timezone);
        parcel.writeString(deviceId);
        parcel.writeString(deviceName);
        parcel.writeString(deviceVersionId);
        parcel.writeString(deviceLoginName);
        parcel.writeString(buildTime);
        parcel.writeString(host);
        parcel.writeString(brand);
        parcel.writeString(user);
        parcel.writeString(sdk);
        parcel.writeString(product);
        parcel.writeString(fingerprint);
        parcel.writeString(display);
        parcel.writeString(bootloader);
        parcel.writeString(cpuAbi);
        parcel.writeString(serialInfo);
        parcel.writeString(screenWidth);
        parcel.writeString(screenHeight);
        parcel.writeString(macAddress);
        parcel.writeString(lineNumber);
        parcel.writeString(simSerialNumber);
        parcel.writeString(imei);
        parcel.writeString(ramSize);
        parcel.writeString(romSize);
        parcel.writeString(locationCity);
        parcel.writeString(installTime);
        parcel.writeInt(judgeRoot);
        // The boolean is written as int 1 or 0 to pair with the readInt() == 1 test in the Parcel
        // constructor.
        parcel.writeInt(isSimulator ? 1 : 0);
    }
}
