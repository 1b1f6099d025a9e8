package app.startup2

object StartupPerfTimings {
    /**
     * Starts at 0 like the other marks; no code in this object assigns any of them.
     */
    var markTimeB: Long = 0L
    var markTimeC: Long = 0L
    @JvmField var markTimeD: Long = 0L
    @JvmField var markTimeE: Long = 0L

    /**
     * `
     * public class StartupInitializerPerfData {
     * String n;// 名称
     * Long ct;// 耗时
     * int pt;// 位置(position
     * int mt;// 主线程
     * int f;// 是否已经完成的
     * Boolean lg;// 用户是否登录
     * Boolean db;// 是否debug
     * Boolean pro = true;
     *
     * String t = "START_INITIALIZER";
     * }
    ` *
     */
    class StartupInitializerPerfData(
        @field:sc.a_2 @field:sc.c("n") val name: String,
        @field:sc.a_2 @field:sc.c("ct") val costTime: Long,
        @field:sc.a_2 @field:sc.c("pt") val position: Int,
        @field:sc.a_2 @field:sc.c("mt") val mainThread: Int,
        @field:sc.a_2 @field:sc.c("f") val completed: Int,
        @field:sc.a_2 @field:sc.c("lg") val isLogin: Boolean,
        @field:sc.a_2 @field:sc.c("db") val isDebug: Boolean,
    ) {
        /**
         * Not a constructor parameter, so every instance gets the same tag.
         */
        @sc.a_2 @sc.c("t")
        val type: String = "START_INITIALIZER"

        /**
         * Always true for every instance, like type.
         */
        @sc.a_2 @sc.c("pro")
        val isPro: Boolean = true

        /**
         * Lists isPro before isDebug, unlike the constructor order, and includes both constant
         * fields.
         */
        override fun toString(): String {
            return "StartupInitializerPerfData(name=" + this.name + ", costTime=" + this.costTime + ", position=" + this.position + ", mainThread=" + this.mainThread + ", completed=" + this.completed + ", isLogin=" + this.isLogin + ", isPro=" + this.isPro + ", isDebug=" + this.isDebug + ", type=" + this.type + ")"
        }

        /**
         * The smart cast after the is check lets other's fields be read directly. Comparing isPro
         * and type never decides the result between two instances, since both are constant, so
         * equality comes down to the seven constructor values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartupInitializerPerfData) return false
            if (this.name != other.name) return false
            if (this.costTime != other.costTime) return false
            if (this.position != other.position) return false
            if (this.mainThread != other.mainThread) return false
            if (this.completed != other.completed) return false
            if (this.isLogin != other.isLogin) return false
            if (this.isPro != other.isPro) return false
            if (this.isDebug != other.isDebug) return false
            if (this.type != other.type) return false
            return true
        }

        /**
         * Follows the same field order as equals, so equal records hash alike. The Boolean fields
         * use the JVM Boolean hash, so true contributes 1231 and false 1237.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + costTime.hashCode()
            result = 31 * result + position.hashCode()
            result = 31 * result + mainThread.hashCode()
            result = 31 * result + completed.hashCode()
            result = 31 * result + isLogin.hashCode()
            result = 31 * result + isPro.hashCode()
            result = 31 * result + isDebug.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }
    }

    /**
     * `
     * public class StartupColdStartSummaryData {
     * Long fp;// app_on_create_cost_time
     * Long dcl;// init_resource_loaded_cost_time
     * Long mc;// main_oncreate_cost_time
     * Long ttfd;// fully_displayed_cost_time
     *
     * Boolean ic;// 是否安装首次冷启动
     * Boolean lg;// 用户是否登录
     * Boolean db;// 是否debug
     *
     * String t = "START_SUMMARY";
     * }
    ` *
     */
    class StartupColdStartSummaryData(
        @field:sc.a_2 @field:sc.c("fp") val appOnCreateCostTime: Long,
        @field:sc.a_2 @field:sc.c("dcl") val initResourceLoadedCostTime: Long,
        @field:sc.a_2 @field:sc.c("mc") val mainOnCreateCostTime: Long,
        @field:sc.a_2 @field:sc.c("ttfd") val fullyDisplayedCostTime: Long,
        @field:sc.a_2 @field:sc.c("ic") val isInstallColdStart: Boolean,
        @field:sc.a_2 @field:sc.c("lg") val isLogin: Boolean,
        @field:sc.a_2 @field:sc.c("db") val isDebug: Boolean,
    ) {
        /**
         * A fixed tag for every summary instance, distinct from the initializer record's tag.
         */
        @sc.a_2 @sc.c("t")
        val type: String = "START_SUMMARY"

        /**
         * Prints the constant type last, after the seven constructor values.
         */
        override fun toString(): String {
            return "StartupColdStartSummaryData(appOnCreateCostTime=" + this.appOnCreateCostTime + ", initResourceLoadedCostTime=" + this.initResourceLoadedCostTime + ", mainOnCreateCostTime=" + this.mainOnCreateCostTime + ", fullyDisplayedCostTime=" + this.fullyDisplayedCostTime + ", isInstallColdStart=" + this.isInstallColdStart + ", isLogin=" + this.isLogin + ", isDebug=" + this.isDebug + ", type=" + this.type + ")"
        }

        /**
         * As with the initializer record, the constant type never tips the comparison, so only the
         * seven constructor values matter.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StartupColdStartSummaryData) return false
            if (this.appOnCreateCostTime != other.appOnCreateCostTime) return false
            if (this.initResourceLoadedCostTime != other.initResourceLoadedCostTime) return false
            if (this.mainOnCreateCostTime != other.mainOnCreateCostTime) return false
            if (this.fullyDisplayedCostTime != other.fullyDisplayedCostTime) return false
            if (this.isInstallColdStart != other.isInstallColdStart) return false
            if (this.isLogin != other.isLogin) return false
            if (this.isDebug != other.isDebug) return false
            if (this.type != other.type) return false
            return true
        }

        /**
         * A Long cost hashes as its value xor its upper 32 bits, so a cost of 5 contributes 5.
         */
        override fun hashCode(): Int {
            var result = appOnCreateCostTime.hashCode()
            result = 31 * result + initResourceLoadedCostTime.hashCode()
            result = 31 * result + mainOnCreateCostTime.hashCode()
            result = 31 * result + fullyDisplayedCostTime.hashCode()
            result = 31 * result + isInstallColdStart.hashCode()
            result = 31 * result + isLogin.hashCode()
            result = 31 * result + isDebug.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }
    }
}
