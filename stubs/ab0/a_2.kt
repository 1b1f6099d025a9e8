// Stand-in for kotlinx-serialization-json: `ab0.a_2` is the R8 name of Json; it holds the served Json.
package ab0

import kotlinx.serialization.json.Json

open class a_2(val json: Json = Json)
