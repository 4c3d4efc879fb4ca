package lib.app.feature.common

import com.tz.gg.appproxy.AppProxy

/** The vendor's audit mode, from the "audit" entry of the mm config ("1" on); null before that config is known. */
object AuditStore {
    class AuditConfig(private val audit: String?) {
        fun isAuditOn(): Boolean = audit == "1"
    }

    fun auditConfig(): AuditConfig? = AppProxy.mmConfig?.let { AuditConfig(it["audit"]) }
}
