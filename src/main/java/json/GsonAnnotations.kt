package json

// Gson's field annotations under the names this code imports (Gson reads only its own).
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
typealias JsonKey = com.google.gson.annotations.SerializedName
typealias JsonField = com.google.gson.annotations.Expose
