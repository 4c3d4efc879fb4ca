package unnamed

/** The news feed's parts. */
interface NewsFeedComponent {

    /** Reports what the user does with a news list. */
    interface NewsAnalyser {
        fun onCreate(tag: String)

        fun onDestroy(tag: String)

        fun onClickDetail()
    }
}
