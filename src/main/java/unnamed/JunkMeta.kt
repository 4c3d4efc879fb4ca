/*
 * Holds version metadata and converts it to and from JSON under the keys version, version_name,
 * sign and create_at. fromJsonStream reads a stream as text and parses it, then hands the object
 * to fromJson, which fills a fresh instance. toJson writes the same four keys back. fromCache
 * never passes through JSON. Equality, hashing and ordering look only at version and createAt, so
 * two metas that differ only in name or sign count as equal.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import kotlin.io.use
import okio.buffer
import okio.source
import org.json.JSONException
import org.json.JSONObject

class JunkMeta : Comparable<JunkMeta> {
    companion object {
        @JvmStatic
        fun fromJson(json: JSONObject): JunkMeta {
            val meta = JunkMeta()
            meta.loadFromJson(json)
            return meta
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromJsonStream(input: InputStream): JunkMeta {
            // Reads the whole stream as UTF-8 text; the use blocks close the buffer and the okio
            // source whether parsing succeeds or throws.
            val json = input.source().use { source ->
                JSONObject(source.buffer().use { json ->
                    json.readUtf8()
                })
            }
            return fromJson(json)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toJson(meta: JunkMeta): JSONObject {
            return JSONObject().apply {
                put("version", meta.version)
                put("version_name", meta.versionName)
                put("sign", meta.sign)
                put("create_at", meta.createAt)
            }
        }
    }

    var version: Int = 0

    var versionName: String = ""

    var sign: String = ""

    var createAt: Long = 0 // 创建时间

    var fromCache: Boolean = false

    /**
     * Missing keys fall back to 0 or an empty string, so a JSON object lacking any of them still
     * loads.
     */
    private fun loadFromJson(json: JSONObject) {
        version = json.optInt("version", 0)
        versionName = json.optString("version_name", "")
        sign = json.optString("sign", "")
        createAt = json.optLong("create_at", 0)
    }

    /**
     * Copies the four serialized fields only; fromCache is not carried over, so the copy keeps
     * false.
     */
    fun copy() = JunkMeta().also {
        it.createAt = this.createAt
        it.version = this.version
        it.versionName = this.versionName
        it.sign = this.sign
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != JunkMeta::class.java) return false

        other as JunkMeta

        if (version != other.version) return false
        if (createAt != other.createAt) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal metas give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = version
        result = 31 * result + createAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "Meta(vc=$version, vn='$versionName', s='$sign', ct=$createAt)"
    }

    override operator fun compareTo(other: JunkMeta): Int {
        if (this == other) {
            return 0
        }

        // The version decides, and at the same version the later creation: (2, 5) against (1, 9)
        // gives 1.
        return if (this.version > other.version || (this.version == other.version && this.createAt > other.createAt)) {
            1
        } else {
            -1
        }
    }
}
