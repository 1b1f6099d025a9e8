package sc

// Gson's field annotations under the names this code imports: Gson reads only its own
// @SerializedName and @Expose, so these names are aliases of them, not annotations of their own.
typealias c = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias a_2 = com.google.gson.annotations.Expose
typealias JsonField = com.google.gson.annotations.Expose
typealias Expose = com.google.gson.annotations.Expose
typealias JsonExposed = com.google.gson.annotations.Expose
