package unnamed

/** Marks an ad layout template that a [TemplateFactory.Selector] picks for an [AdMeta]. */
interface Taggable

interface TemplateFactory {
    fun interface Selector {
        fun apply(adMeta: AdMeta): Taggable
    }
}
